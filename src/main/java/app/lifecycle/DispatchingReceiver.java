/*
 * Routes each incoming broadcast to one of fifteen behaviours, chosen by the fixed kind code, and
 * hands the result to target after casting it to the type that behaviour expects. Some branches
 * update state directly, such as a screen flag, a quick-settings tile state, a status label or
 * saved preferences. Others translate the broadcast into messages, LiveData values or a reported
 * code, or schedule work on a handler, worker or coroutine. Kind 13 delegates to
 * handleInstallUpdate, which turns app-update extras into an InstallState and passes it to a
 * snapshot of registered listeners. Only the measurement, AppReceiverTask and BatteryStateTask
 * paths pass this receiver or its owner into tasks run later.
 */
package app.lifecycle;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.AudioCapabilities;
import com.google.android.gms.internal.ads.AudioCapabilitiesReceiver;
import com.google.android.gms.internal.ads.BatteryStateTask;
import com.google.android.gms.internal.ads.BroadcastCallback;
import com.google.android.gms.internal.ads.BroadcastEventTracker;
import com.google.android.gms.internal.ads.DisplayInfoCallback;
import com.google.android.gms.internal.ads.LocalBroadcastRegistry;
import com.google.android.gms.internal.ads.NetworkTypeObserver;
import com.google.android.gms.internal.ads.PlatformUtil;
import com.google.android.gms.internal.ads.PlayerAudioAttributes;
import com.google.android.gms.internal.ads.PowerStateWatcher;
import com.google.android.gms.internal.ads.RoutedAudioDevice;
import com.google.android.gms.internal.ads.ScreenStateHolder;
import com.google.android.gms.internal.measurement.PhenotypeFlagHolder;
import com.google.android.play.core.appupdate.internal.InstallListenerRegistry;
import com.google.android.play.core.install.InstallState;
import com.squareup.picasso.DispatcherHandle;
import com.belvetec.vless.R;
import com.belvetec.vless.dto.ServerAffiliationInfo;
import com.belvetec.vless.dto.ServersCache;
import com.belvetec.vless.service.QSTileService;
import com.belvetec.vless.ui.MainActivity;

import app.actions.UpdateInstallListener;
import app.actions.PingSummaryCoroutine;
import app.actions.LocationLookupHost;
import app.ads.AdState;
import app.compat.IntentExtras;
import app.net.VpnUtils;
import prefs.PrefsHolder;
import storage.RulesetStore;
import app.ui.ServerCacheCoroutine;
import app.update.AppUpdater;
import helpers.ToastUtils;
import receivers.BroadcastIntentListener;
import receivers.BroadcastListener;
import app.vless.ui.MainViewModel;

import com.google.android.gms.measurement.internal.AppReceiverTask;
import com.google.android.gms.measurement.internal.FeatureFlags;
import com.google.android.gms.measurement.internal.MeasurementLog;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.MeasurementWorker;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Broadcast receiver whose behaviour is chosen by {@code kind}; {@code target} is the object it reports to.
 */
public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Selects the branch of onReceive. Values 0 to 13 each have their own case, and any other
     * value falls to the battery branch in default.
     */
    public final int kind;

    /**
     * Cast on every broadcast to the type the kind's branch expects, so a kind and target that do
     * not match throw ClassCastException when a broadcast arrives, not when the receiver is built.
     */
    public Object target;

    /**
     * Sets kind 10 and leaves target null. Case 10 reads target as a SoftReference, so target
     * needs to hold one before a broadcast reaches this receiver.
     */
    public DispatchingReceiver() {
        this.kind = 10;
    }

    /**
     * Takes the target first and the kind second, the reverse of the three-argument constructor
     * below.
     */
    public DispatchingReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case returns on its own, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // Kind 0: a null intent or a null action is logged as an error before the action
                // is read, so later steps can rely on a non-null action string.
                MeasurementService measurement = (MeasurementService) this.target;
                if (intent == null) {
                    MeasurementLog logger = measurement.log;
                    MeasurementService.checkCreated(logger);
                    logger.error.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLog logger2 = measurement.log;
                    MeasurementService.checkCreated(logger2);
                    logger2.error.log("App receiver called with null action");
                    return;
                }
                // The hash comparison picks a candidate, and equals confirms it, so a different
                // string with a colliding hash is not taken as a match. c keeps 65535 when neither
                // action matches.
                int hashCode = action.hashCode();
                char c = 65535;
                if (hashCode != -1928239649) {
                    if (hashCode == 1279883384 && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        c = 1;
                    }
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    c = 0;
                }
                // Unknown actions are logged and dropped. The two known actions only schedule work
                // when their flag check on config passes, and otherwise return silently.
                if (c != 0) {
                    if (c != 1) {
                        MeasurementLog logger3 = measurement.log;
                        MeasurementService.checkCreated(logger3);
                        logger3.error.log("App receiver called with unknown action");
                        return;
                    } else if (measurement.config.isEnabled(null, FeatureFlags.BATCHES_RECEIVER)) {
                        MeasurementLog logger4 = measurement.log;
                        MeasurementService.checkCreated(logger4);
                        logger4.verbose.log("[sgtm] App Receiver notified batches are available");
                        // The batches work is handed to the measurement worker through execute
                        // rather than done inside onReceive.
                        MeasurementWorker scheduler = measurement.worker;
                        MeasurementService.checkCreated(scheduler);
                        scheduler.execute(new AppReceiverTask(this, 7));
                        return;
                    } else {
                        return;
                    }
                }
                // Runs only on the triggers path, before its flag is read on config.
                PhenotypeFlagHolder.prepare();
                if (measurement.config.isEnabled(null, FeatureFlags.TRIGGERS_RECEIVER)) {
                    MeasurementLog logger5 = measurement.log;
                    MeasurementService.checkCreated(logger5);
                    logger5.verbose.log("App receiver notified triggers are available");
                    MeasurementWorker scheduler2 = measurement.worker;
                    MeasurementService.checkCreated(scheduler2);
                    scheduler2.execute(new AppReceiverTask(measurement, 6));
                    return;
                }
                return;
            case 1:
                // Both checks throw before delegation when the platform passes a null context or
                // intent. Only the intent reaches the listener.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((BroadcastIntentListener) this.target).onReceive(intent);
                return;
            case 2:
                // Matches are gathered into a separate list before any receiver is called. Java
                // monitors are reentrant, so a receiver that registers or unregisters on this
                // registry during delivery would otherwise change the map while its entry set is
                // being iterated. Filters are matched by action alone, and entries held weakly by
                // the WeakHashMap can disappear once their receivers are no longer referenced.
                LocalBroadcastRegistry manager = (LocalBroadcastRegistry) this.target;
                synchronized (manager) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) manager.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                    }
                }
                return;
            case 3:
                // Objects.equals tolerates a null action. USER_PRESENT sets the flag and
                // SCREEN_OFF clears it. Any other action leaves it unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    ((ScreenStateHolder) this.target).userPresent = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((ScreenStateHolder) this.target).userPresent = false;
                    return;
                } else {
                    return;
                }
            case 4:
                // Kind 4: airplane-mode changes post message 10 with arg1 set to 1 for on and 0
                // for off, and no message when the state extra is missing. Connectivity changes
                // post message 9 carrying the active NetworkInfo, which can be null when nothing
                // is connected.
                if (intent != null) {
                    String action2 = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action2)) {
                        if (intent.hasExtra("state")) {
                            int booleanExtra = intent.getBooleanExtra("state", false) ? 1 : 0;
                            DispatcherHandle dispatcher = (DispatcherHandle) this.target;
                            Handler handler = dispatcher.handler;
                            handler.sendMessage(handler.obtainMessage(10, booleanExtra, 0));
                            return;
                        }
                        return;
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action2)) {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        DispatcherHandle dispatcher2 = (DispatcherHandle) this.target;
                        Handler handler2 = dispatcher2.handler;
                        handler2.sendMessage(handler2.obtainMessage(9, activeNetworkInfo));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 5:
                ((BroadcastCallback) this.target).onBroadcast();
                return;
            case 6:
                ((BroadcastEventTracker) this.target).reportEvent(3);
                return;
            case 7:
                // Maps the active network to a network type code and reports it.
                int networkType = 1;
                // Code 0 results when the service is missing or getActiveNetworkInfo throws
                // SecurityException. Code 1 remains when the lookup works but there is no network
                // or it is not connected. For example, a device with no active network reports 1.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo2 = null;
                if (connectivityManager == null) {
                    networkType = 0;
                } else {
                    try {
                        activeNetworkInfo2 = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused2) {
                        networkType = 0;
                    }
                }
                if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                    // These are ConnectivityManager types. TYPE_WIFI (1) gives 2, TYPE_WIMAX (6)
                    // gives 5 and TYPE_ETHERNET (9) gives 7. The mobile types 0, 4 and 5 go on to
                    // the subtype switch, and every other type gives 8.
                    int type = activeNetworkInfo2.getType();
                    if (type == 1) {
                        networkType = 2;
                    } else if (type == 6) {
                        networkType = 5;
                    } else if (type == 9) {
                        networkType = 7;
                    } else if (type != 0 && type != 4 && type != 5) {
                        networkType = 8;
                    } else {
                        // Subtypes are TelephonyManager network types. 1 and 2 give 3. 3 to 12,
                        // 14, 15 and 17 give 4. 13 (LTE) gives 5 and 18 (IWLAN) gives 2. 20 (NR)
                        // gives 9 only when SDK_INT >= 29, and 0 otherwise. Unlisted values such as 0
                        // or 16 give 6. For example, a connected mobile network with subtype 13
                        // yields 5.
                        switch (activeNetworkInfo2.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                if (PlatformUtil.SDK_INT >= 29) {
                                    networkType = 9;
                                } else {
                                    networkType = 0;
                                }
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    }
                }
                int sdk = PlatformUtil.SDK_INT;
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                // Only an LTE result on SDK_INT >= 31 goes through the telephony callback. Any
                // RuntimeException falls back to reporting 5, including the NullPointerException
                // from throw null when no TelephonyManager exists.
                if (sdk >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        if (telephonyManager == null) {
                            throw null;
                        }
                        // On this path nothing is reported here directly. The callback built
                        // around observer is registered on the main executor and then unregistered
                        // straight away, and updateNetworkType runs only if one of these calls
                        // throws.
                        DisplayInfoCallback telephonyCallback = new DisplayInfoCallback(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException unused) {
                        NetworkTypeObserver.updateNetworkType(observer, 5);
                    }
                } else {
                    NetworkTypeObserver.updateNetworkType(observer, networkType);
                }
                return;
            case 8:
                // Sticky broadcasts replayed at registration are skipped, so onNewAudioCapabilities only sees
                // changes that happen after registering.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesReceiver capabilitiesReceiver = (AudioCapabilitiesReceiver) this.target;
                    // The new capabilities are computed from this intent together with the routed
                    // device and audio attributes already stored on the capabilities receiver.
                    capabilitiesReceiver.onNewAudioCapabilities(AudioCapabilities.getCapabilities(context, intent, (RoutedAudioDevice) capabilitiesReceiver.routedDevice, (PlayerAudioAttributes) capabilitiesReceiver.audioAttributes));
                    return;
                }
                return;
            case 9:
                ((BroadcastListener) this.target).onBroadcast();
                return;
            case 10:
                // The tile service is held through a SoftReference, so get() can return null once
                // it has been collected, and then every key is ignored. Keys 11, 31 and 46 set
                // state 2, keys 12, 32 and 41 set state 1, and any other key does nothing. For
                // example, key 46 with a live service calls setState(2).
                QSTileService tileService = (QSTileService) ((SoftReference) this.target).get();
                // A null intent gives a null key. A missing extra gives 0, which matches none of
                // the handled keys.
                Integer tileKey = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                if (tileKey == null || tileKey.intValue() != 11) {
                    if (tileKey == null || tileKey.intValue() != 12) {
                        if (tileKey == null || tileKey.intValue() != 31) {
                            if (tileKey == null || tileKey.intValue() != 46) {
                                if (tileKey == null || tileKey.intValue() != 32) {
                                    if (tileKey != null && tileKey.intValue() == 41 && tileService != null) {
                                        tileService.setState(1);
                                        return;
                                    }
                                    return;
                                }
                                if (tileService != null) {
                                    tileService.setState(1);
                                }
                                return;
                            }
                            if (tileService != null) {
                                tileService.setState(2);
                            }
                            return;
                        }
                        if (tileService != null) {
                            tileService.setState(2);
                        }
                        return;
                    }
                    if (tileService != null) {
                        tileService.setState(1);
                    }
                    return;
                }
                if (tileService != null) {
                    tileService.setState(2);
                }
                return;
            case 11:
                // Kind 11 drives MainActivity. Key 62 shows and saves the server name, key 4 with
                // "stop_services" resets it, and key 71 may refresh the server cache. A null key,
                // or any other value, falls through to a return.
                Integer mainKey = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                MainActivity mainActivity = (MainActivity) this.target;
                if (mainKey == null || mainKey.intValue() != 62) {
                    if (mainKey == null || mainKey.intValue() != 4) {
                        if (mainKey == null || mainKey.intValue() != 404) {
                            if (mainKey != null && mainKey.intValue() == 71) {
                                // The preferences object is also stored in PrefsHolder.prefs as a
                                // side effect. Only the exact value "enable" launches the
                                // coroutine. A missing key reads as "", so nothing runs.
                                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("file", Context.MODE_PRIVATE);
                                PrefsHolder.prefs = sharedPreferences;
                                Intrinsics.checkNotNull(sharedPreferences);
                                String autoRemoveZeroPing = String.valueOf(sharedPreferences.getString("auto_remove_zero_ping", ""));
                                if (autoRemoveZeroPing.equals("enable")) {
                                    mainActivity.logMessage("AutoRemoveZeroPing: ".concat(autoRemoveZeroPing));
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                                    // lifecycleScope is tied to the activity, so the cache
                                    // coroutine is cancelled when the activity is destroyed. Its
                                    // body runs on the IO dispatcher.
                                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ServerCacheCoroutine(mainActivity, null));
                                }
                            }
                            return;
                        }
                        intent.getStringExtra("content");
                        intent.getStringExtra("usage");
                        intent.getStringExtra("content");
                        return;
                    } else if (StringsKt.equals(intent.getStringExtra("content"), "stop_services", false)) {
                        mainActivity.getBinding().statusText.setText(mainActivity.getString(R.string.not_connected));
                        SharedPreferences prefs2 = mainActivity.getSharedPreferences("file", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit2 = prefs2.edit();
                        edit2.putString("last_selected_server", "");
                        edit2.apply();
                        return;
                    } else {
                        return;
                    }
                }
                // The content extra is used both as the label text and as the saved
                // last_selected_server. apply() writes the preference without blocking this
                // thread.
                mainActivity.getBinding().statusText.setText(intent.getStringExtra("content"));
                SharedPreferences prefs3 = mainActivity.getSharedPreferences("file", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs3, "getSharedPreferences(...)");
                SharedPreferences.Editor edit3 = prefs3.edit();
                edit3.putString("last_selected_server", intent.getStringExtra("content"));
                edit3.apply();
                return;
            case 12:
                // Kind 12 maps keys to MainViewModel updates. 11 and 31 post running true, with 31
                // also showing a success toast. 12, 32 and 41 post false, with 32 also showing an
                // error toast. 61 posts the content text as a test result, and 71 records one ping
                // result. postValue delivers each value on the main thread, whatever thread this
                // receiver runs on.
                Integer modelKey = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                MainViewModel mainViewModel = (MainViewModel) this.target;
                if (modelKey == null || modelKey.intValue() != 11) {
                    if (modelKey == null || modelKey.intValue() != 12) {
                        if (modelKey == null || modelKey.intValue() != 31) {
                            if (modelKey == null || modelKey.intValue() != 32) {
                                if (modelKey == null || modelKey.intValue() != 41) {
                                    if (modelKey == null || modelKey.intValue() != 61) {
                                        if (modelKey != null) {
                                            if (modelKey.intValue() != 71) {
                                                return;
                                            }
                                            Serializable serializable;
                                            // From API 33 the typed lookup goes through
                                            // IntentExtras. Below that, any extra that is not a
                                            // Pair becomes null, so an extra of the wrong type
                                            // is skipped instead of throwing.
                                            if (Build.VERSION.SDK_INT >= 33) {
                                                serializable = IntentExtras.getSerializableContent(intent);
                                            } else {
                                                Serializable serializableExtra = intent.getSerializableExtra("content");
                                                serializable = (Pair) (!(serializableExtra instanceof Pair) ? null : serializableExtra);
                                            }
                                            // first is the server guid and second its delay in
                                            // milliseconds. The delay is stored first, then the
                                            // selected index is moved to that guid.
                                            Pair pair = (Pair) serializable;
                                            if (pair != null) {
                                                String guid = (String) pair.getFirst();
                                                RulesetStore.saveTestDelay(((Number) pair.getSecond()).longValue(), guid);
                                                ((MutableLiveData) mainViewModel.listChangedLiveData.getValue()).postValue(mainViewModel.indexOfGuid(guid));
                                                // The counter below is the static AdState.pingCount,
                                                // so it is shared by every receiver and view model
                                                // in the process, not kept per batch.
                                                ArrayList serversCache = mainViewModel.servers;
                                                LocationLookupHost serverLoader = mainViewModel.serverLoader;
                                                serverLoader.getClass();
                                                Intrinsics.checkNotNullParameter(serversCache, "serversCache");
                                                // pingCount counts incoming results. The batch is
                                                // only treated as finished once the count has
                                                // reached the list size, and then the count resets
                                                // to 0. For example, with 3 servers the first two
                                                // results raise it to 1 and 2 and return early,
                                                // and the third resets it and goes on to the
                                                // summary.
                                                if (++AdState.pingCount < serversCache.size()) {
                                                    return;
                                                }
                                                AdState.pingCount = 0;
                                                // With an empty list the first result raises
                                                // pingCount to 1, which is not below 0, so the count
                                                // resets and this check stops before any summary is
                                                // built.
                                                if (serversCache.isEmpty()) {
                                                    return;
                                                }
                                                Log.d("log_delay", "تست پینگ به اتمام رسید");
                                                // The summary is built and sent only while no VPN is
                                                // active. Otherwise a message is logged and the
                                                // batch ends.
                                                if (!VpnUtils.isVpnActive((Application) serverLoader.application)) {
                                                    Iterator it = serversCache.iterator();
                                                    String str = "";
                                                    // Each server adds one line. Null remarks are shown
                                                    // as "Unknown". If any server has no stored
                                                    // affiliation info, the loop returns without logging
                                                    // or sending a summary.
                                                    while (it.hasNext()) {
                                                        ServersCache serversCache2 = (ServersCache) it.next();
                                                        String remarks2 = serversCache2.getProfile().getRemarks();
                                                        if (remarks2 == null) {
                                                            remarks2 = "Unknown";
                                                        }
                                                        ServerAffiliationInfo serverAffiliationInfo = RulesetStore.getAffiliationInfo(serversCache2.getGuid());
                                                        if (serverAffiliationInfo == null) {
                                                            Log.d("log_delay", "سرورا تغییر کردن پس پینگ به سرور ارسال نمیشه");
                                                            return;
                                                        }
                                                        // For example, remarks "A" with a test delay of 120
                                                        // adds "A -> 120 ms" and a newline.
                                                        str = str + remarks2 + " -> " + serverAffiliationInfo.getTestDelayMillis() + " ms\n";
                                                    }
                                                    Log.d("log_delay", str);
                                                    // The finished summary is passed to
                                                    // PingSummaryCoroutine, which runs in the loader's
                                                    // own scope on the IO dispatcher.
                                                    BuildersKt.launch(serverLoader.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PingSummaryCoroutine(serverLoader, str, null));
                                                    return;
                                                }
                                                Log.d("log_delay", "وی پی ان روشنه پس نتیجه تست به سرور ارسال نمیشه");
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    ((MutableLiveData) mainViewModel.testResultLiveData.getValue()).postValue(intent.getStringExtra("content"));
                                    return;
                                }
                                mainViewModel.getRunningLiveData().postValue(Boolean.FALSE);
                                return;
                            }
                            ToastUtils.toastError(mainViewModel.getApplication(), R.string.title_file_not_found);
                            mainViewModel.getRunningLiveData().postValue(Boolean.FALSE);
                            return;
                        }
                        ToastUtils.toastSuccess(mainViewModel.getApplication(), R.string.msg_properly_configured);
                        mainViewModel.getRunningLiveData().postValue(Boolean.TRUE);
                        return;
                    }
                    mainViewModel.getRunningLiveData().postValue(Boolean.FALSE);
                    return;
                }
                mainViewModel.getRunningLiveData().postValue(Boolean.TRUE);
                return;
            case 13:
                handleInstallUpdate(context, intent);
                return;
            default:
                // Reached for any kind outside 0 to 13. A missing plugged extra reads as -1, so
                // both a missing extra and a value of 0 pass true. For example, plugged 2 passes
                // false. The task is posted to the watcher's handler, not run here.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    ((Handler) ((PowerStateWatcher) this.target).handler).post(new BatteryStateTask(4, this, intent.getIntExtra("plugged", -1) <= 0));
                    return;
                }
                return;
        }
    }

    /**
     * Same fields as the two-argument constructor, but with kind first. The boolean is accepted
     * and not stored.
     */
    public DispatchingReceiver(int kind, Object target, boolean unused) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles only update broadcasts whose package.name matches this app, and logs any other
     * package's broadcast as ignored. Every extra is logged, and an InstallState is built with 0
     * for any missing status, byte count or error code. Listeners are iterated over a HashSet copy
     * taken under the registry lock, so a listener may add or remove registrations during the
     * callback. Status 4 (INSTALLED) calls onUpdateInstalled, and status 11 (DOWNLOADED) shows the
     * update dialog and then calls completeUpdate. Every other status is ignored.
     */
    private final void handleInstallUpdate(Context context, Intent intent) {
        InstallListenerRegistry registry = (InstallListenerRegistry) this.target;
        registry.getClass();
        if (context.getPackageName().equals(intent.getStringExtra("package.name"))) {
            registry.logger.d("List of extras in received intent:");
            Iterator<String> it = intent.getExtras().keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                registry.logger.d("Key: %s; value: %s", next, intent.getExtras().get(next));
            }
            registry.logger.d("List of extras in received intent needed by fromUpdateIntent:");
            registry.logger.d("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
            registry.logger.d("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
            InstallState installState = InstallState.zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
            registry.logger.d("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
            synchronized (registry) {
                Iterator it2 = new HashSet(registry.listeners).iterator();
                while (it2.hasNext()) {
                    UpdateInstallListener request = (UpdateInstallListener) it2.next();
                    request.getClass();
                    AppUpdater appUpdater = request.appUpdater;
                    int i = installState.installStatus();
                    if (i != 4) {
                        if (i == 11) {
                            request.updatePrompt.showAppUpdateDialog();
                            appUpdater.getUpdateManager().completeUpdate();
                        }
                    } else {
                        appUpdater.onUpdateInstalled();
                    }
                }
            }
            return;
        }
        registry.logger.d("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
    }
}
