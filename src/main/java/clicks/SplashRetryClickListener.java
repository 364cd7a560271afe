package clicks;

import android.view.View;

import com.belvetec.vless.ui.SplashScreen;

/** The splash screen's retry (kind 5): a tap runs the connectivity check again. */
public final class SplashRetryClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SplashRetryClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ((SplashScreen) owner).recreate();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
