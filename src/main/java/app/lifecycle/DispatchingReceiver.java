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

import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.ads.LE;
import com.google.android.gms.internal.ads.Vl;
import com.google.android.gms.internal.ads.Wp;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.Zn;
import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.measurement.I3_2;
import p4.zza;
import com.belvetec.vless.R;
import com.belvetec.vless.dto.ServerAffiliationInfo;
import com.belvetec.vless.dto.ServersCache;
import com.belvetec.vless.service.QSTileService;
import com.belvetec.vless.ui.MainActivity;

import app.actions.AdLoadRequest;
import app.actions.LocationFetchCoroutine;
import app.actions.LocationLookupHost;
import app.ads.AdState;
import app.compat.CanvasUtils;
import app.net.VpnUtils;
import prefs.PrefsHolder;
import storage.RulesetStore;
import app.ui.ServerCacheCoroutine;
import app.update.AppUpdater;
import helpers.ToastUtils;
import app.vless.ui.MainViewModel;

import B3.G_2;
import B3.Y_2;
import B3.s0;
import B3.u0_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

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
     * Selects which branch of onReceive runs. The no-argument constructor fixes it at 10, so
     * target must be set to a SoftReference before any broadcast arrives, because that branch
     * dereferences it.
     */
    public final int kind;

    /**
     * The runtime type must match kind. Each branch casts it unchecked, so a mismatch throws
     * ClassCastException on the first broadcast.
     */
    public Object target;

    public DispatchingReceiver() {
        this.kind = 10;
    }

    public DispatchingReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                u0_2 u0Var = (u0_2) this.target;
                if (intent == null) {
                    Y_2 y = u0Var.o0;
                    u0_2.h(y);
                    y.o0.f("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    Y_2 y2 = u0Var.o0;
                    u0_2.h(y2);
                    y2.o0.f("App receiver called with null action");
                    return;
                }
                // The hash switch maps the action to c: 0 for TRIGGERS_AVAILABLE, 1 for
                // BATCHES_AVAILABLE, and 65535 for anything else. The equals checks are still
                // needed because different strings can share a hash.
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
                // when their flag check on m0 passes, and otherwise return silently.
                if (c != 0) {
                    if (c != 1) {
                        Y_2 y3 = u0Var.o0;
                        u0_2.h(y3);
                        y3.o0.f("App receiver called with unknown action");
                        return;
                    } else if (u0Var.m0.G(null, G_2.S0)) {
                        Y_2 y4 = u0Var.o0;
                        u0_2.h(y4);
                        y4.t0.f("[sgtm] App Receiver notified batches are available");
                        s0 s0Var = u0Var.p0;
                        u0_2.h(s0Var);
                        s0Var.D(new A0.b_2(this, 7));
                        return;
                    } else {
                        return;
                    }
                }
                I3_2.b();
                if (u0Var.m0.G(null, G_2.X0)) {
                    Y_2 y5 = u0Var.o0;
                    u0_2.h(y5);
                    y5.t0.f("App receiver notified triggers are available");
                    s0 s0Var2 = u0Var.p0;
                    u0_2.h(s0Var2);
                    s0Var2.D(new A0.b_2(u0Var, 6));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((L1.d_2) this.target).f(intent);
                return;
            case 2:
                O2.B_2 manager = (O2.B_2) this.target;
                // Matches are gathered into a list before any receiver is called. This means a
                // receiver that registers or unregisters on this thread cannot disturb the
                // entrySet iteration, since the lock is reentrant.
                synchronized (manager) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) manager.j0).entrySet()) {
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
                // USER_PRESENT sets the flag and SCREEN_OFF clears it. Any other action, including
                // a null one, leaves it unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    ((O2.J_2) this.target).e = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((O2.J_2) this.target).e = false;
                    return;
                } else {
                    return;
                }
            case 4:
                if (intent != null) {
                    String action2 = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action2)) {
                        if (intent.hasExtra("state")) {
                            // The airplane state is sent as arg1 of message 10, with 1 for on and
                            // 0 for off. An intent without a "state" extra sends nothing.
                            int booleanExtra = intent.getBooleanExtra("state", false) ? 1 : 0;
                            W5.j jVar = (W5.j) this.target;
                            Handler handler = jVar.h;
                            handler.sendMessage(handler.obtainMessage(10, booleanExtra, 0));
                            return;
                        }
                        return;
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action2)) {
                        StringBuilder sb2 = W5.F_2.a;
                        // The active network is null when offline, and it is forwarded unchecked
                        // as the object of message 9.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        W5.j jVar2 = (W5.j) this.target;
                        Handler handler2 = jVar2.h;
                        handler2.sendMessage(handler2.obtainMessage(9, activeNetworkInfo));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 5:
                ((g5_2) this.target).c();
                return;
            case 6:
                ((J5_2) this.target).c(3);
                return;
            case 7:
                // Maps the active network to a network type code and reports it.
                int i2 = 1;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo2 = null;
                if (connectivityManager == null) {
                    i2 = 0;
                } else {
                    try {
                        activeNetworkInfo2 = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused2) {
                        i2 = 0;
                    }
                }
                if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                    int type = activeNetworkInfo2.getType();
                    // Type codes come from ConnectivityManager: 1 (Wi-Fi) gives 2, 6 (WiMAX) gives
                    // 5, and 9 (Ethernet) gives 7. The mobile types 0, 4 and 5 go to the subtype
                    // table, and any other type gives 8.
                    if (type == 1) {
                        i2 = 2;
                    } else if (type == 6) {
                        i2 = 5;
                    } else if (type == 9) {
                        i2 = 7;
                    } else if (type != 0 && type != 4 && type != 5) {
                        i2 = 8;
                    } else {
                        // Subtypes are TelephonyManager network types. 1 and 2 give 3. 3 to 12,
                        // 14, 15 and 17 give 4. 13 (LTE) gives 5 and 18 (IWLAN) gives 2. 20 (NR)
                        // gives 9 only when Zn.a >= 29, and 0 otherwise. Unlisted values such as 0
                        // or 16 give 6. For example, a connected mobile network with subtype 13
                        // yields 5.
                        switch (activeNetworkInfo2.getSubtype()) {
                            case 1:
                            case 2:
                                i2 = 3;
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
                                i2 = 4;
                                break;
                            case 13:
                                i2 = 5;
                                break;
                            case 18:
                                i2 = 2;
                                break;
                            case 20:
                                if (Zn.a >= 29) {
                                    i2 = 9;
                                } else {
                                    i2 = 0;
                                }
                                break;
                            default:
                                i2 = 6;
                                break;
                        }
                    }
                }
                int i3 = Zn.a;
                Vl vl = (Vl) this.target;
                // Only an LTE result on Zn.a >= 31 goes through the telephony callback. Any
                // RuntimeException falls back to reporting 5, including the NullPointerException
                // from throw null when no TelephonyManager exists.
                if (i3 >= 31 && i2 == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        if (telephonyManager == null) {
                            throw null;
                        }
                        rl rlVar = new rl(vl);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), rlVar);
                        telephonyManager.unregisterTelephonyCallback(rlVar);
                    } catch (RuntimeException unused) {
                        Vl.h(vl, 5);
                    }
                } else {
                    Vl.h(vl, i2);
                }
                return;
            case 8:
                // Sticky broadcasts replayed at registration are skipped, so Xb.i only sees
                // changes that happen after registering.
                if (!isInitialStickyBroadcast()) {
                    Xb xb = (Xb) this.target;
                    xb.i(LE.c(context, intent, (Dm) xb.o0, (Wp) xb.n0));
                    return;
                }
                return;
            case 9:
                ((L5.f_2) this.target).m();
                return;
            case 10:
                QSTileService qSTileService = (QSTileService) ((SoftReference) this.target).get();
                // A null intent or a missing "key" extra (read as 0) matches no code and leaves
                // the tile unchanged. Codes 11, 31 and 46 set state 2, and codes 12, 32 and 41 set
                // state 1. If the SoftReference has been cleared, nothing is updated.
                Integer valueOf = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                if (valueOf == null || valueOf.intValue() != 11) {
                    if (valueOf == null || valueOf.intValue() != 12) {
                        if (valueOf == null || valueOf.intValue() != 31) {
                            if (valueOf == null || valueOf.intValue() != 46) {
                                if (valueOf == null || valueOf.intValue() != 32) {
                                    if (valueOf != null && valueOf.intValue() == 41 && qSTileService != null) {
                                        qSTileService.setState(1);
                                        return;
                                    }
                                    return;
                                }
                                if (qSTileService != null) {
                                    qSTileService.setState(1);
                                }
                                return;
                            }
                            if (qSTileService != null) {
                                qSTileService.setState(2);
                            }
                            return;
                        }
                        if (qSTileService != null) {
                            qSTileService.setState(2);
                        }
                        return;
                    }
                    if (qSTileService != null) {
                        qSTileService.setState(1);
                    }
                    return;
                }
                if (qSTileService != null) {
                    qSTileService.setState(2);
                }
                return;
            case 11:
                // Codes handled here: 62 shows the content as status and stores it as
                // last_selected_server. 4 resets the status and clears the stored server when the
                // content passes the "stop_services" check. 71 may start the server cache
                // coroutine. A non-null code implies a non-null intent, so the branches below can
                // read extras directly.
                Integer valueOf2 = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                MainActivity mainActivity = (MainActivity) this.target;
                if (valueOf2 == null || valueOf2.intValue() != 62) {
                    if (valueOf2 == null || valueOf2.intValue() != 4) {
                        if (valueOf2 == null || valueOf2.intValue() != 404) {
                            if (valueOf2 != null && valueOf2.intValue() == 71) {
                                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("file", 0);
                                // As a side effect, this replaces the shared PrefsHolder.prefs
                                // with the "file" preferences before reading from it.
                                PrefsHolder.prefs = sharedPreferences;
                                Intrinsics.checkNotNull(sharedPreferences);
                                // String.valueOf turns a null into "null", so only the exact value
                                // "enable" launches the coroutine.
                                String valueOf3 = String.valueOf(sharedPreferences.getString("auto_remove_zero_ping", ""));
                                if (valueOf3.equals("enable")) {
                                    mainActivity.logMessage("AutoRemoveZeroPing: ".concat(valueOf3));
                                    androidx.lifecycle.q_2 lifecycleScope = androidx.lifecycle.Q_2.e(mainActivity);
                                    c7.e_2 dispatcher = V6.M_2.a;
                                    V6.C_2.p(lifecycleScope, c7.d_2.Z, null, new ServerCacheCoroutine(mainActivity, null), 2);
                                }
                            }
                            return;
                        }
                        intent.getStringExtra("content");
                        intent.getStringExtra("usage");
                        intent.getStringExtra("content");
                        return;
                    } else if (T6.o_2.J(intent.getStringExtra("content"), "stop_services", false)) {
                        mainActivity.getBinding().statusText.setText(mainActivity.getString(R.string.not_connected));
                        SharedPreferences prefs2 = mainActivity.getSharedPreferences("file", 0);
                        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit2 = prefs2.edit();
                        edit2.putString("last_selected_server", "");
                        edit2.apply();
                        return;
                    } else {
                        return;
                    }
                }
                mainActivity.getBinding().statusText.setText(intent.getStringExtra("content"));
                SharedPreferences prefs3 = mainActivity.getSharedPreferences("file", 0);
                Intrinsics.checkNotNullExpressionValue(prefs3, "getSharedPreferences(...)");
                SharedPreferences.Editor edit3 = prefs3.edit();
                edit3.putString("last_selected_server", intent.getStringExtra("content"));
                edit3.apply();
                return;
            case 12:
                // Codes handled here: 11 posts true and 12 posts false. 31 shows a success toast
                // and posts true. 32 shows a file-not-found toast and posts false. 41 posts false.
                // 61 publishes the content as loading text. 71 records a ping result. Any other
                // code, or a null intent, is ignored.
                Integer valueOf4 = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                MainViewModel mainViewModel = (MainViewModel) this.target;
                if (valueOf4 == null || valueOf4.intValue() != 11) {
                    if (valueOf4 == null || valueOf4.intValue() != 12) {
                        if (valueOf4 == null || valueOf4.intValue() != 31) {
                            if (valueOf4 == null || valueOf4.intValue() != 32) {
                                if (valueOf4 == null || valueOf4.intValue() != 41) {
                                    if (valueOf4 == null || valueOf4.intValue() != 61) {
                                        if (valueOf4 != null) {
                                            if (valueOf4.intValue() != 71) {
                                                return;
                                            }
                                            Serializable serializable;
                                            // From API 33 the typed lookup goes through
                                            // CanvasUtils. Below that, any extra that is not a
                                            // v6.c_2 becomes null, so an extra of the wrong type
                                            // is skipped instead of throwing.
                                            if (Build.VERSION.SDK_INT >= 33) {
                                                serializable = CanvasUtils.getSerializableContent(intent);
                                            } else {
                                                Serializable serializableExtra = intent.getSerializableExtra("content");
                                                serializable = (v6.c_2) (!(serializableExtra instanceof v6.c_2) ? null : serializableExtra);
                                            }
                                            // X is the server guid and Y its delay in
                                            // milliseconds. The delay is stored first, then the
                                            // selected index is moved to that guid.
                                            v6.c_2 pair = (v6.c_2) serializable;
                                            if (pair != null) {
                                                v6.f_2 storage = RulesetStore.storage;
                                                String guid = (String) pair.X;
                                                RulesetStore.saveTestDelay(((Number) pair.Y).longValue(), guid);
                                                ((androidx.lifecycle.F_2) mainViewModel.selectedIndexLiveData.a()).j(mainViewModel.indexOfGuid(guid));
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
                                                // An empty list stops right after the reset, so
                                                // there is nothing to summarize.
                                                if (serversCache.isEmpty()) {
                                                    return;
                                                }
                                                Log.d("log_delay", "تست پینگ به اتمام رسید");
                                                // The summary is only built and sent while no VPN is
                                                // active. Otherwise the result is just logged.
                                                if (!VpnUtils.isVpnActive((Application) serverLoader.application)) {
                                                    Iterator it = serversCache.iterator();
                                                    String str = "";
                                                    // Each server adds one line of the form "remarks ->
                                                    // delay ms", and a null remark becomes "Unknown".
                                                    // For example: "A -> 120 ms\nB -> 85 ms\n". If any
                                                    // server has no affiliation info, the whole summary
                                                    // is dropped and nothing is sent.
                                                    while (it.hasNext()) {
                                                        ServersCache serversCache2 = (ServersCache) it.next();
                                                        String remarks2 = serversCache2.getProfile().getRemarks();
                                                        if (remarks2 == null) {
                                                            remarks2 = "Unknown";
                                                        }
                                                        v6.f_2 storage2 = RulesetStore.storage;
                                                        ServerAffiliationInfo serverAffiliationInfo = RulesetStore.getAffiliationInfo(serversCache2.getGuid());
                                                        if (serverAffiliationInfo == null) {
                                                            Log.d("log_delay", "سرورا تغییر کردن پس پینگ به سرور ارسال نمیشه");
                                                            return;
                                                        }
                                                        str = str + remarks2 + " -> " + serverAffiliationInfo.getTestDelayMillis() + " ms\n";
                                                    }
                                                    Log.d("log_delay", str);
                                                    c7.e_2 dispatcher2 = V6.M_2.a;
                                                    V6.C_2.p((Y0.a_2) serverLoader.scope, c7.d_2.Z, null, new LocationFetchCoroutine(serverLoader, str, null), 2);
                                                    return;
                                                }
                                                Log.d("log_delay", "وی پی ان روشنه پس نتیجه تست به سرور ارسال نمیشه");
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    ((androidx.lifecycle.F_2) mainViewModel.loadingLiveData.a()).j(intent.getStringExtra("content"));
                                    return;
                                }
                                mainViewModel.getServersLiveData().j(Boolean.FALSE);
                                return;
                            }
                            ToastUtils.toastError(mainViewModel.getApplication(), R.string.title_file_not_found);
                            mainViewModel.getServersLiveData().j(Boolean.FALSE);
                            return;
                        }
                        ToastUtils.toastSuccess(mainViewModel.getApplication(), R.string.msg_properly_configured);
                        mainViewModel.getServersLiveData().j(Boolean.TRUE);
                        return;
                    }
                    mainViewModel.getServersLiveData().j(Boolean.FALSE);
                    return;
                }
                mainViewModel.getServersLiveData().j(Boolean.TRUE);
                return;
            case 13:
                handleInstallUpdate(context, intent);
                return;
            default:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    ((Handler) ((sp) this.target).k0).post(new C.d_2(4, this, intent.getIntExtra("plugged", -1) <= 0));
                    return;
                }
                return;
        }
    }

    public DispatchingReceiver(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Handles Play in-app update status broadcasts. Broadcasts for another package name are only
     * logged. Status 11 (downloaded) shows the prompt and completes the update, status 4
     * (installed) calls onUpdateInstalled, and every other status is ignored.
     */
    private final void handleInstallUpdate(Context context, Intent intent) {
        p4.c_2 registry = (p4.c_2) this.target;
        registry.getClass();
        if (context.getPackageName().equals(intent.getStringExtra("package.name"))) {
            registry.a.d("List of extras in received intent:");
            Iterator<String> it = intent.getExtras().keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                registry.a.d("Key: %s; value: %s", next, intent.getExtras().get(next));
            }
            registry.a.d("List of extras in received intent needed by fromUpdateIntent:");
            registry.a.d("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
            registry.a.d("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
            // Missing extras default to 0, so an intent without "install.status" triggers neither
            // action.
            zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
            registry.a.d("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
            synchronized (registry) {
                // Listeners are copied under the lock before the loop. This lets a listener add or
                // remove registrations during its callback without breaking the iteration.
                Iterator it2 = new HashSet(registry.d).iterator();
                while (it2.hasNext()) {
                    AdLoadRequest request = (AdLoadRequest) it2.next();
                    request.getClass();
                    AppUpdater appUpdater = request.appUpdater;
                    int i = installState.a;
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
        registry.a.d("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
    }
}
