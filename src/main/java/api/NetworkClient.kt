/*
 * Applies a config reply to the main screen. onConfigResponse first stops the refresh spinner,
 * then runs checks in order: session validity and server messages, a multi-account logout, a
 * stored user, and account expiry. Failing any of them ends processing. Only a reply that passes
 * all of them stores app info, applies the ad settings and launches AutoSortPingTask in the
 * screen's lifecycle scope. loadConfigs decrypts and imports the servers on the IO dispatcher.
 * Account failures clear the login and mostly replace the main screen with the login screen.
 */
package api

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import app.actions.AutoSortPingTask
import app.actions.ClickActionListener
import app.actions.DecryptConfigsCoroutine
import app.actions.DialogDismissListener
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
import org.json.JSONArray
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

    /**
     * Shows the loading flag on the swipe-refresh spinner, then forwards the same object to
     * stateHandler, so both stay in step.
     */
    fun onState(state: LoadingState) {
        activity.binding.swipeRefresh.isRefreshing = state.loading
        stateHandler(state)
    }

    /**
     * Ends loading and reports the failure. The text uses the error's message, falls back to its
     * class name, and ends in "null" when the error itself is null.
     */
    fun onConfigError(error: VolleyError?) {
        onState(LoadingState(false))
        messageHandler("Server config request failed: " + (error?.message ?: error?.javaClass?.simpleName))
    }

    fun onConfigResponse(response: String, user: String, deviceId: String) {
        // Loading ends before parsing, so even a malformed reply stops the spinner.
        onState(LoadingState(false))
        // A reply that is not a JSON object is reported and dropped before any session or settings
        // change.
        val json = try {
            JSONObject(response)
        } catch (e: JSONException) {
            messageHandler("Server config reply is not JSON")
            return
        }
        // handleLoginStatus returns false only after it has logged out and left the screen, so
        // nothing else of the reply is applied.
        if (!handleLoginStatus(json)) return
        // checkMultiAccount never ends processing itself; the next line stops the reply when the
        // stored user is empty.
        checkMultiAccount(json)
        // An empty stored user skips expiry, app info, ads and the ping task alike.
        if (PrefsHolder.get(activity, "user").isEmpty()) return
        if (!checkExpireDate(json)) return
        // App info is written before the ad settings, so the app-open key from the ad settings
        // overwrites a same-named key from load_app_info in the shared "file" preferences.
        loadAppInfo(json)
        loadAdmobAdsSettings(json)
        // The task runs in the screen's lifecycle scope with the parsed reply, user and device id,
        // so it is cancelled together with that scope.
        scope.launch(block = AutoSortPingTask(this, json, user, deviceId))
    }

    /**
     * Decrypts and imports the reply's servers, then refreshes the list. A missing or empty
     * load_configs leaves the stored servers untouched.
     */
    suspend fun loadConfigs(json: JSONObject, user: String, deviceId: String) {
        val configs = json.optJSONArray("load_configs")
        if (configs == null || configs.length() == 0) return
        // Decryption and import run on the IO dispatcher. The call resumes here with the imported
        // count, for example 3 when one of 4 items fails to decrypt.
        val count = withContext(Dispatchers.IO, DecryptConfigsCoroutine(configs, deviceId, user, this, null))
        activity.logMessage("servers: $count")
        // The list is reloaded from the store first, and only then is listChanged raised for its
        // observers.
        viewModel.reloadServers()
        viewModel.listChanged.value = true
    }

    fun handleLoginStatus(jsonObject: JSONObject): Boolean {
        // optString yields an empty string when login_status is missing. That matches neither
        // phrase, so a reply without the key goes straight to the messages.
        val loginStatus = jsonObject.optString("login_status")
        // Both phrases are matched as substrings anywhere in login_status.
        if (loginStatus.contains("Your token key has expired") || loginStatus.contains("You do not have access")) {
            // The login is cleared and the server's own text is toasted before the screen finishes
            // and the login screen starts.
            PrefsHolder.clearLogin(activity)
            Toast.makeText(activity, loginStatus, Toast.LENGTH_LONG).show()
            activity.finish()
            activity.startActivity(Intent(activity, Main_user_login_activity::class.java))
            return false
        }
        // A missing or empty new_message array shows no dialog.
        val newMessage = jsonObject.optJSONArray("new_message")
        if (newMessage != null && newMessage.length() > 0) {
            // One builder is reused, and each show() opens a separate dialog with that item's
            // texts, so several messages stack with the last on top.
            val builder = AlertDialog.Builder(activity, 2132017154)
            for (i in 0 until newMessage.length()) {
                val msgObj = newMessage.getJSONObject(i)
                // Missing fields become empty strings rather than errors.
                val title = msgObj.optString("title")
                val message = msgObj.optString("message")
                val buttonTitle = msgObj.optString("button_title")
                val buttonLink = msgObj.optString("button_link")

                builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(buttonTitle, ClickActionListener(0, buttonLink, this))
                    .show()
            }
        }
        // True means the session stays valid, whether or not messages were shown.
        return true
    }

    fun checkMultiAccount(jsonObject: JSONObject) {
        // optString makes a missing key an empty string, which the isNotEmpty test rejects at
        // once.
        val checkAndroidId = jsonObject.optString("check_android_id")
        // The server marker is matched as a substring. On a match the user is logged out, the
        // V2Ray service stopped and the ruleset store cleared.
        if (checkAndroidId.isNotEmpty() && checkAndroidId.contains("multi account at same time!")) {

            // This dialog cannot be cancelled, so only its negative button closes it.
            AlertDialog.Builder(activity, 2132017154)
                .setMessage("لاگین به حساب با دستگاه متفاوت... شما خارج شدید")
                .setCancelable(false)
                .setNegativeButton("تایید", DialogDismissListener(0)).show()

            // Clearing happens right after show(), without waiting for the button.
            PrefsHolder.clearLogin(activity)
            V2RayServiceManager.stopV2Ray(activity)
            RulesetStore.clearAll()

            Toast.makeText(
                activity,
                "استفاده از چند اکانت در یک حساب! شما خارج شدید",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns true only when the first entry's days_remain parses to a positive integer; every
     * other outcome logs the user out and opens the login screen.
     */
    fun checkExpireDate(jsonObject: JSONObject): Boolean {
        val expireDate: JSONArray? = jsonObject.optJSONArray("check_expire_date")

        // اگر آرایه null یا خالی باشد → خروج
        if (expireDate == null || expireDate.length() == 0) {
            PrefsHolder.clearLogin(activity)
            Toast.makeText(activity, "اعتبار اکانت شما به اتمام رسیده، جهت تمدید به پشتیبانی پیام دهید", Toast.LENGTH_LONG).show()
            activity.finish()
            activity.startActivity(Intent(activity, Main_user_login_activity::class.java))
            return false
        }
        // Only the first entry is read, and getJSONObject throws if it is not an object. For
        // example, "5" returns true, while "0", "-3", "abc" or a missing key all fall through to
        // the logout below.
        val daysRemain = expireDate.getJSONObject(0).optString("days_remain")

        // بررسی تعداد روز باقی‌مانده
        if (daysRemain.isNotEmpty() && daysRemain.toIntOrNull() ?: 0 > 0) {
            return true  // اکانت هنوز فعال است
        }

        // در صورت منقضی شدن اعتبار، کاربر را خارج کنید
        V2RayServiceManager.stopV2Ray(activity)
        // On this path the VPN service is stopped and the ruleset store cleared before the login
        // is cleared and the login screen opens.
        RulesetStore.clearAll()
        PrefsHolder.clearLogin(activity)
        Toast.makeText(activity, "اعتبار اکانت شما به اتمام رسیده، جهت تمدید به پشتیبانی پیام دهید", Toast.LENGTH_LONG).show()
        activity.finish()
        activity.startActivity(Intent(activity, Main_user_login_activity::class.java))
        return false
    }

    /**
     * Copies the server's ad settings onto AdManager and AdState, then marks remote ads enabled.
     */
    fun loadAdmobAdsSettings(jsonObject: JSONObject) {
        val loadAdmobAdsSetting: JSONArray? = jsonObject.optJSONArray("load_admob_ads_setting")
        // A missing or empty array switches remote ads off.
        if (loadAdmobAdsSetting == null || loadAdmobAdsSetting.length() == 0) {
            adManager.remoteAdsEnabled = false // غیرفعال کن
            return
        }

        // Every item overwrites the same AdManager fields, so the last item wins. Non-numeric
        // timer values become 0.
        for (i in 0 until loadAdmobAdsSetting.length()) {
            val item = loadAdmobAdsSetting.getJSONObject(i)
            val adsType = item.optString("ads_type")
            // A missing key reads as an empty string and also becomes 0. For example, "30000"
            // gives 30000 ms, the countdown SortCountDownTimer takes from countdownMillis, while
            // "" gives 0.
            val timerMilliseconds = item.optString("timer_miliseconds").toLongOrNull() ?: 0L
            val maxTimeBetweenAds = item.optString("max_time_between_ads_miliseconds").toLongOrNull() ?: 0L
            val admobRewardedApiKey = item.optString("admob_rewarded_api_key")
            val admobApiKey = item.optString("admob_api_key")
            val admobInterstitialApiKey = item.optString("admob_interstitial_api_key")
            val admobAppOpenApiKey = item.optString("admob_app_open_api_key")
            val preloadAfterShowVideo = item.optString("preload_after_show_video")

            adManager.countdownMillis = timerMilliseconds
            adManager.adIntervalMillis = maxTimeBetweenAds
            adManager.rewardedAdUnitId = admobRewardedApiKey
            adManager.adUnitId = admobApiKey
            // The banner id is also copied to AdState so code that holds no AdManager can read it.
            AdState.adUnitId = admobApiKey
            adManager.interstitialAdUnitId = admobInterstitialApiKey
            adManager.adType = adsType
            adManager.preloadAfterShowVideo = preloadAfterShowVideo

            // The app-open ad id is kept in the "file" preferences rather than on AdManager;
            // apply() writes it asynchronously.
            val prefs = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            // This key is the one AppOpenAdManager reads to load its ad. Each item rewrites it, so
            // the last item's value stays.
            editor.putString("admob_app_open_api_key", admobAppOpenApiKey)
            editor.apply()
            if (activity != null) {
                activity.logMessage("نوع تبلیغ از سرور اومده: $adsType")
                // Milliseconds are logged as whole seconds, e.g. 300000 becomes 300.
                activity.logMessage("فاصله بین دو تبلیغ (ثانیه): ${maxTimeBetweenAds / 1000}")
                activity.logMessage("rewarded شناسه تبلیغاتی: $admobRewardedApiKey")
                activity.logMessage("شناسه تبلیغاتی: $admobApiKey")
                activity.logMessage("interstitial شناسه تبلیغاتی: $admobInterstitialApiKey")
                activity.logMessage("app_open شناسه تبلیغاتی: $admobAppOpenApiKey")
            }
        }
        // Remote ads are enabled only after every item was applied; a non-object element makes
        // getJSONObject throw before this line.
        adManager.remoteAdsEnabled = true
    }

    /**
     * Copies every key of the first load_app_info object into the "file" preferences as a string,
     * overwriting keys of the same name. A missing array or a non-object first element returns
     * with nothing written.
     */
    private fun loadAppInfo(json: JSONObject) {
        val item = json.optJSONArray("load_app_info")?.optJSONObject(0) ?: return
        val edit = activity.getSharedPreferences("file", Context.MODE_PRIVATE).edit()
        // optString turns numbers and booleans into their text, so 7 is stored as "7".
        for (key in item.keys()) edit.putString(key, item.optString(key))
        // One apply() commits all keys together and writes them to disk asynchronously.
        edit.apply()
    }
}
