/*
 * Starts the VPN service after the device boots, but only when the stored pref_is_booted flag is
 * true and a server is selected.
 */
package com.belvetec.vless.receiver;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.vpn.V2RayServiceManager;

import storage.RulesetStore;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Returns early on a null context, on a null intent or any other action, or when the flag
        // is off.
        if (context == null || !Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED") || !RulesetStore.getBoolean("pref_is_booted", false)) {
            return;
        }
        String selectedConfigId = RulesetStore.getSelectedServer();
        // A null or empty id counts as no selected server.
        if (selectedConfigId == null || selectedConfigId.length() == 0) {
            return;
        }
        V2RayServiceManager.startV2RayService(context, null);
    }
}
