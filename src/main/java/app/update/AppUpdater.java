/*
 * Runs the Play in-app update for one activity. The constructor creates the update manager and
 * registers a listener that completes any update whose download finishes. checkForUpdate queries
 * Play and starts a flow on the main thread, and the resume methods pick up updates left
 * unfinished. The listener stays registered until release, which onUpdateInstalled also calls.
 */
package app.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import app.actions.PlayUpdate;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import java.util.concurrent.TimeUnit;

/** The main screen's Play in-app update: checks and starts the flow of an update found, resumes it, finishes a downloaded one. */
public final class AppUpdater {
    public final AppUpdateManager updateManager;
    private final ActivityResultLauncher<IntentSenderRequest> launcher;
    private final InstallStateUpdatedListener listener;

    public AppUpdater(Activity activity, ActivityResultLauncher<IntentSenderRequest> launcher) {
        this.updateManager = AppUpdateManagerFactory.create(activity);
        this.launcher = launcher;
        // Runs for every install state while registered, but only DOWNLOADED leads to
        // completeUpdate.
        this.listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) updateManager.completeUpdate();
        };
        updateManager.registerListener(listener);
    }

    /**
     * Blocking (call off the main thread): the update on offer, or null when none or Play can't tell.
     * An update found starts its flow (immediate when allowed, else flexible) through the launcher
     * on the main thread.
     */
    public PlayUpdate checkForUpdate() {
        try {
            // Waits at most 30 seconds. A timeout, a failed task or an interrupt throws and lands
            // in the catch, which returns null.
            AppUpdateInfo info = Tasks.await(updateManager.getAppUpdateInfo(), 30, TimeUnit.SECONDS);
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return null;
            // Immediate is chosen whenever Play allows it and flexible is the fallback. The string
            // in the returned PlayUpdate names the choice.
            boolean immediate = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
            AppUpdateOptions options = AppUpdateOptions.defaultOptions(immediate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE);
            // The flow is posted rather than run, so this method returns before the flow starts on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(() -> updateManager.startUpdateFlowForResult(info, launcher, options));
            return new PlayUpdate(true, immediate ? "IMMEDIATE" : "FLEXIBLE");
        } catch (Exception e) {
            Log.d("play_autoupdate", "update check failed: " + e);
            return null;
        }
    }

    /** Brings back an immediate update the user left. */
    public void resumeImmediateUpdate(AppUpdateInfo info) {
        // Only an update already started by the app and left unfinished is resumed, and it is
        // always resumed as immediate.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            updateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        }
    }

    /** Installs a flexible update that finished downloading while the app was away. */
    public void resumeFlexibleUpdate(AppUpdateInfo info) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) updateManager.completeUpdate();
    }

    /** A flexible update finished downloading; the install is completed right after. */
    public void showAppUpdateDialog() {
        // Only logs. The install itself is completed by the constructor's listener when the
        // DOWNLOADED state arrives.
        Log.d("play_autoupdate", "update downloaded");
    }

    public AppUpdateManager getUpdateManager() {
        return updateManager;
    }

    /** A flexible update finished installing: stop listening for install states. */
    public void onUpdateInstalled() {
        Log.d("play_autoupdate", "update installed");
        release();
    }

    public void release() {
        // After this the listener no longer completes downloads, so a later flexible download
        // waits for resumeFlexibleUpdate.
        updateManager.unregisterListener(listener);
    }
}
