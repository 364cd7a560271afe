/*
 * invoke runs once per lazy value. kind 0 inflates the binding, and every other kind, not only 1,
 * returns the backup folder.
 */
package screens;

import com.belvetec.vless.ui.AboutActivity;

import java.io.File;

import databinding.ActivityAboutBinding;
import kotlin.jvm.functions.Function0;

/** AboutActivity's lazy values: kind 0 inflates the binding, kind 1 is the backup folder. */
public final class LazyInitializer implements Function0<Object> {
    public final AboutActivity activity;
    public final int kind;

    public LazyInitializer(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ActivityAboutBinding.inflate(activity.getLayoutInflater());
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder then
        // falls back to internal files; mkdirs leaves an existing folder as it is.
        File base = activity.getExternalFilesDir(null);
        File dir = new File(base != null ? base : activity.getFilesDir(), "backup");
        dir.mkdirs();
        return dir;
    }
}
