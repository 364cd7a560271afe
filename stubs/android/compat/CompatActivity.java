// Stand-in under an invented name for androidx.appcompat.app.AppCompatActivity (served library):
// hands on to the real class.
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
