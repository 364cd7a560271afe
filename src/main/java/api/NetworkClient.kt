package api

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import app.actions.ClickActionListener
import app.actions.DecryptConfigsCoroutine
import app.ads.AdManager
import app.ads.AdState
import app.vless.ui.MainViewModel
import app.vless.ui.listChanged
import app.vpn.V2RayServiceManager
import com.android.volley.VolleyError
import com.belvetec.vless.ui.MainActivity
import com.belvetec.vless.users.Main_user_login_activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.LoadingState
import org.json.JSONException
import org.json.JSONObject
import prefs.PrefsHolder
import storage.RulesetStore

/**
 * The main screen's side of its config request (ConsentFormHandler's main-screen role): applies
 * the reply: account checks, servers (load_configs), app info links and messages.
 */
class NetworkClient(
    val activity: MainActivity,
    val scope: LifecycleCoroutineScope,
    val viewModel: MainViewModel,
    val adManager: AdManager,
    val stateHandler: (Any?) -> Unit,
    val messageHandler: (Any?) -> Unit,
) {
    var timer: CountDownTimer? = null
    val context: Context get() = activity

    fun onState(state: LoadingState) {
        activity.binding.swipeRefresh.isRefreshing = state.loading
        stateHandler(state)
    }

    fun onConfigError(error: VolleyError?) {
        onState(LoadingState(false))
        messageHandler("Server config request failed: " + (error?.message ?: error?.javaClass?.simpleName))
    }

    fun onConfigResponse(response: String, user: String, deviceId: String) {
        onState(LoadingState(false))
        val json = try {
            JSONObject(response)
        } catch (e: JSONException) {
            messageHandler("Server config reply is not JSON")
            return
        }
        if (!handleLoginStatus(json)) return
        if (checkMultiAccount(json)) return
        if (!checkExpireDate(json)) return
        loadAppInfo(json)
        loadAdmobAdsSettings(json)
        val configs = json.optJSONArray("load_configs")
        if (configs == null || configs.length() == 0) return
        scope.launch {
            val count = withContext(Dispatchers.IO, DecryptConfigsCoroutine(configs, deviceId, user, this@NetworkClient, null))
            activity.logMessage("servers: $count")
            viewModel.reloadServers()
            viewModel.listChanged.value = true
        }
    }

    /** An expired or revoked token logs out; new_message items show as dialogs with a link button. */
    private fun handleLoginStatus(json: JSONObject): Boolean {
        val loginStatus = json.optString("login_status")
        if (loginStatus.contains("Your token key has expired") || loginStatus.contains("You do not have access")) {
            logout(loginStatus)
            return false
        }
        val messages = json.optJSONArray("new_message") ?: return true
        for (i in 0 until messages.length()) {
            val item = messages.getJSONObject(i)
            val link = item.optString("button_link")
            AlertDialog.Builder(activity)
                .setTitle(item.optString("title"))
                .setMessage(item.optString("message"))
                .setCancelable(true)
                .setPositiveButton(item.optString("button_title"), ClickActionListener(0, link, this))
                .show()
        }
        return true
    }

    /** True when the account was found in use on another device (the user is logged out). */
    private fun checkMultiAccount(json: JSONObject): Boolean {
        if (!json.optString("check_android_id").contains("multi account at same time!")) return false
        logout("multi account at same time!")
        return true
    }

    /** False (and logged out) unless the first check_expire_date entry has days left. */
    private fun checkExpireDate(json: JSONObject): Boolean {
        val days = json.optJSONArray("check_expire_date")?.optJSONObject(0)?.optString("days_remain")?.toIntOrNull() ?: 0
        if (days > 0) return true
        logout("Account expired")
        return false
    }

    private fun loadAppInfo(json: JSONObject) {
        val item = json.optJSONArray("load_app_info")?.optJSONObject(0) ?: return
        val edit = activity.getSharedPreferences("file", Context.MODE_PRIVATE).edit()
        for (key in item.keys()) edit.putString(key, item.optString(key))
        edit.apply()
    }

    /** The server's ad settings (FREE accounts only; none switches remote ads off). */
    private fun loadAdmobAdsSettings(json: JSONObject) {
        val settings = json.optJSONArray("load_admob_ads_setting")
        if (settings == null || settings.length() == 0) {
            adManager.remoteAdsEnabled = false
            return
        }
        for (i in 0 until settings.length()) {
            val item = settings.getJSONObject(i)
            adManager.countdownMillis = item.optString("timer_miliseconds").toLongOrNull() ?: 0L
            adManager.adIntervalMillis = item.optString("max_time_between_ads_miliseconds").toLongOrNull() ?: 0L
            adManager.rewardedAdUnitId = item.optString("admob_rewarded_api_key")
            adManager.adUnitId = item.optString("admob_api_key")
            AdState.adUnitId = adManager.adUnitId
            adManager.interstitialAdUnitId = item.optString("admob_interstitial_api_key")
            adManager.adType = item.optString("ads_type")
            activity.getSharedPreferences("file", Context.MODE_PRIVATE).edit()
                .putString("admob_app_open_api_key", item.optString("admob_app_open_api_key")).apply()
        }
        adManager.remoteAdsEnabled = true
    }

    private fun logout(message: String) {
        V2RayServiceManager.stopV2Ray(activity)
        RulesetStore.clearAll()
        PrefsHolder.clearLogin(activity)
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        activity.finish()
        activity.startActivity(Intent(activity, Main_user_login_activity::class.java))
    }
}
