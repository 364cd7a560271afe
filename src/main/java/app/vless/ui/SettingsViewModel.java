/*
 * Copies each changed shared preference into the RulesetStore settings with a type and default
 * chosen by its key, and reapplies the night mode when that key changes. onCleared stops the
 * listening.
 */
package app.vless.ui;

import app.lifecycle.PreferenceNames;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import compat.NightModeDelegate;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import storage.RulesetStore;

public final class SettingsViewModel extends AndroidViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SettingsViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        Context applicationContext = getApplication();
        String defaultSharedPreferencesName = PreferenceNames.getDefaultName(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences(defaultSharedPreferencesName, Context.MODE_PRIVATE);
        // Unregisters from the file named by PreferenceNames.getDefaultName; a listener left
        // registered would keep writing to the store after clearing.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        Log.i("com.belvetec.vless", "Settings ViewModel is cleared");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        StringBuilder sb = new StringBuilder("Observe settings changed: ");
        sb.append(str);
        Log.i("com.belvetec.vless", sb.toString());
        // A null key is only logged and then ignored.
        if (str != null) {
            switch (str) {
                case "pref_remote_dns":
                case "pref_vpn_dns":
                case "pref_dns_hosts":
                case "pref_domestic_dns":
                case "pref_routing_domain_strategy":
                case "pref_mode":
                case "pref_vpn_bypass_lan":
                case "pref_vpn_interface_address_config_index":
                case "pref_local_dns_port":
                case "pref_core_loglevel":
                case "pref_delay_test_url":
                case "pref_language":
                case "pref_outbound_domain_resolve_method":
                case "pref_socks_port":
                // String keys are copied with "" as the default when the preference is absent.
                case "pref_mux_xudp_quic": {
                    Lazy storeHolder = RulesetStore.storeHolder;
                    RulesetStore.getSettings().putString(str, sharedPreferences.getString(str, ""));
                    break;
                }
                case "pref_mux_enabled":
                case "pref_fragment_enabled":
                case "pref_local_dns_enabled":
                case "pref_fake_dns_enabled":
                case "pref_prefer_ipv6":
                case "pref_allow_insecure":
                case "pref_route_only_enabled":
                case "pref_proxy_sharing_enabled":
                case "pref_per_app_proxy":
                case "pref_bypass_apps":
                case "pref_confirm_remove":
                case "pref_start_scan_immediate":
                case "pref_double_column_display":
                case "pref_speed_enabled":
                case "pref_append_http_proxy":
                // Boolean keys default to false when absent.
                case "pref_auto_update_subscription": {
                    Lazy storeHolder = RulesetStore.storeHolder;
                    RulesetStore.getSettings().putBoolean(str, sharedPreferences.getBoolean(str, false));
                    break;
                }
                // Sniffing alone defaults to true, so an absent value is stored as enabled.
                case "pref_sniffing_enabled": {
                    Lazy storeHolder = RulesetStore.storeHolder;
                    RulesetStore.getSettings().putBoolean(str, sharedPreferences.getBoolean(str, true));
                    break;
                }
                case "pref_auto_update_interval": {
                    Lazy storeHolder = RulesetStore.storeHolder;
                    RulesetStore.getSettings().putString(str, sharedPreferences.getString(str, ""));
                    break;
                }
                case "pref_mux_concurrency":
                // Both mux concurrency keys default to "8" rather than "".
                case "pref_mux_xudp_concurrency": {
                    Lazy storeHolder = RulesetStore.storeHolder;
                    RulesetStore.getSettings().putString(str, sharedPreferences.getString(str, "8"));
                    break;
                }
                case "pref_is_booted": {
                    Lazy storeHolder = RulesetStore.storeHolder;
                    RulesetStore.getSettings().putBoolean(str, sharedPreferences.getBoolean(str, false));
                    break;
                }
                case "pref_fragment_packets":
                case "pref_fragment_length":
                case "pref_fragment_interval":
                case "pref_ui_mode_night": {
                    Lazy storeHolder = RulesetStore.storeHolder;
                    RulesetStore.getSettings().putString(str, sharedPreferences.getString(str, ""));
                    break;
                }
                // Keys not listed are not copied to the store.
                default:
                    break;
            }
            // Reads back the value just stored with "0" as the default, so the store and the night
            // mode stay in step.
            if (Intrinsics.areEqual(str, "pref_ui_mode_night")) {
                String string2 = RulesetStore.getSettings().getString("pref_ui_mode_night", "0");
                if (string2 != null) {
                    switch (string2) {
                        // "0" maps to -1, "1" to 1 and "2" to 2; a stored "" or any other value
                        // leaves the current mode as it is.
                        case "0":
                            NightModeDelegate.setDefaultNightMode(-1);
                            break;
                        case "1":
                            NightModeDelegate.setDefaultNightMode(1);
                            break;
                        case "2":
                            NightModeDelegate.setDefaultNightMode(2);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
