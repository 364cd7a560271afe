/*
 * Sets up process-wide state when the application starts. MultiDex is installed in
 * attachBaseContext, before onCreate runs. onCreate then gives WebView a per-process data
 * directory, initializes MMKV, applies the stored night mode and passes the WorkManager
 * configuration built in the constructor to ConfigInitializer. It also seeds default rulesets when
 * none are stored, sets FontConfig fields, creates and loads the app-open ad manager, and
 * registers an activity lifecycle handler. showMessage sends text to the current MainActivity if
 * there is one, and to logcat otherwise.
 */
package com.belvetec;

import app.ads.AppOpenAdManager;

import app.lifecycle.ActivityLifecycleHandler;

import androidx.work.Configuration;

import initialization.ConfigInitializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import callbacks.AdCallback;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.tencent.mmkv.MMKV;
import com.belvetec.vless.ui.MainActivity;

import store.RulesetFactory;
import storage.RulesetStore;

import style.FontConfig;

import java.util.ArrayList;

public final class AngApplication extends Application {
    /**
     * Static handle to the running application; it is null until onCreate assigns it.
     */
    public static AngApplication instance;
    /**
     * Assigned only in onCreate; read it through getAppOpenAdManager, which throws if it has not
     * been set yet.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Read by showMessage; when it is null or not a MainActivity, messages go to logcat instead.
     */
    public Activity currentActivity;
    public final CoroutineScope applicationScope;
    public int activityCount;
    public boolean initialized;
    public final Configuration appConfiguration;

    public AngApplication() {
        // The SupervisorJob keeps one failing child coroutine from cancelling the others, and work
        // runs on the Default dispatcher.
        this.applicationScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        Configuration.Builder builder = new Configuration.Builder();
        // Names the ":bg" process as the default WorkManager process; onCreate hands this
        // configuration to ConfigInitializer.
        builder.setDefaultProcessName("com.belvetec.vless:bg");
        this.appConfiguration = builder.build();
    }

    public final AppOpenAdManager getAppOpenAdManager() {
        AppOpenAdManager manager = this.appOpenAdManager;
        if (manager != null) {
            return manager;
        }
        // Kotlin lateinit check; the helper always throws, so the following throw is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
        throw null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes in secondary dex files can be loaded during
        // startup.
        MultiDex.install(this);
    }

    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MainActivity mainActivity = this.currentActivity instanceof MainActivity ? (MainActivity) this.currentActivity : null;
        if (mainActivity != null) {
            mainActivity.logMessage(message);
        } else {
            Log.d("logis", message);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // From API 28, WebView data directories cannot be shared between processes, so every
        // non-main process gets its own suffix. For example, "com.belvetec.vless:bg" gives "bg". If
        // nothing is left after the prefix, a pid-based suffix is used.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (processName != null && !processName.equals(getPackageName())) {
                String suffix = StringsKt.removePrefix(processName, getPackageName() + ":");
                if (suffix.length() == 0) {
                    suffix = "p" + android.os.Process.myPid();
                }
                WebView.setDataDirectorySuffix(suffix);
            }
        }
        instance = this;
        // Initializes MMKV before the settings are read on the next lines.
        MMKV.initialize(this);
        // A missing value defaults to "0", which selects follow-system mode.
        String nightMode = RulesetStore.getSettings().getString("pref_ui_mode_night", "0");
        if (nightMode != null) {
            // A one-character string hashes to its char code, e.g. "0" gives 48, "1" gives 49 and
            // "2" gives 50; any other value leaves the default night mode unchanged.
            int hashCode = nightMode.hashCode();
            if (hashCode != 48) {
                if (hashCode != 49) {
                    if (hashCode == 50 && nightMode.equals("2")) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                } else if (nightMode.equals("1")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            } else if (nightMode.equals("0")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        }
        Configuration appConfiguration = this.appConfiguration;
        Intrinsics.checkNotNullParameter(appConfiguration, "configuration");
        ConfigInitializer.initialize(this, appConfiguration);
        ArrayList rulesets = RulesetStore.getRulesets();
        // Writes the defaults only when the stored list is null or empty, so saved rulesets are
        // kept across restarts.
        if (rulesets == null || rulesets.isEmpty()) {
            RulesetStore.saveRulesets(RulesetFactory.createDefault(this, 0));
        }
        Typeface typeface = FontConfig.typeface;
        int style = FontConfig.style;
        boolean italic = FontConfig.italic;
        FontConfig.typeface = typeface;
        FontConfig.style = style;
        FontConfig.italic = italic;
        // These fixed FontConfig values are reapplied on every process start.
        FontConfig.enabled = true;
        FontConfig.alpha = 80;
        FontConfig.offset = 0;
        FontConfig.duration = 200;
        FontConfig.visible = true;
        // Creating the manager here means getAppOpenAdManager no longer throws; loadAd starts
        // loading an ad right away.
        this.appOpenAdManager = new AppOpenAdManager(this, new AdCallback(this, 0));
        getAppOpenAdManager().loadAd();
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this, 1));
    }
}
