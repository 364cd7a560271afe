/*
 * Handles the main screen's refresh and filter-clear events for MainActivity. Clearing the filter
 * resets the remarks filter in both the view model and stored settings, then reloads servers.
 * Refreshing needs a saved user; it then starts a test-message job and reloads servers, rules and
 * server configuration.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.util.Log;
import android.widget.Toast;

import com.belvetec.vless.ui.MainActivity;
import coroutines.DispatcherHolder;
import prefs.PrefsHolder;
import internal.Checks;
import refresh.RefreshListener;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import scheduling.IoScheduler;
import search.FilterClearListener;
import service.TestMessageJob;
import setup.ActivitySetup;
import storage.RulesetStore;
import app.vless.ui.MainViewModel;

public final class MainActivityCallbacks implements RefreshListener, FilterClearListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onFilterCleared() {
        Integer requestCode = MainActivity.requestCode;
        MainViewModel viewModel = this.activity.getViewModel();
        // Returning early when the filter is already empty avoids a needless settings write and
        // server reload.
        if ("".equals(viewModel.remarksFilter)) {
            return;
        }
        viewModel.remarksFilter = "";
        RulesetStore.getSettings().encode("cache_keyword_filter", "");
        viewModel.reloadServers();
    }

    @Override
    public void onRefresh() {
        Integer requestCode = MainActivity.requestCode;
        MainActivity mainActivity = this.activity;
        Context applicationContext = mainActivity.getApplicationContext();
        Checks.checkResult(applicationContext, "getApplicationContext(...)");
        // Assigns the shared PrefsHolder.prefs field, so later readers of that holder get this
        // same "file" preferences object.
        PrefsHolder.prefs = applicationContext.getSharedPreferences("file", 0);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        Checks.checkNotNull(sharedPreferences);
        String str = "";
        String string = sharedPreferences.getString("user", "");
        // A null result is treated as empty, the same as a missing key.
        if (string != null) {
            str = string;
        }
        // Without a saved user the refresh stops after a toast, and none of the steps below run.
        if (str.length() == 0) {
            Toast.makeText(applicationContext, "ابتدا در برنامه وارد شوید", 1).show();
            return;
        }
        Application application = mainActivity.getApplication();
        Checks.checkResult(application, "getApplication(...)");
        try {
            DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
            // The job runs in a new scope on the IO scheduler and is not awaited; only a failure
            // to launch reaches the catch, not errors raised inside the job.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(IoScheduler.instance), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestMessageJob(application, "", null));
        } catch (Exception e) {
            Log.e("com.belvetec.vless", "Failed to send message to test service", e);
        }
        // These steps run in order on the calling thread right after the launch, whether or not
        // the launch failed.
        RulesetStore.cleanup();
        mainActivity.getViewModel().reloadServers();
        VpnService.prepare(mainActivity);
        ActivitySetup.run(mainActivity);
        mainActivity.fetchServerConfig();
    }
}
