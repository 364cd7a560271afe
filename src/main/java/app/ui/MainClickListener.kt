/*
 * Routes every tap in the main screen to one action, chosen by the `actionId` fixed when the
 * listener is built, so one class serves many views. The actions cover theme changes, screen
 * navigation, copying a support code, connecting or stopping the service with its ad gating, and
 * opening or sharing stored links. Several branches reread the "file" preferences and assign them
 * to `PrefsHolder.prefs` before reading a key. All state lives in the activity, its view model and
 * shared singletons; the listener keeps none of its own.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.AdCache
import app.ads.AdState
import prefs.PrefsHolder
import storage.RulesetStore
import app.tracking.AdEventTracker
import app.util.NavigationUtils
import app.vpn.V2RayServiceManager
import com.belvetec.vless.R
import com.belvetec.vless.ui.AccountInfoActivity
import com.belvetec.vless.ui.Comments
import com.belvetec.vless.ui.Help
import com.belvetec.vless.ui.MainActivity
import com.belvetec.vless.ui.Profile
import com.belvetec.vless.ui.SettingsActivity
import com.belvetec.vless.users.Main_user_login_activity
import kotlinx.coroutines.launch

class MainClickListener(
    private val activity: MainActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = this.activity
        when (actionId) {
            // Only "Black" passes `true` to `applyTheme`. Ids 0–25 are matched explicitly, and any
            // other id falls to the `else` theme "PurpleTow".
            0 -> NavigationUtils.applyTheme(activity, "Cyan", false)
            1 -> NavigationUtils.applyTheme(activity, "Black", true)
            2 -> {
                // An empty name, or any name containing "ss", goes to login. For example "" or
                // "ssx" opens login, while "ali" opens Profile.
                if (activity.userName.isEmpty() || activity.userName.contains("ss")) {
                    activity.startActivity(
                        Intent(activity, Main_user_login_activity::class.java)
                    )
                } else {
                    activity.startActivity(
                        Intent(activity, Profile::class.java)
                    )
                }
            }
            // The icon is swapped together with the visibility, so it always reflects the current
            // expand state.
            3 -> if (activity.navBinding.expandLayout.visibility == View.GONE) {
                activity.navBinding.expandLayout.visibility = View.VISIBLE
                activity.navBinding.expandIcon.setImageResource(R.drawable.upp_f)
            } else {
                activity.navBinding.expandLayout.visibility = View.GONE
                activity.navBinding.expandIcon.setImageResource(R.drawable.upp_one)
            }
            4 -> {
                // Opens the activity named by the notice, then its link
                if (activity.lastSelectedText != "null" && activity.lastSelectedText.isNotEmpty()) {
                    val className = "com.belvetec.vless.ui.${activity.lastSelectedText}"
                    try {
                        val selfClass = Class.forName(className)
                        activity.startActivity(Intent(activity, selfClass))
                    } catch (_: ClassNotFoundException) {
                    }
                }
                // This runs whether or not an activity was opened above, so a notice can both open
                // a screen and a link.
                if (activity.lastStatusText != "null") {
                    activity.openUrl(activity.lastStatusText)
                }
            }
            5 -> {
                // The message is hidden before the login check, so it disappears even when the
                // refresh is refused.
                activity.binding.messageLayout.visibility = View.GONE
                val ctx = activity.applicationContext
                val sp = ctx.getSharedPreferences("file", Context.MODE_PRIVATE)
                // This publishes the preferences to `PrefsHolder` before the `RulesetStore` calls
                // below.
                PrefsHolder.prefs = sp
                val key = sp.getString("user", "").orEmpty()
                // A missing "user" key reads as "" and stops the refresh with a toast.
                if (key.isEmpty()) {
                    Toast.makeText(ctx, "ابتدا در برنامه وارد شوید", Toast.LENGTH_LONG).show()
                } else {
                    RulesetStore.cleanup()
                    // The service is restarted only while it is running. The refresh then always
                    // follows, and `refreshConnection` runs in `lifecycleScope`, so it is
                    // cancelled with the activity.
                    if (activity.viewModel.isRunning.value == true) {
                        V2RayServiceManager.startV2Ray(activity)
                    }
                    activity.viewModel.refresh()
                    activity.lifecycleScope.launch { refreshConnection(activity) }
                }
            }
            6 -> activity.startActivity(
                Intent(activity.applicationContext, Help::class.java)
            )
            7 -> {
                // The support code is built from `androidId` and copied as plain text labelled
                // "support_code".
                val code = "Support code: ${activity.androidId}"
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("support_code", code)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, activity.getString(R.string.code_copied), Toast.LENGTH_SHORT).show()
            }
            8 -> {
                // The timestamp is recorded on every connect tap, before either branch runs.
                AdEventTracker.lastTimestamp = System.currentTimeMillis()
                if (activity.viewModel.isRunning.value == true) {
                    // The interstitial shows only when all three conditions hold. The ad state
                    // below is reset and the service restarted either way.
                    if (activity.adManager.getAdType() == "interstitial"
                        && activity.adManager.isIntervalElapsed()
                        && activity.adManager.getInterstitialAd() != null) {
                        activity.adManager.showInterstitial()
                    }
                    AdState.isShowing = false
                    AdState.countdownTimer.cancel()
                    AdState.consumed = true
                    V2RayServiceManager.startV2Ray(activity)
                    AdCache.bind(activity.binding)
                    activity.setStatusText(activity.getString(R.string.ad_required))
                } else {
                    // A missing mode defaults to "VPN". `VpnService.prepare` returns null when
                    // consent is already granted, so the service starts at once; otherwise the
                    // consent screen is launched through `vpnLauncher`. Any other mode starts
                    // without asking for VPN consent.
                    val pMode = RulesetStore.getString("pref_mode") ?: "VPN"
                    if (pMode == "VPN") {
                        val intent = VpnService.prepare(activity)
                        if (intent == null) {
                            activity.startVpn()
                        } else {
                            activity.vpnLauncher.launch(intent)
                        }
                    } else {
                        activity.startVpn()
                    }
                }
            }
            9 -> {
                // The tenth tap toggles the ad log view
                val count = MainActivity.tapCount!! + 1
                MainActivity.tapCount = count
                if (count == 10) {
                    if (activity.binding.txAdLogView.visibility == View.VISIBLE) {
                        activity.binding.txAdLogView.visibility = View.GONE
                    } else {
                        activity.binding.txAdLogView.visibility = View.VISIBLE
                    }
                }
            }
            10 -> {
                // The stop message (6) is sent through the view model's app context, and only
                // while running; otherwise the tap does nothing.
                if (activity.viewModel.isRunning.value == true) {
                    activity.setStatusText(activity.getString(R.string.status_stopping))
                    NavigationUtils.sendServiceMessage(activity.viewModel.appContext(), 6)
                }
            }
            11 -> activity.startActivity(
                Intent(activity, AccountInfoActivity::class.java)
            )
            12 -> {
                // Branches 12–16 differ only in the key read: url1, url2, url3, url4 and url6. A
                // missing key passes "" to `openUrl`.
                val sp = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                PrefsHolder.prefs = sp
                activity.openUrl(sp.getString("url1_link", ""))
            }
            13 -> {
                val sp = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                PrefsHolder.prefs = sp
                activity.openUrl(sp.getString("url2_link", ""))
            }
            14 -> {
                val sp = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                PrefsHolder.prefs = sp
                activity.openUrl(sp.getString("url3_link", ""))
            }
            15 -> {
                val sp = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                PrefsHolder.prefs = sp
                activity.openUrl(sp.getString("url4_link", ""))
            }
            16 -> {
                val sp = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                PrefsHolder.prefs = sp
                activity.openUrl(sp.getString("url6_link", ""))
            }
            17 -> {
                // The text shared is the "url5_link" value, or "" when it is absent, offered
                // through a chooser titled with the share string.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    val sp = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                    PrefsHolder.prefs = sp
                    putExtra(Intent.EXTRA_TEXT, sp.getString("url5_link", ""))
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, activity.getString(R.string.share))
                activity.startActivity(shareIntent)
            }
            // `remarkFilter` is passed as "comment_id" and `lastPingText` as "is_closed_comments".
            18 -> activity.startActivity(
                Intent(activity, Comments::class.java)
                    .putExtra("comment_id", activity.remarkFilter)
                    .putExtra("is_closed_comments", activity.lastPingText)
            )
            // The extra is true only when `isRunning` holds exactly true; a null value sends
            // false.
            19 -> activity.startActivity(
                Intent(activity, SettingsActivity::class.java)
                    .putExtra("isRunning", activity.viewModel.isRunning.value == true)
            )
            20 -> NavigationUtils.applyTheme(activity, "Ping", false)
            21 -> NavigationUtils.applyTheme(activity, "Blue", false)
            22 -> NavigationUtils.applyTheme(activity, "Green", false)
            23 -> NavigationUtils.applyTheme(activity, "Orange", false)
            24 -> NavigationUtils.applyTheme(activity, "Red", false)
            25 -> NavigationUtils.applyTheme(activity, "PurpleOne", false)
            else -> NavigationUtils.applyTheme(activity, "PurpleTow", false)
        }
    }
}
