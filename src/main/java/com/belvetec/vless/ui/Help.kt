/*
 * Shows a help web page when the device has a network transport; otherwise it shows a toast and
 * loads nothing. With a network, onCreate clears the WebView's stored state, turns on JavaScript
 * and DOM storage, and builds the URL. The URL joins a Base64-decoded base, the "help_url"
 * preference, the locale from getAppLocale and the app's version name. getAppLocale resolves the
 * "pref_language" value from RulesetStore to Persian or English, falling back to the system
 * language.
 */
package com.belvetec.vless.ui

import android.os.LocaleList

import androidx.activity.enableEdgeToEdge

import prefs.PrefsHolder

import databinding.ActivityHelpBinding

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast

import com.belvetec.vless.customClasses.BaseUrl

import storage.RulesetStore

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

import webclient.HelpWebViewClient

class Help : AppCompatActivity() {
    private lateinit var binding: ActivityHelpBinding
    /**
     * Built once per activity instance during field initialisation, before onCreate runs.
     */
    private val webViewClient = HelpWebViewClient(this, 2)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the transport type is checked, so a network that has no real internet access still
        // goes on to load the page.
        if (!isInternetAvailable(this.applicationContext)){
            Toast.makeText(this.applicationContext, "دسترسی به اینترنت موجود نیست", Toast.LENGTH_SHORT).show()
        }
        else {

            // Each opening starts with no cached pages, form data, history or remembered SSL
            // decisions.
            binding.webView.clearCache(true)
            binding.webView.clearFormData()
            binding.webView.clearHistory()
            binding.webView.clearSslPreferences()

            Log.d("logis22", getAppLocale().toString())

            // Together these make the page lay out at its own wide width and zoom out to fit the
            // screen.
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = webViewClient

            try {
                val baseUrl = BaseUrl()
                System.loadLibrary("keys")
                // The Base64 text from BaseUrl is decoded as UTF-8 and becomes the first part of
                // the URL.
                val encodedBaseUrl = baseUrl.getSecureBaseUrlForCustomRules2()
                val decodedBytes = Base64.decode(encodedBaseUrl, Base64.DEFAULT)
                val decodedString = String(decodedBytes, Charsets.UTF_8)
                val prefs = getSharedPreferences("file",Context.MODE_PRIVATE)
                // Opening help also sets the shared PrefsHolder to this same "file" store.
                PrefsHolder.preferences = prefs
                // A missing key yields "", which leaves an empty path segment, e.g.
                // "B//?lang=en…".
                val helpUrl = prefs!!.getString("help_url", "")
                val locale = getAppLocale()
                // A missing package info makes the URL build fail and nothing is loaded
                val currentVersionName = try {
                    packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }!!.versionName

                // Locale.toString gives "fa" or "en", e.g. base B, help "guide" and version 1.2
                // give "B/guide/?lang=fa&app_version_name=1.2".
                val finalUrl="$decodedString/$helpUrl/?lang=$locale&app_version_name=$currentVersionName"
                binding.webView.loadUrl(finalUrl)
            }catch (e:Exception){}

        }

        // The back button is wired whether or not the page loaded.
        binding.imageView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


    }

    // Connected through cellular, Wi-Fi or Ethernet
    private fun isInternetAvailable(context: Context?): Boolean {
        // A null context counts as offline.
        if (context == null) return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Q and newer read the active network's capabilities; older releases fall back to
        // activeNetworkInfo's connected flag.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
        fun getAppLocale(): Locale {
            // A null value is treated as "auto", and matching is case-insensitive, so "FA" also
            // selects Persian.
            val currentLang = RulesetStore.getString("pref_language") ?: "auto"
            return when (currentLang.lowercase()) {
                "persian", "fa" -> Locale("fa")
                "english", "en" -> Locale.ENGLISH
                "auto" -> {
                    val systemLang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On N and newer, the first LocaleList entry is the user's top language.
                        LocaleList.getDefault().get(0)
                    } else {
                        Locale.getDefault()
                    }
                    // اگر سیستم فارسی بود فارسی، در غیر این صورت انگلیسی
                    if (systemLang.language == "fa") Locale("fa") else Locale.ENGLISH
                }
                else -> Locale.ENGLISH // پیش‌فرض این است که در هر وضعیت دیگر انگلیسی باشد
            }
        }
    }




}
