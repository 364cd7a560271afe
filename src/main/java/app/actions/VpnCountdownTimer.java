package app.actions;

import android.os.CountDownTimer;

import app.ads.AdManager;

/**
 * The countdown of the ad step before a connect: when it runs out with no ad on screen, the ad
 * step ends without an ad (an ad that shows cancels it).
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
        manager.dismiss();
    }
}
