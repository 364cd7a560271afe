/*
 * A Runnable that switches on a kind code: kind 6 treats the owner as the SplashScreen, starts
 * MainActivity from it and finishes it, and any other kind throws.
 */
package tasks;

import android.content.Intent;

import com.belvetec.vless.ui.MainActivity;
import com.belvetec.vless.ui.SplashScreen;

/** The splash screen's hand-off (kind 6): opens the main screen and closes the splash screen. */
public final class OpenMainScreenTask implements Runnable {
    public final Object owner;
    public final int kind;

    public OpenMainScreenTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                // For kind 6 the owner must be a SplashScreen, or this cast throws
                // ClassCastException.
                SplashScreen activity = (SplashScreen) owner;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after the start removes the splash screen from the back stack, so Back
                // on the main screen does not return to it.
                activity.finish();
                return;
            }
            default:
                // Any kind but 6 fails at once, with the kind in the message.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
