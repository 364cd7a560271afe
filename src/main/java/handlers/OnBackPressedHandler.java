/*
 * Callable run on back press; it always returns Unit and chooses between finishAffinity, which
 * also finishes the activities below this one with the same affinity, and finish for this screen
 * only.
 */
package handlers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back press of a screen: kind 1 (login) leaves the app's task, others close the screen. */
public final class OnBackPressedHandler implements Function0<Unit> {
    public final Activity activity;
    public final int kind;

    public OnBackPressedHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (kind == 1) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
