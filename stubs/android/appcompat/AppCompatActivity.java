// Stand-in under an invented name for androidx.appcompat.app.AppCompatActivity (served library):
// hands on to the real class.
package appcompat;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
