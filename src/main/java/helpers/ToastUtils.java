/*
 * Toast helpers for a string resource. showToast and toastSuccess both show a short toast, while
 * showLongToast and toastError both show a long one; the names differ only in intent.
 */
package helpers;

import android.content.Context;
import android.widget.Toast;

/** Toast helpers for a string resource. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void toastSuccess(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void toastError(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
