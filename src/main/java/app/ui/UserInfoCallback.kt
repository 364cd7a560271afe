/*
 * Applies the server's reply about the user to the Profile screen. Each handled path first
 * dismisses the progress dialog and ends with updatePlanDisplay, and only a parsed reply also
 * saves the account type and shows the plan badge. Two Profile references are held: profile
 * supplies the context, toasts and stored account type, while fallbackProfile receives the badge
 * and display updates.
 */
package app.ui

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import com.android.volley.Response
import com.android.volley.VolleyError
import com.belvetec.vless.ui.Profile
import org.json.JSONException
import org.json.JSONObject

/**
 * Callbacks for the user info request made from [Profile].
 *
 * Success path: parse `load_user_info[0]` into a [ConnectionType],
 * first-connect date, expiry date, days remaining, user count and the
 * crypto gateway flag, store the resolved account type and hand the
 * fields to [Profile.updatePlanDisplay].
 *
 * Error path: dismiss the progress dialog and show the current account
 * type without any details.
 */
class UserInfoCallback(private val dialog: ProgressDialog,
                       private val profile: Profile,
                       val fallbackProfile: Profile)
    : Response.Listener<String>, Response.ErrorListener {

    override fun onResponse(response: String) {
        dialog.dismiss()
        // An empty body skips parsing; the stored account type is shown with every detail null and
        // the gateway hidden.
        if (response.isEmpty()) {
            Toast.makeText(profile, "اطلاعاتی موجود نیست", Toast.LENGTH_SHORT).show()
            fallbackProfile.updatePlanDisplay(
                Profile.getAccountType(profile), null, null, null, null, false
            )
            return
        }

        // These keep their null or false defaults when load_user_info is missing or empty, so only
        // the account type then reaches the display.
        var planStatus: String? = null
        var firstConnectDate: String? = null
        var expireDate: String? = null
        var daysRemain: String? = null
        var isVisibleCryptoGateway = false
        var multiUser: String? = null

        try {
            val root = JSONObject(response)
            val loadUserInfo = root.optJSONArray("load_user_info")

            if (loadUserInfo != null && loadUserInfo.length() > 0) {
                val userInfo = loadUserInfo.getJSONObject(0)

                // Missing or whitespace-only fields become null through ifBlank, so absent and
                // blank values are treated alike.
                firstConnectDate = userInfo.optString(
                    "first_connect_date_without_time").ifBlank { null }
                expireDate = userInfo.optString(
                    "expire_date_without_time").ifBlank { null }
                daysRemain = userInfo.optString("days_remain").ifBlank { null }

                // Matching ignores case, so Yes or YES enables the gateway; any other value or a
                // missing key leaves it false.
                isVisibleCryptoGateway = userInfo
                    .optString("isvisible_crypto_getway")
                    .equals("yes", ignoreCase = true)

                planStatus = userInfo.optString("account_type").ifBlank { null }
                // user_slots takes priority; users_count is read only when user_slots is missing
                // or blank.
                multiUser = userInfo.optString("user_slots").ifBlank {
                    userInfo.optString("users_count").ifBlank { null }
                }
            }

            // A value such as premium is uppercased to PREMIUM before valueOf; a name with no
            // matching constant throws inside runCatching, and the stored type is used instead.
            val account = runCatching {
                ConnectionType
                    .valueOf(
                        (planStatus
                            ?: Profile.getAccountType(profile).name).uppercase(),
                    )
            }.getOrElse { Profile.getAccountType(profile) }

            // Saving happens before display, so later getAccountType calls return this resolved
            // type even when it is the stored fallback.
            Profile.saveAccountType(profile, account)
            fallbackProfile.showPlanBadge(account)
            fallbackProfile.updatePlanDisplay(
                account,
                daysRemain,
                firstConnectDate,
                expireDate,
                multiUser,
                isVisibleCryptoGateway,
            )
        } catch (e: JSONException) {
            // Malformed JSON ends with the stored account type and no details, like the empty-body
            // path.
            dialog.dismiss()
            e.printStackTrace()
            fallbackProfile.updatePlanDisplay(
                Profile.getAccountType(profile), null, null, null, null, false
            )
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        dialog.dismiss()

        val connectivityManager = profile.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            isConnected = capabilities?.let {
                (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } ?: false
        } else {
            @Suppress("DEPRECATION")
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            isConnected = activeNetworkInfo?.isConnected == true
        }

        fallbackProfile.updatePlanDisplay(
                Profile.getAccountType(profile),
                null,
                null,
                null,
                null,
                false,
            )
    }
}
