// Stand-in under an invented name for androidx.activity.EdgeToEdge.enable (called before
// super.onCreate): hands the activity on to it.
package core;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class ActivityPrep {
    private ActivityPrep() {
    }

    public static void prepare(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
