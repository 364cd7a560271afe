/*
 * Turns MainActivity callbacks into view, update and connection-state changes, and the kind set at
 * construction picks one branch of i for each instance. Event kinds write text, visibility or the
 * refresh spinner into the activity's main and navigation bindings. The update kind stores the
 * received PlayUpdate on the activity and starts a check through its AppUpdater. The Boolean kind
 * marks the server list dirty, reads the last selected server from the "file" preferences and
 * redraws PingViewState for the running or stopped state. That redraw calls other MainStateHandler
 * instances held by PingViewState, and PingViewState.lastState lets a repeated value skip the
 * redraw.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.actions.UpdateInstallListener;
import app.actions.AppendText;
import app.actions.EventActionHandler;
import app.actions.MessageType;
import app.actions.PingAnimationCoroutine;
import app.actions.PlayUpdate;
import app.actions.SetRefreshing;
import app.actions.SetText;
import app.actions.SetVisible;
import app.actions.UpdateEvent;
import app.ads.AdManager;
import app.ads.AdState;
import app.nav.NavigationUtils;
import prefs.PrefsHolder;
import app.state.PingViewState;
import app.tasks.TaskFailureHandler;
import app.tasks.TaskSuccessHandler;
import app.ui.binding.MainBinding;
import app.update.AppUpdater;
import com.belvetec.vless.ui.MainActivity;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Several MainActivity callbacks share this type, and kind fixes the type obj must have. 0 takes
 * an UpdateEvent, 1 a PlayUpdate that may be null, 2 and 5 a String, 3 a string resource id and 4
 * an Integer position. Any other kind takes a Boolean. Only kind 3 returns a useful value, the
 * resolved string; the rest return kotlin.Unit.INSTANCE.
 */
public final class MainStateHandler implements K6.l_2 {
    /**
     * Set once in the constructor and read by i on every call, so each instance keeps to one
     * branch.
     */
    public final int kind;
    /**
     * All branches act through this activity: its bindings, fields such as updater and uiHelper,
     * its resources and its preferences.
     */
    public final MainActivity activity;

    public MainStateHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * obj is cast to the type the kind expects before any other work, so an argument of the wrong
     * type fails with ClassCastException and changes nothing.
     */
    @Override
    public final Object i(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                UpdateEvent updateEvent = (UpdateEvent) obj;
                Integer num = MainActivity.counter;
                L6.j.e(updateEvent, "update");
                // UpdateEvent subtypes are tested in turn: SetText, AppendText, SetVisible and
                // finally SetRefreshing, with no branch for any other subtype.
                boolean isSetText = updateEvent instanceof SetText;
                if (isSetText) {
                    SetText setText = (SetText) updateEvent;
                    // The view id's ordinal picks the target: 0 and 1 write the main binding's tx
                    // and rx status texts, 5 to 10 write the navigation binding's texts, and every
                    // other ordinal is ignored.
                    switch (setText.viewId.ordinal()) {
                        case 0:
                            mainActivity.getBinding().txStatusText.setText(setText.text);
                            break;
                        case 1:
                            mainActivity.getBinding().rxStatusText.setText(setText.text);
                            break;
                        case 5:
                            mainActivity.getNavigationBinding().totalSpeedText.setText(setText.text);
                            break;
                        case 6:
                            mainActivity.getNavigationBinding().upCountText.setText(setText.text);
                            break;
                        case 7:
                            mainActivity.getNavigationBinding().totalUpText.setText(setText.text);
                            break;
                        case 8:
                            mainActivity.getNavigationBinding().downCountText.setText(setText.text);
                            break;
                        case 9:
                            mainActivity.getNavigationBinding().totalDownText.setText(setText.text);
                            break;
                        case 10:
                            mainActivity.getNavigationBinding().contactInfoText.setText(setText.text);
                            break;
                        default:
                            break;
                    }
                } else if (updateEvent instanceof AppendText) {
                    AppendText appendText = (AppendText) updateEvent;
                    MessageType messageType = MessageType.TX_MESSAGE;
                    switch (messageType) {
                        case TX_MESSAGE:
                            // The new text is the old text joined with the suffix, so "Sending"
                            // plus "..." shows "Sending..."; the concatenation yields a plain
                            // String, so any styling on the old text is lost.
                            mainActivity.getBinding().txStatusText.setText(mainActivity.getBinding().txStatusText.getText() + appendText.suffix);
                            break;
                        default:
                            break;
                    }
                } else if (updateEvent instanceof SetVisible) {
                    SetVisible setVisible = (SetVisible) updateEvent;
                    // Ordinals 2 to 4 address main binding views and 11 to 15 address navigation
                    // binding views; true becomes 0 (View.VISIBLE) and false becomes 8
                    // (View.GONE), so a hidden view also gives up its layout space, and other
                    // ordinals change nothing.
                    switch (setVisible.viewId.ordinal()) {
                        case 2:
                            mainActivity.getBinding().txStatusView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        case 3:
                            mainActivity.getBinding().rxStatusView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        case 4:
                            mainActivity.getBinding().totalSpeedView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        case 11:
                            mainActivity.getNavigationBinding().upCountView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        case 12:
                            mainActivity.getNavigationBinding().totalUpView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        case 13:
                            mainActivity.getNavigationBinding().downCountView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        case 14:
                            mainActivity.getNavigationBinding().totalDownView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        case 15:
                            mainActivity.getNavigationBinding().contactInfoView.setVisibility(setVisible.visible ? 0 : 8);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Only SetRefreshing is handled past this point; any subtype not matched above
                    // ends in the throw instead of being ignored.
                    if (!(updateEvent instanceof SetRefreshing)) {
                        throw new D4.m_2();
                    }
                    mainActivity.getBinding().swipeRefresh.setRefreshing(((SetRefreshing) updateEvent).refreshing);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                PlayUpdate playUpdate = (PlayUpdate) obj;
                // Stored before any test, so a null or disabled PlayUpdate still replaces the
                // activity's previous value and starts no check.
                mainActivity.updateInfo = playUpdate;
                if (playUpdate != null && playUpdate.enabled) {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // "immediate" and "Immediate" both match; a mode other than IMMEDIATE or
                    // FLEXIBLE starts nothing.
                    String upperCase = playUpdate.mode.toUpperCase(Locale.ROOT);
                    L6.j.d(upperCase, "toUpperCase(...)");
                    if (upperCase.equals("IMMEDIATE")) {
                        AppUpdater appUpdater = mainActivity.updater;
                        // The updater must be set on the activity before an enabled PlayUpdate
                        // arrives; while it is null this branch ends in a throw and no check is
                        // made.
                        if (appUpdater == null) {
                            L6.j.h("updater");
                            throw null;
                        }
                        Log.d("play_autoupdate", "Immediate update check");
                        // The returned task gets a TaskSuccessHandler wrapping an
                        // EventActionHandler bound to this updater, and a TaskFailureHandler, both
                        // with the same executor F3.j.a.
                        F3.o_2 task = appUpdater.getManager().b();
                        EventActionHandler eventActionHandler = new EventActionHandler(appUpdater, 3);
                        TaskSuccessHandler taskSuccessHandler = new TaskSuccessHandler(eventActionHandler, 22);
                        task.getClass();
                        H.g executor = F3.j.a;
                        task.d(executor, taskSuccessHandler);
                        task.c(executor, new TaskFailureHandler(25));
                    } else if (upperCase.equals("FLEXIBLE")) {
                        AppUpdater appUpdater2 = mainActivity.updater;
                        if (appUpdater2 == null) {
                            L6.j.h("updater");
                            throw null;
                        }
                        ActivityUpdateCallback activityUpdateCallback = new ActivityUpdateCallback(mainActivity, 4);
                        // The install listener is built, handed to the manager and kept in request
                        // only while request is null, so repeated flexible checks reuse the first
                        // listener instead of adding one per call.
                        if (((UpdateInstallListener) appUpdater2.request) == null) {
                            UpdateInstallListener installListener = new UpdateInstallListener(activityUpdateCallback, appUpdater2);
                            p4.d_2 manager = appUpdater2.getManager();
                            // The hand-off holds the manager's monitor, so it cannot interleave
                            // with other code synchronized on the same manager object.
                            synchronized (manager) {
                                manager.b.a(installListener);
                            }
                            appUpdater2.request = installListener;
                        }
                        AppUpdater appUpdater3 = mainActivity.updater;
                        if (appUpdater3 == null) {
                            L6.j.h("updater");
                            throw null;
                        }
                        Log.d("play_autoupdate", "Flexible update check");
                        // Same task wiring as the immediate branch, with separate
                        // EventActionHandler, TaskSuccessHandler and TaskFailureHandler instances
                        // for the flexible flow.
                        F3.o_2 task2 = appUpdater3.getManager().b();
                        EventActionHandler eventActionHandler2 = new EventActionHandler(appUpdater3, 2);
                        TaskSuccessHandler taskSuccessHandler2 = new TaskSuccessHandler(eventActionHandler2, 21);
                        task2.getClass();
                        H.g executor2 = F3.j.a;
                        task2.d(executor2, taskSuccessHandler2);
                        task2.c(executor2, new TaskFailureHandler(26));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                String str5 = (String) obj;
                Integer num2 = MainActivity.counter;
                L6.j.e(str5, "text");
                mainActivity.setStatusText(str5);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Unboxing the Integer throws NullPointerException for a null obj before the
                // lookup.
                int intValue = (Integer) obj;
                Integer num3 = MainActivity.counter;
                // getString resolves against the activity's current resources, so the text follows
                // the active configuration, such as its language.
                String string = mainActivity.getString(intValue);
                L6.j.d(string, "getString(...)");
                return string;
            case 4:
                Integer num4 = (Integer) obj;
                Integer num5 = MainActivity.counter;
                int intValue2 = num4.intValue();
                kotlin.Lazy lazyHolder = mainActivity.serverAdapter;
                // Kotlin's Lazy builds the adapter on the first getValue, possibly here; a
                // position of 0 or more calls the adapter's a_3.d with (position, 1, null), while
                // a negative one, for example -1, calls refresh on the whole adapter.
                if (intValue2 >= 0) {
                    k1.D_2 baseHolder = (ServerListAdapter) lazyHolder.getValue();
                    int intValue3 = num4.intValue();
                    baseHolder.a_3.d(intValue3, 1, null);
                } else {
                    ((ServerListAdapter) lazyHolder.getValue()).refresh();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                String str6 = (String) obj;
                Integer num6 = MainActivity.counter;
                // Calls setStatusText like kind 2 but without the L6.j.e call made there first, so
                // obj is passed on as it is.
                mainActivity.setStatusText(str6);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                Integer num7 = MainActivity.counter;
                ServerListAdapter serverListAdapter = (ServerListAdapter) mainActivity.serverAdapter.getValue();
                L6.j.b(bool2);
                // The flag is stored on the adapter before any view work, so it is kept even if a
                // later step throws.
                serverListAdapter.dirty = bool2;
                // Mode 0 is Context.MODE_PRIVATE; the opened preferences are also put in the
                // static PrefsHolder.prefs.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("file", 0);
                PrefsHolder.prefs = sharedPreferences;
                L6.j.b(sharedPreferences);
                // Starts empty and changes only if a non-null stored user is found during the
                // running redraw.
                String user = "";
                // A missing key gives null, so the status text takes the resource fallback below.
                CharSequence string2 = sharedPreferences.getString("last_selected_server", null);
                // On true the handler logs a fixed message, starts the ad cycle, redraws the
                // running state when needed and then calls NavigationUtils.navigateTo; on false it
                // only redraws the stopped state when needed.
                if (bool2) {
                    mainActivity.logMessage("سرویس ران شد");
                    AdManager adManager = mainActivity.adManager;
                    // adManager and uiHelper must be set on the activity before this kind runs; a
                    // null one ends the call in a throw, after the adapter flag has already been
                    // written.
                    if (adManager == null) {
                        L6.j.h("adManager");
                        throw null;
                    }
                    adManager.startAdCycle();
                    PingViewState pingViewState = mainActivity.uiHelper;
                    if (pingViewState == null) {
                        L6.j.h("uiHelper");
                        throw null;
                    }
                    // The redraw runs only when L6.j.a(lastState, TRUE) is false, and it sets
                    // lastState to TRUE first, so a second true call in a row goes straight to
                    // navigation; the stopped branch uses the same guard with FALSE.
                    if (!L6.j.a((Boolean) pingViewState.lastState, Boolean.TRUE)) {
                        pingViewState.lastState = Boolean.TRUE;
                        MainBinding mainBinding2 = (MainBinding) pingViewState.binding;
                        Context context = mainBinding2.root.getContext();
                        L6.j.b(context);
                        // Preferences are opened again from the binding's context, which also puts
                        // them in PrefsHolder.prefs once more.
                        SharedPreferences sharedPreferences2 = context.getSharedPreferences("file", 0);
                        PrefsHolder.prefs = sharedPreferences2;
                        L6.j.b(sharedPreferences2);
                        String string3 = sharedPreferences2.getString("user", "");
                        String userValue;
                        // A null from getString leaves user as the empty string.
                        if (string3 != null) {
                            userValue = string3.toString();
                        } else {
                            userValue = null;
                        }
                        if (userValue != null) {
                            user = userValue;
                        }
                        // a stored user other than the package name means no ad is shown
                        boolean hasUser = !T6.g.Y(user) && !user.equals("com.belvetec.vless");
                        MainStateHandler stringResolver = (MainStateHandler) pingViewState.stringResolver;
                        CharSequence statusText = string2 == null ? (CharSequence) stringResolver.i(Integer.valueOf(2131951647)) : string2;
                        mainBinding2.statusText.setText(statusText);
                        mainBinding2.connectButton.setFocusable(true);
                        // The resolved string is handed to the separate pingTextHandler rather
                        // than written here, so the ping label changes through that handler.
                        Object pingText = stringResolver.i(2131951693);
                        ((MainStateHandler) pingViewState.pingTextHandler).i(pingText);
                        // Fixed drawable ids give the state image and the central view their
                        // running look; the stopped branch sets its own pair.
                        mainBinding2.stateImage.setImageResource(2131231118);
                        mainBinding2.centralView.setBackgroundResource(2131230882);
                        if (!hasUser) {
                            boolean isIntervalElapsed = ((AdManager) pingViewState.adManagerRef).isIntervalElapsed();
                            View view = mainBinding2.adContainer;
                            ImageView imageView = mainBinding2.loadingImage;
                            // When the ad interval has elapsed, the loading image spins and the ad
                            // container with its message replaces the main and secondary content;
                            // otherwise the container and image are hidden and the animation is
                            // stopped.
                            if (isIntervalElapsed) {
                                imageView.setVisibility(0);
                                imageView.clearAnimation();
                                imageView.startAnimation((Animation) pingViewState.animation);
                                view.setVisibility(0);
                                mainBinding2.mainContent.setVisibility(8);
                                mainBinding2.secondaryContent.setVisibility(8);
                                CharSequence str9 = (CharSequence) stringResolver.i(2131951708);
                                mainBinding2.adMessageText.setText(str9);
                            } else {
                                view.setVisibility(8);
                                imageView.clearAnimation();
                                imageView.setVisibility(8);
                            }
                            // Any earlier ping job is cancelled and cleared before a new one
                            // starts, so repeated runs of this path leave one running
                            // PingAnimationCoroutine; launching in the lifecycle scope also ends
                            // it when that lifecycle is destroyed.
                            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) pingViewState.job;
                            if (job != null) {
                                job.cancel(null);
                            }
                            pingViewState.job = null;
                            PingAnimationCoroutine pingAnimationCoroutine = new PingAnimationCoroutine(pingViewState, null);
                            pingViewState.job = BuildersKt.launch((androidx.lifecycle.LifecycleCoroutineScope) pingViewState.lifecycleOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pingAnimationCoroutine);
                        }
                    }
                    // Runs on every true call, including those where the redraw was skipped.
                    NavigationUtils.navigateTo(mainActivity.getViewModel().getItems(), 6);
                } else {
                    PingViewState pingViewState2 = mainActivity.uiHelper;
                    if (pingViewState2 == null) {
                        L6.j.h("uiHelper");
                        throw null;
                    }
                    if (!L6.j.a((Boolean) pingViewState2.lastState, Boolean.FALSE)) {
                        pingViewState2.lastState = Boolean.FALSE;
                        // The stopped redraw also clears the static AdState.showing flag and
                        // cancels the ping job, so no ping animation keeps running after the stop.
                        AdState.showing = false;
                        kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) pingViewState2.job;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        pingViewState2.job = null;
                        MainBinding mainBinding3 = (MainBinding) pingViewState2.binding;
                        mainBinding3.stateImage.setImageResource(2131231127);
                        View view2 = mainBinding3.centralView;
                        view2.setBackgroundResource(2131230883);
                        Integer notConnectedId = 2131951647;
                        MainStateHandler stringResolver2 = (MainStateHandler) pingViewState2.stringResolver;
                        // Unlike the running state, the status text here always comes from
                        // stringResolver, never from the stored server name.
                        CharSequence str10 = (CharSequence) stringResolver2.i(notConnectedId);
                        mainBinding3.statusText.setText(str10);
                        Object str11 = stringResolver2.i(2131951694);
                        ((MainStateHandler) pingViewState2.pingTextHandler).i(str11);
                        // The connect button loses focusability, the reverse of the running state.
                        mainBinding3.connectButton.setFocusable(false);
                        // Animations on the central view and the loading image are cleared, and
                        // the image and the ad container are set to 8 (View.GONE).
                        view2.clearAnimation();
                        ImageView imageView2 = mainBinding3.loadingImage;
                        imageView2.clearAnimation();
                        imageView2.setVisibility(8);
                        mainBinding3.adContainer.setVisibility(8);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
