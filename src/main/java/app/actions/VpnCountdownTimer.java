/*
 * Waits out the ad countdown, ignoring ticks, and then connects.
 */
package app.actions;

import android.os.CountDownTimer;

import app.ads.AdManager;
import app.vpn.V2RayServiceManager;

import messaging.MessageSender;

/**
 * The countdown of the ad step before a connect (the server's timer_miliseconds): when it runs
 * out, the ad step ends and the VPN starts for the selected server.
 */
public final class VpnCountdownTimer extends CountDownTimer {
    public final AdManager manager;

    public VpnCountdownTimer(AdManager manager, long millis) {
        super(millis, 1000L);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The ad step is closed first, then an empty message goes to the test service, and only
        // then is the VPN started through the AdManager's activity.
        manager.dismiss();
        MessageSender.sendToTestService(manager.activity.getApplication(), "");
        V2RayServiceManager.startV2RayService(manager.activity, null);
    }
}
