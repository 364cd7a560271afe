// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the task the battery receiver posts (kind 4); it records whether the device runs on battery.
package com.google.android.gms.internal.ads;

public final class BatteryStateTask implements Runnable {
    public static volatile boolean onBattery;

    private final int kind;
    private final Object owner;
    private final boolean value;

    public BatteryStateTask(int kind, Object owner, boolean value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 4) {
            onBattery = value;
        }
    }
}
