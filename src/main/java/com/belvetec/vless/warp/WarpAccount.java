/*
 * Turns either the service's registration reply or the stored JSON string into one immutable
 * account, and writes it back as JSON. fromReply takes the private key from the caller, because
 * the reply carries only the server's side. parse reads the key from the "private_key" field that
 * toStored writes, so every value round-trips under the same names. A reply or stored string
 * missing account_id, token, peer_public_key or endpoints makes the constructor throw, and parse
 * turns that into null.
 */
package com.belvetec.vless.warp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A WARP account as the WARP service registered it, with the client's own private key, which
 * never leaves the device. Kept in the store as JSON.
 */
public final class WarpAccount {
    public final String id;
    public final String token;
    public final String license;
    public final String label;
    public final String privateKey;
    public final String peerPublicKey;
    public final String addressV4;
    public final String addressV6;
    /**
     * Kept in reply order; WarpManager uses each position as the key of that endpoint's measured
     * delay and takes position 0 before any measurement.
     */
    public final ArrayList<String> endpoints;

    private WarpAccount(JSONObject json, String privateKey) throws JSONException {
        this.id = json.getString("account_id");
        this.token = json.getString("token");
        // optString yields "" when the field is absent, so license and both addresses are never
        // null.
        this.license = json.optString("license");
        // A reply without a label shows the account id instead.
        this.label = json.optString("label", id);
        this.privateKey = privateKey;
        this.peerPublicKey = json.getString("peer_public_key");
        this.addressV4 = json.optString("address_v4");
        this.addressV6 = json.optString("address_v6");
        this.endpoints = new ArrayList<>();
        // getJSONArray throws when "endpoints" is absent; an empty array gives an empty list.
        JSONArray list = json.getJSONArray("endpoints");
        for (int i = 0; i < list.length(); i++) {
            endpoints.add(list.getString(i));
        }
    }

    /** The service's reply to a registration, with the private key of the public key it got. */
    static WarpAccount fromReply(JSONObject reply, String privateKey) throws JSONException {
        return new WarpAccount(reply, privateKey);
    }

    /** The stored form; null when nothing is stored. */
    static WarpAccount parse(String stored) {
        if (stored == null || stored.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            // A stored string without private_key throws here and becomes null, which callers read
            // as no account.
            return new WarpAccount(json, json.getString("private_key"));
        } catch (JSONException e) {
            return null;
        }
    }

    String toStored() {
        try {
            return new JSONObject()
                    .put("account_id", id)
                    .put("token", token)
                    .put("license", license)
                    .put("label", label)
                    .put("private_key", privateKey)
                    .put("peer_public_key", peerPublicKey)
                    .put("address_v4", addressV4)
                    .put("address_v6", addressV6)
                    .put("endpoints", new JSONArray(endpoints))
                    .toString();
        } catch (JSONException e) {
            // Only strings and a list are put, so a failure here is unexpected; it is raised
            // unchecked so toStored needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
