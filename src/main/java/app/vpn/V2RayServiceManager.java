/*
 * Coordinates the single core instance with the VPN service. The UI side selects a server and
 * either starts the service or broadcasts it a key. The service calls back into startV2rayPoint,
 * stopV2rayPoint and measureV2rayDelay, and results go back through NavigationUtils.sendMessage
 * codes. serviceReference is the only link from the core's callbacks to the service, so it is set
 * first in startV2rayPoint, before runLoop can call setup or protect.
 */
package app.vpn;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.belvetec.vless.dto.ConfigResult;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.service.V2RayVpnService;

import java.lang.ref.SoftReference;

import config.ConfigBuilder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import libv2ray.Libv2ray;
import libv2ray.V2RayPoint;
import libv2ray.V2RayVPNServiceSupportsSet;
import navigation.NavigationUtils;
import storage.RulesetStore;

/**
 * Starts and stops the VPN through the core (libv2ray's V2RayPoint) and the VPN service.
 * Messages to the running service go out as broadcasts on ACTION_SERVICE with int "key"
 * (1 register: the state is answered, 4 stop, 5 restart, 6 measure delay) and "content".
 */
public final class V2RayServiceManager {
    public static final String ACTION_SERVICE = "com.belvetec.vless.action.service";
    /**
     * Created once when the class loads; the second argument is true on API level 25 and up.
     */
    public static final V2RayPoint v2rayPoint = Libv2ray.newV2RayPoint(new CoreCallback(), Build.VERSION.SDK_INT >= 25);
    /**
     * The garbage collector can clear a soft reference, after which the callbacks treat the
     * service as gone.
     */
    public static SoftReference<VpnServiceBridge> serviceReference;

    private V2RayServiceManager() {
    }

    /** Selects guid (when given) and starts the VPN service with the selected server. */
    public static void startV2RayService(Context context, String guid) {
        // A null or empty guid keeps the current selection.
        if (guid != null && !guid.isEmpty()) {
            RulesetStore.setSelectedServer(guid);
        }
        // Without a stored profile for the selection, nothing starts and no message is sent.
        if (RulesetStore.getProfileItem(RulesetStore.getSelectedServer()) == null) {
            return;
        }
        ContextCompat.startForegroundService(context, new Intent(context.getApplicationContext(), V2RayVpnService.class));
    }

    public static void startV2Ray(Context context) {
        startV2RayService(context, null);
    }

    public static void stopV2Ray(Context context) {
        sendServiceMessage(context, 4);
    }

    public static void sendServiceMessage(Context context, int key) {
        Intent intent = new Intent(ACTION_SERVICE);
        // Setting the package limits the broadcast to this app's own receivers.
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", key);
        intent.putExtra("content", "");
        context.sendBroadcast(intent);
    }

    /** Called by the VPN service: runs the core with the selected server and reports 31/62 or 32. */
    public static void startV2rayPoint(VpnServiceBridge bridge) {
        serviceReference = new SoftReference<>(bridge);
        Context service = bridge.getService();
        // A second start while the core is running only reports 11, and the running config is
        // kept.
        if (v2rayPoint.getIsRunning()) {
            NavigationUtils.sendMessage(service, 11, "");
            return;
        }
        String guid = RulesetStore.getSelectedServer();
        ProfileItem profile = RulesetStore.getProfileItem(guid);
        ConfigResult result = profile == null ? null : ConfigBuilder.build(service, guid);
        // A missing profile and a failed build end the same way: 32 is sent, then the service is
        // stopped.
        if (result == null || !result.getStatus()) {
            NavigationUtils.sendMessage(service, 32, "");
            bridge.onStop();
            return;
        }
        try {
            v2rayPoint.setConfigureFileContent(result.getContent());
            v2rayPoint.setDomainName(profile.getServer() + ":" + profile.getServerPort());
            // The prefer-IPv6 setting defaults to false. An exception is only logged, and the
            // running check below decides the outcome.
            v2rayPoint.runLoop(RulesetStore.getBoolean("pref_prefer_ipv6", false));
        } catch (Exception e) {
            Log.e("com.belvetec.vless", "Failed to start V2Ray loop", e);
        }
        if (v2rayPoint.getIsRunning()) {
            NavigationUtils.sendMessage(service, 31, "");
            NavigationUtils.sendMessage(service, 62, profile.getRemarks());
        } else {
            NavigationUtils.sendMessage(service, 32, "");
            bridge.onStop();
        }
    }

    /** Called by the VPN service: stops the core and reports 41, and 4 "stop_services" for the main screen. */
    public static void stopV2rayPoint(VpnServiceBridge bridge) {
        if (v2rayPoint.getIsRunning()) {
            // Stopping runs on IO without waiting, so 41 and the stop message go out before the
            // core has stopped.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StopLoopTask(2, null));
        }
        NavigationUtils.sendMessage(bridge.getService(), 41, "");
        NavigationUtils.sendMessage(bridge.getService(), 4, "stop_services");
    }

    /** Called by the VPN service on message 6: measures the running connection's delay (answer 61). */
    public static void measureV2rayDelay() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayTestTask(2, null));
    }

    /** The core's calls into the VPN service. */
    private static final class CoreCallback implements V2RayVPNServiceSupportsSet {
        /**
         * Returns null both before the first start and after the reference is cleared.
         */
        private static VpnServiceBridge bridge() {
            SoftReference<VpnServiceBridge> ref = serviceReference;
            return ref == null ? null : ref.get();
        }

        @Override
        public long onEmitStatus(long code, String message) {
            return 0;
        }

        @Override
        public long prepare() {
            return 0;
        }

        @Override
        public boolean protect(long fd) {
            VpnServiceBridge bridge = bridge();
            // The core's long descriptor is narrowed to int. With no service, this returns false.
            return bridge != null && bridge.protect((int) fd);
        }

        /** The core is up: the service sets up the tun device; a failure stops the start. */
        @Override
        public long setup(String conf) {
            // Returns -1 when the service is gone, or 0 after onStart. The core's conf text isn't
            // read here.
            VpnServiceBridge bridge = bridge();
            if (bridge == null) {
                return -1;
            }
            bridge.onStart();
            return 0;
        }

        @Override
        public long shutdown() {
            return 0;
        }
    }
}
