package com.belvetec.vless.service;

import android.content.IntentFilter;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.core.content.ContextCompat;

import java.lang.ref.SoftReference;

import app.lifecycle.DispatchingReceiver;
import app.vpn.V2RayServiceManager;

/** Quick-settings tile: shows whether the VPN runs and toggles it. */
public final class QSTileService extends TileService {
    private DispatchingReceiver receiver;

    /** Tile.STATE_INACTIVE (1) or Tile.STATE_ACTIVE (2). */
    public final void setState(int state) {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        tile.setState(state);
        tile.updateTile();
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        setState(V2RayServiceManager.v2rayPoint.getIsRunning() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        receiver = new DispatchingReceiver();
        receiver.target = new SoftReference<>(this);
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("com.belvetec.vless.action.activity"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStopListening() {
        super.onStopListening();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onClick() {
        super.onClick();
        if (V2RayServiceManager.v2rayPoint.getIsRunning()) {
            V2RayServiceManager.stopV2Ray(this);
        } else {
            V2RayServiceManager.startV2Ray(this);
        }
    }
}
