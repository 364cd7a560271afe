/*
 * Routes Android activity lifecycle callbacks to one of three behaviours, chosen by the kind value
 * fixed at construction, with target holding the object that behaviour works on. Kind 0 forwards
 * created, resumed, paused, saved and destroyed events to a measurement service's screen,
 * engagement and exposure trackers, mostly by scheduling tasks on its worker scheduler. Kind 1
 * treats target as the AngApplication. It counts started activities to tell foreground from
 * background and offers an app-open ad on start. On going to background it either launches a
 * background coroutine or stops the VPN service when the ad was not watched through. Any other
 * kind reads notification analytics from a created activity's intent, skips message ids it has
 * already seen, and logs Firebase notification-open and conversion events.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.ads.AppOpenAdImpl;
import com.google.android.gms.internal.measurement.MeasurementSdk;
import com.google.android.gms.internal.measurement.SetUserPropertyTask;
import com.google.android.gms.internal.measurement.TrackedActivity;
import com.belvetec.AngApplication;
import com.belvetec.vless.R;
import com.belvetec.vless.ui.MainActivity;

import app.ads.AdState;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenShowCallback;
import app.ads.AdCache;
import callbacks.AdFlowCallback;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import app.dispatch.DispatchTask;
import com.google.firebase.messaging.MessagingAnalytics;
import com.google.firebase.analytics.connector.internal.OriginRules;
import com.google.firebase.FirebaseApp;
import storage.RulesetStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import tasks.BackgroundTask;
import app.vpn.V2RayServiceManager;

import java.util.Objects;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    // 0: measurement screen tracking, 1: app visibility and ads, 2: notification open events
    public final int kind;
    /**
     * The runtime type of target must match kind: a MeasurementClient for 0, an AngApplication for
     * 1, and an ArrayDeque of message id strings otherwise. A mismatch fails with a
     * ClassCastException at the first cast in the matching callback.
     */
    public final Object target;

    // kind 2 keeps the ids of messages already handled
    public ActivityLifecycleHandler() {
        this.kind = 2;
        // 10 is only the ArrayDeque's starting capacity; the deque grows as more ids are added.
        this.target = new ArrayDeque(10);
    }

    /**
     * Any kind other than 0 or 1 takes the notification path, so target must then be an
     * ArrayDeque, as the no-argument constructor provides.
     */
    public ActivityLifecycleHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void resetActivityState(Activity activity) {}
    private final void releaseActivity(Activity activity) {}
    private final void trackActivity(Activity activity) {}
    private final void storeActivityState(Activity activity, Bundle outState) {}
    private final void clearActivityReference(Activity activity) {}
    private final void markActivityVisible(Activity activity) {}
    private final void markActivityHidden(Activity activity) {}
    private final void finishActivityTracking(Activity activity) {}

    /**
     * Runs only on the notification path, once per created activity, either directly or through a
     * posted task on older API levels.
     */
    public void handleNotificationIntent(Intent intent) {
        boolean shouldLog;
        Bundle analyticsData;
        try {
            Bundle intentExtras = intent.getExtras();
            if (intentExtras == null) {
                return;
            }
            String messageId = intentExtras.getString("google.message_id");
            if (messageId == null) {
                // The plain "message_id" key is the fallback when "google.message_id" is absent.
                messageId = intentExtras.getString("message_id");
            }
            // A null or empty id skips the duplicate check, so an intent without an id is
            // processed again every time it arrives.
            if (!TextUtils.isEmpty(messageId)) {
                ArrayDeque seenIds = (ArrayDeque) this.target;
                // a message that was already handled is not logged again
                if (seenIds.contains(messageId)) {
                    return;
                }
                // The id is recorded before the analytics bundle is read, so if that read throws,
                // the id stays recorded and a later intent with the same id still returns early.
                seenIds.add(messageId);
            }
            analyticsData = intentExtras.getBundle("gcm.n.analytics_data");
        } catch (RuntimeException e) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
            // Any RuntimeException while reading extras leaves analyticsData null, which makes
            // shouldLog false, so nothing is logged for this intent.
            analyticsData = null;
        }
        if (analyticsData != null) {
            // Logging needs the string "1" exactly. A value stored as any other string, or as a
            // non-String type that getString returns as null, gives false.
            shouldLog = "1".equals(analyticsData.getString("google.c.a.e"));
        } else {
            shouldLog = false;
        }
        if (shouldLog) {
            if (analyticsData != null) {
                // The "google.c.a.tc" flag adds conversion tracking on top of the
                // notification-open event that is logged further down.
                if ("1".equals(analyticsData.getString("google.c.a.tc"))) {
                    AnalyticsConnector tracker = (AnalyticsConnector) FirebaseApp.getInstance().get(AnalyticsConnector.class);
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                    }
                    if (tracker != null) {
                        String campaignId = analyticsData.getString("google.c.a.c_id");
                        AnalyticsConnectorImpl trackerImpl = (AnalyticsConnectorImpl) tracker;
                        // With "fcm" in restrictedOrigins, only the "_ln" user property is
                        // skipped; the "_cmp" campaign event below is still logged.
                        if (!OriginRules.restrictedOrigins.contains("fcm")) {
                            MeasurementSdk sdk = (MeasurementSdk) trackerImpl.sdk.delegate;
                            // getClass() here only forces a NullPointerException if the delegate
                            // is null before a task is built around it.
                            sdk.getClass();
                            sdk.execute(new SetUserPropertyTask(sdk, "fcm", "_ln", campaignId, 0));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "Firebase");
                        bundle.putString("medium", "notification");
                        bundle.putString("campaign", campaignId);
                        trackerImpl.logEvent("fcm", "_cmp", bundle);
                    } else {
                        Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            // The "_no" open event is logged whenever shouldLog is true, whether or not conversion
            // tracking ran or the analytics connector was found.
            MessagingAnalytics.logNotificationEvent("_no", analyticsData);
        }
    }

    public void handleActivityCreated(TrackedActivity activityInfo, Bundle bundle) {
        // The service is reached through the MeasurementClient held in target, so this is valid
        // only for kind 0.
        MeasurementService service = (MeasurementService) ((MeasurementClient) this.target).service;
        try {
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureInitialized(logger);
            logger.verbose.write("onActivityCreated");
            Intent intent = activityInfo.intent;
            if (intent != null) {
                Uri data = intent.getData();
                // Data is kept only when it is hierarchical. For example, an opaque "mailto:x" URI
                // is replaced by the Play referral_url extra if one exists, and otherwise by null.
                if (data == null || !data.isHierarchical()) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        String referralUrl = extras.getString("com.android.vending.referral_url");
                        if (!TextUtils.isEmpty(referralUrl)) {
                            data = Uri.parse(referralUrl);
                        } else {
                            data = null;
                        }
                    } else {
                        data = null;
                    }
                }
                if (data != null && data.isHierarchical()) {
                    MeasurementService.ensureStoreReady(service.referrerStore);
                    String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                    // Three exact referrer strings map to "gs"; any other value, including a
                    // missing extra, maps to "auto".
                    if (!"android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName) && !"https://www.google.com".equals(referrerName) && !"android-app://com.google.appcrawler".equals(referrerName)) {
                        referrerName = "auto";
                    } else {
                        referrerName = "gs";
                    }
                    String referrer = data.getQueryParameter("referrer");
                    // A null saved-state bundle marks a fresh creation rather than one restored
                    // after recreation.
                    boolean firstCreate = bundle == null;
                    WorkerScheduler scheduler = service.scheduler;
                    MeasurementService.ensureInitialized(scheduler);
                    scheduler.schedule(new ReferrerTask(this, firstCreate, data, referrerName, referrer));
                    return;
                }
            }
        } catch (RuntimeException e) {
            MeasurementLogger errorLogger = service.logger;
            MeasurementService.ensureInitialized(errorLogger);
            errorLogger.error.writeWithCause(e, "Throwable caught in onActivityCreated");
        } finally {
            // Sits in the finally block, so the screen tracker sees the creation on every path:
            // after the early return, after a caught exception, and when no referrer was found.
            ScreenTracker screenTracker = service.screenTracker;
            MeasurementService.ensureComponentReady(screenTracker);
            screenTracker.onActivityCreated(activityInfo, bundle);
        }
    }

    public void handleActivityDestroyed(TrackedActivity activityInfo) {
        ScreenTracker screenTracker = ((MeasurementService) ((MeasurementClient) this.target).service).screenTracker;
        MeasurementService.ensureComponentReady(screenTracker);
        synchronized (screenTracker.lock) {
            // Clearing only on a match keeps a newer current activity when an older one is
            // destroyed late.
            if (Objects.equals(screenTracker.currentActivity, activityInfo)) {
                screenTracker.currentActivity = null;
            }
        }
        // The per-activity screen entry is removed only when isScreenTrackingEnabled returns true,
        // matching the only case in which handleActivitySaveInstanceState reads it.
        if (!((MeasurementService) screenTracker.service).config.isScreenTrackingEnabled()) {
            return;
        }
        screenTracker.screens.remove(Integer.valueOf(activityInfo.id));
    }

    public void handleActivityPaused(TrackedActivity activityInfo) {
        MeasurementService service = (MeasurementService) ((MeasurementClient) this.target).service;
        ScreenTracker screenTracker = service.screenTracker;
        MeasurementService.ensureComponentReady(screenTracker);
        // Same lock as handleActivityResumed, so the resumed and paused flags always change
        // together.
        synchronized (screenTracker.lock) {
            screenTracker.resumed = false;
            screenTracker.paused = true;
        }
        MeasurementService trackerService = (MeasurementService) screenTracker.service;
        // getClass() only forces a null check on the clock; the timestamp itself comes straight
        // from SystemClock.elapsedRealtime().
        trackerService.clock.getClass();
        long pausedAt = SystemClock.elapsedRealtime();
        // Both branches clear currentScreen. Only the enabled branch looks up this activity's
        // screen, moves currentScreen to previousScreen first, and passes the screen on to a
        // ScreenExitTask.
        if (!trackerService.config.isScreenTrackingEnabled()) {
            screenTracker.currentScreen = null;
            WorkerScheduler scheduler = trackerService.scheduler;
            MeasurementService.ensureInitialized(scheduler);
            scheduler.schedule(new TimedTask(screenTracker, pausedAt, 1));
        } else {
            ScreenInfo screenInfo = screenTracker.screenFor(activityInfo);
            screenTracker.previousScreen = screenTracker.currentScreen;
            screenTracker.currentScreen = null;
            WorkerScheduler scheduler = trackerService.scheduler;
            MeasurementService.ensureInitialized(scheduler);
            scheduler.schedule(new ScreenExitTask(screenTracker, screenInfo, pausedAt, 1, false));
        }
        EngagementTracker engagementTracker = service.engagementTracker;
        MeasurementService.ensureComponentReady(engagementTracker);
        MeasurementService engagementService = (MeasurementService) engagementTracker.service;
        engagementService.clock.getClass();
        long engagementTime = SystemClock.elapsedRealtime();
        WorkerScheduler engagementScheduler = engagementService.scheduler;
        MeasurementService.ensureInitialized(engagementScheduler);
        // Mode 1 here pairs with the mode 0 EngagementTask scheduled on resume, both stamped with
        // elapsedRealtime.
        engagementScheduler.schedule(new EngagementTask(engagementTracker, engagementTime, 1));
    }

    public void handleActivityResumed(TrackedActivity activityInfo) {
        MeasurementService service = (MeasurementService) ((MeasurementClient) this.target).service;
        EngagementTracker engagementTracker = service.engagementTracker;
        MeasurementService.ensureComponentReady(engagementTracker);
        MeasurementService engagementService = (MeasurementService) engagementTracker.service;
        engagementService.clock.getClass();
        long resumedAt = SystemClock.elapsedRealtime();
        WorkerScheduler scheduler = engagementService.scheduler;
        MeasurementService.ensureInitialized(scheduler);
        // The engagement task is scheduled before any screen state changes.
        scheduler.schedule(new EngagementTask(engagementTracker, resumedAt, 0));
        ScreenTracker screenTracker = service.screenTracker;
        MeasurementService.ensureComponentReady(screenTracker);
        synchronized (screenTracker.lock) {
            screenTracker.resumed = true;
            // Only a switch to a different activity updates currentActivity and paused. The nested
            // synchronized block takes the same lock again, which Java monitors allow.
            if (!Objects.equals(activityInfo, screenTracker.currentActivity)) {
                synchronized (screenTracker.lock) {
                    screenTracker.currentActivity = activityInfo;
                    screenTracker.paused = false;
                }
                MeasurementService trackerService = (MeasurementService) screenTracker.service;
                if (trackerService.config.isScreenTrackingEnabled()) {
                    screenTracker.pendingScreen = null;
                    WorkerScheduler trackerScheduler = trackerService.scheduler;
                    MeasurementService.ensureInitialized(trackerScheduler);
                    trackerScheduler.schedule(new ScreenTrackerTask(screenTracker, 1));
                }
            }
        }
        MeasurementService currentService = (MeasurementService) screenTracker.service;
        // When isScreenTrackingEnabled is false, pendingScreen is restored as currentScreen and
        // the method returns before updateScreen and the exposure task run.
        if (!currentService.config.isScreenTrackingEnabled()) {
            screenTracker.currentScreen = screenTracker.pendingScreen;
            WorkerScheduler currentScheduler = currentService.scheduler;
            MeasurementService.ensureInitialized(currentScheduler);
            currentScheduler.schedule(new ScreenTrackerTask(screenTracker, 0));
            return;
        }
        ScreenInfo screenInfo = screenTracker.screenFor(activityInfo);
        // The screen recorded for this activity is applied under the activity's class name.
        screenTracker.updateScreen(activityInfo.className, screenInfo, false);
        ExposureTracker exposureTracker = ((MeasurementService) screenTracker.service).exposureTracker;
        MeasurementService.ensureTrackerReady(exposureTracker);
        MeasurementService exposureService = (MeasurementService) exposureTracker.service;
        exposureService.clock.getClass();
        long exposureTime = SystemClock.elapsedRealtime();
        WorkerScheduler exposureScheduler = exposureService.scheduler;
        MeasurementService.ensureInitialized(exposureScheduler);
        // The exposure tracker's TimedTask uses mode 0, while handleActivityPaused schedules the
        // screen tracker's TimedTask with mode 1.
        exposureScheduler.schedule(new TimedTask(exposureTracker, exposureTime, 0));
    }

    public void handleActivitySaveInstanceState(TrackedActivity activityInfo, Bundle bundle) {
        ScreenTracker screenTracker = ((MeasurementService) ((MeasurementClient) this.target).service).screenTracker;
        MeasurementService.ensureComponentReady(screenTracker);
        // Nothing is written without a non-null outState or an existing screens entry for this
        // activity id.
        if (((MeasurementService) screenTracker.service).config.isScreenTrackingEnabled() && bundle != null) {
            ScreenInfo screenInfo = (ScreenInfo) screenTracker.screens.get(Integer.valueOf(activityInfo.id));
            if (screenInfo != null) {
                Bundle screenBundle = new Bundle();
                screenBundle.putLong("id", screenInfo.id);
                screenBundle.putString("name", screenInfo.name);
                screenBundle.putString("referrer_name", screenInfo.referrerName);
                // The screen's id, name and referrer_name are nested under one key, leaving the
                // activity's other saved state untouched.
                bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Kind 0 goes to measurement, kind 1 only checks for null, and every other kind handles
        // notification intents.
        switch (this.kind) {
            case 0:
                handleActivityCreated(TrackedActivity.of(activity), bundle);
                break;
            case 1:
                // checkNotNullParameter throws if the platform passes a null activity; kind 1 does
                // nothing else on creation.
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            default:
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // Above API 25 the intent is handled at once; otherwise it goes through a
                    // DispatchTask posted to the main looper.
                    if (Build.VERSION.SDK_INT > 25) {
                        handleNotificationIntent(intent);
                        break;
                    } else {
                        // Posting defers the work until after this callback returns, running it on
                        // the main thread.
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(1, this, intent));
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                handleActivityDestroyed(TrackedActivity.of(activity));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                handleActivityPaused(TrackedActivity.of(activity));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                handleActivityResumed(TrackedActivity.of(activity));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                String message = "Activity resumed: " + activity.getLocalClassName();
                // Kind 1 reports each resume through the application's showMessage.
                AngApplication angApplication = (AngApplication) this.target;
                angApplication.showMessage(message);
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                handleActivitySaveInstanceState(TrackedActivity.of(activity), bundle);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                AngApplication angApplication = (AngApplication) this.target;
                // A count of 0 with initialized false marks a true return to foreground. After a
                // rotation, onActivityStopped has set initialized to true, so the restarted
                // activity is not treated as a new foreground entry.
                if (angApplication.activityCount == 0 && !angApplication.initialized) {
                    angApplication.showMessage("اپ به foreground اومده : " + activity.getLocalClassName());
                    AdState.inBackground = false;
                }
                angApplication.activityCount++;
                angApplication.currentActivity = activity;
                angApplication.showMessage("Activity started: " + activity.getLocalClassName());
                // A load is requested on every start, before availability is checked.
                angApplication.getAppOpenAdManager().loadAd();
                if (!angApplication.getAppOpenAdManager().isShowingAd && angApplication.getAppOpenAdManager().isAdAvailable()) {
                    angApplication.showMessage("Showing app open ad as it is available");
                    // currentActivity was just set to the started activity, so mainActivity is
                    // non-null only when that activity is a MainActivity.
                    Context currentActivity = angApplication.currentActivity;
                    MainActivity mainActivity = null;
                    if (currentActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) currentActivity;
                    }
                    if (mainActivity != null) {
                        LifecycleOwnerKt.getLifecycleScope(mainActivity);
                        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("file", Context.MODE_PRIVATE);
                        // last_ad_time is read from the "file" preferences with 0 as the default.
                        // Its difference from the current time picks between the ad flow and the
                        // message in the else branch.
                        if (System.currentTimeMillis() - sharedPreferences.getLong("last_ad_time", 0L) >= 0) {
                            AppOpenAdManager adManager = angApplication.getAppOpenAdManager();
                            AdFlowCallback callback = new AdFlowCallback(angApplication, 5);
                            // There are three outcomes. A blocked manager proceeds at once, an
                            // available ad is shown, and otherwise a new load is requested before
                            // proceeding.
                            if (adManager.isBlocked()) {
                                callback.proceed();
                            } else if (!adManager.isShowingAd && adManager.isAdAvailable()) {
                                adManager.log("Showing app_open ad now.");
                                AppOpenAdImpl appOpenAd = adManager.appOpenAd;
                                if (appOpenAd != null) {
                                    AppOpenShowCallback showCallback = new AppOpenShowCallback(adManager, callback);
                                    // The callback is attached before showAd so that the ad's show
                                    // events reach AppOpenShowCallback, which wraps the
                                    // AdFlowCallback.
                                    appOpenAd.callbacks.contentCallback = showCallback;
                                }
                                if (appOpenAd != null) {
                                    appOpenAd.showAd(activity);
                                }
                            } else {
                                adManager.loadAd();
                                callback.proceed();
                            }
                        } else {
                            angApplication.showMessage("محدودیت زمانی هنوز فعال است، تبلیغ نمایش داده نمی\u200cشود");
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                boolean changingConfigurations = activity.isChangingConfigurations();
                AngApplication angApplication = (AngApplication) this.target;
                // initialized keeps whether this stop is a configuration change, and the next
                // onActivityStarted reads it.
                angApplication.initialized = changingConfigurations;
                int remaining = angApplication.activityCount - 1;
                angApplication.activityCount = remaining;
                // Example: with two started activities the count goes from 2 to 1 and nothing
                // happens. From 1 to 0 without a configuration change, the app is treated as
                // backgrounded.
                if (remaining == 0 && !changingConfigurations) {
                    angApplication.showMessage("اپ به background رفته : " + activity.getLocalClassName());
                    AdState.inBackground = true;
                    boolean launched = false;
                    // The background task is considered only when a selected id is set and matches
                    // the server currently selected in RulesetStore.
                    if (!StringsKt.isBlank(AdState.selectedId) && Intrinsics.areEqual(RulesetStore.getSelectedServer(), AdState.selectedId)) {
                        boolean adShowing = false;
                        // Any Throwable while reading the ad manager leaves adShowing false, so
                        // the background task is launched.
                        try {
                            AngApplication application = (AngApplication) this.target;
                            adShowing = application.appOpenAdManager != null && application.getAppOpenAdManager().isShowingAd;
                        } catch (Throwable th) {
                        }
                        // while an app-open ad is on screen the background task is not started
                        if (!adShowing) {
                            // The BackgroundTask runs in the application's coroutine scope, so it
                            // continues after this activity stops.
                            BuildersKt.launch(((AngApplication) this.target).applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask((AngApplication) this.target, null));
                            launched = true;
                        }
                    }
                    // Reached when no background task was launched, either because the ids differ
                    // or because an ad is on screen.
                    if (!launched) {
                        Context currentActivity = ((AngApplication) this.target).currentActivity;
                        MainActivity mainActivity = currentActivity instanceof MainActivity ? (MainActivity) currentActivity : null;
                        // Stopping happens unless the ad was both shown and completed.
                        if (!AdState.adShown || !AdState.adCompleted) {
                            ((AngApplication) this.target).showMessage("تبلیغ کامل مشاهده نشده اما صفحه بسته شده است");
                            try {
                                // A failure to cancel is reported through showMessage, and the
                                // stop sequence continues.
                                AdState.countdownTimer.cancel();
                            } catch (Exception e) {
                                ((AngApplication) this.target).showMessage("خطا هنگام چرخش صفحه: " + e.getLocalizedMessage());
                            }
                            // Setting adCompleted true keeps a later stop from repeating this
                            // sequence unless the flag is cleared elsewhere.
                            AdState.adCompleted = true;
                            Context applicationContext = ((AngApplication) this.target).getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // The VPN service is stopped with the application context, which stays
                            // valid after the activity itself has gone.
                            V2RayServiceManager.stopV2Ray(applicationContext);
                            if (mainActivity != null) {
                                // The UI is reset only when the current activity is a
                                // MainActivity; otherwise only the service is stopped.
                                AdCache.release(mainActivity.getBinding());
                                mainActivity.getBinding().statusText.setText(mainActivity.getString(R.string.connection_not_connected));
                            }
                        }
                    }
                }
                // The reference is cleared only if it still points at the stopped activity, so a
                // newer activity started in between stays current.
                if (Intrinsics.areEqual(((AngApplication) this.target).currentActivity, activity)) {
                    ((AngApplication) this.target).currentActivity = null;
                }
                return;
            default:
                return;
        }
    }
}
