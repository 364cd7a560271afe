// Stand-in under an R8 name for androidx.appcompat.app.AppCompatActivity: it extends it, with the
// two members BaseActivity calls (n = getSupportActionBar, j().c() = the back press).
package i;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class m_2 extends AppCompatActivity {
    public v7.b_2 n() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new v7.b_2(actionBar);
    }

    public BackPress j() {
        return new BackPress();
    }

    public final class BackPress {
        public void c() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
