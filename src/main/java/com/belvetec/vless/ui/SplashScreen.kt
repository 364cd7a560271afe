/*
 * Shows the splash layout only after confirming that every child view it needs is present, then
 * checks whether the active network is usable. If it is, OpenMainScreenTask is posted to run 250
 * ms later; if not, the status text changes to a no-internet message. Either way, the status text
 * gets a SplashRetryClickListener. If any required view is missing, onCreate throws instead of
 * showing a screen.
 */
package com.belvetec.vless.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.BaseActivity
import tasks.OpenMainScreenTask
import com.belvetec.vless.R
import androidx.core.content.ContextCompat
import androidx.activity.enableEdgeToEdge
import androidx.viewbinding.ViewBindings

class SplashScreen : BaseActivity() {
    /**
     * Holds the root ConstraintLayout first and the status TextView second, typed as Any, so
     * readers must cast back. It is assigned only on the success path, so reading it after a
     * failed onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Pair<Any, Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The view is inflated detached and becomes the content view only after every lookup below
        // succeeds.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Every required child view must exist; otherwise report the first missing id.
        var missingId = R.id.splash_status_text
        val statusText = ViewBindings.findChildViewById(view, R.id.splash_status_text) as TextView?
        if (statusText != null) {
            // missingId is set before each lookup, so when one fails it already holds that
            // lookup's id. For example, if the second lookup fails, missingId is 2131361967 when
            // the throw is reached.
            missingId = 2131361967
            if (ViewBindings.findChildViewById(view, 2131361967) as TextView? != null) {
                missingId = 2131361968
                if (ViewBindings.findChildViewById(view, 2131361968) as TextView? != null) {
                    missingId = 2131362002
                    if (ViewBindings.findChildViewById(view, 2131362002) as LinearLayout? != null) {
                        missingId = 2131362033
                        if (ViewBindings.findChildViewById(view, 2131362033) as LinearLayout? != null) {
                            missingId = 2131362223
                            if (ViewBindings.findChildViewById(view, 2131362223) as ImageView? != null) {
                                // This cast requires the layout's root element to be a
                                // ConstraintLayout.
                                val layout = view as ConstraintLayout
                                binding = Pair(layout, statusText)
                                setContentView(layout)
                                Log.d("logis", "شروع صفحه اسپلش اسکرین ویزا:")
                                window.statusBarColor = ContextCompat.getColor(this@SplashScreen, R.color.colorsplash)
                                // "connectivity" is the string value of
                                // Context.CONNECTIVITY_SERVICE.
                                val connectivityManager = getSystemService("connectivity") as ConnectivityManager

                                var isConnected = false

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // برای اندروید ۱۰+
                                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                    // Null capabilities mean no active network. A network with
                                    // none of these three transports also leaves isConnected
                                    // false.
                                    if (capabilities != null &&
                                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                    ) {
                                        isConnected = true
                                    }
                                } else {
                                    // برای نسخه‌های قدیمی‌تر از روش منسوخ‌شده
                                    val networkInfo = connectivityManager.activeNetworkInfo
                                    // On these versions, any connected active network counts,
                                    // whatever its transport type.
                                    if (networkInfo != null && networkInfo.isConnected) {
                                        isConnected = true
                                    }
                                }

                                // In both branches the listener below is still attached, so the
                                // user can tap the status text.
                                if (isConnected) {
                                    // اتصال به اینترنت وجود دارد
                                    Handler().postDelayed(OpenMainScreenTask(this, 6), 250L)
                                } else {
                                    // متأسفانه اینترنت در دسترس نیست
                                    (binding.second as TextView).text = "No internet access, try again."
                                }
                                (binding.second as TextView).setOnClickListener(
                                    clicks.SplashRetryClickListener(this@SplashScreen, 5)
                                )
                                // Returning here skips the failure path below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its full resource name so the exception message names the missing
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
