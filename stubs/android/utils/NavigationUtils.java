// Stand-in under an invented name for androidx.activity.EdgeToEdge.enable (served library):
// hands on.
package utils;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void setup(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
