/*
 * Runs a consent form's actions, sends consent requests, and feeds server JSON into the main
 * screen, all through one class whose eight untyped fields mean different things depending on
 * which constructor built it. Each method casts the fields to the types it needs, so a method
 * works only on an instance from the matching constructor. Consent actions arrive as URLs in
 * handleConsentUrl and are split into an action and its args. They run on the dispatcher's
 * executor and reach handleAction, where a dismiss closes the dialog, stores the status and
 * notifies the pending callback. For the activity-bound instance, loadAppInfo, loadComments and
 * loadCommentCount push text and visibility events to the state handler; getInstance keeps a
 * single Application-built instance.
 */
package app.consent.ui

import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonWriter
import android.util.Log
import android.webkit.WebSettings
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleCoroutineScope as q_2
import androidx.work.impl.WorkDatabase
import app.actions.AppendText
import app.actions.ClickActionListener
import app.actions.DecryptConfigsCoroutine
import app.actions.DialogDismissListener
import app.actions.MessageType
import app.actions.ProviderFactory
import app.actions.ResetConnectionCoroutine
import app.actions.SetText
import app.actions.SetVisible
import app.ads.AdManager
import app.ads.ConsentDismissCallback
import storage.RulesetStore
import app.config.WorkConfig
import device.DeviceInfo
import app.executor.WorkExecutor
import app.factory.ConstantFactory
import app.factory.SdkInfo
import app.inject.InstanceFactory
import app.inject.LinkedFactory
import app.volley.ResponseDeliveryRunnable
import app.loader.LoaderFactory
import prefs.PrefsHolder
import app.provider.ComponentFactory
import app.request.ConsentRequest
import app.response.ConsentResponse
import app.signals.SignalTasks
import app.store.StoreFactory
import app.tasks.PendingResult
import app.ui.MainStateHandler
import app.vless.ui.MainViewModel
import app.vpn.V2RayServiceManager
import app.work.AppInfo
import app.ads.ConsentForwarder
import app.work.ForegroundRunner
import app.work.WorkSpecEntry
import com.google.android.gms.internal.ads.Qs
import com.google.android.gms.internal.ads.T4_2
import com.google.android.gms.internal.ads.Vs
import com.google.android.gms.internal.ads.Ws
import com.google.android.gms.internal.ads.Y4_2
import com.google.android.gms.internal.ads.ed
import com.google.android.gms.internal.ads.i5_2
import com.google.android.gms.internal.ads.n4_2
import com.google.android.gms.internal.ads.v_2
import com.belvetec.vless.ui.MainActivity
import com.belvetec.vless.users.Main_user_login_activity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Scanner
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ConsentActionListener; every field is typed Any? and is cast at use, so a wrong cast
 * shows up only when that method runs.
 */
class ConsentFormHandler : ConsentActionListener {

    /**
     * The field names describe the MainActivity constructor's use; the other constructors store
     * unrelated objects under the same names.
     */
    @JvmField
    val activity: Any?
    @JvmField
    val consentManager: Any?
    @JvmField
    val mainViewModel: Any?
    @JvmField
    val adManager: Any?
    @JvmField
    var dispatcher: Any?
    @JvmField
    val eventList: Any?
    @JvmField
    var activityRef: Any?
    @JvmField
    val dialogState: Any?

    // Wires up the providers used by the consent form.
    constructor(application: Application) {
        // In the Application constructor the providers are built in dependency order: each factory
        // takes earlier ones as arguments, so moving a line above the provider it reads would pass
        // an unset value.
        activity = this
        consentManager = InstanceFactory(application, 26)
        mainViewModel = CachedProvider.of(InstanceFactory(consentManager, 24))
        adManager = CachedProvider.of(ExecutorProvider.DEFAULT)
        val componentFactory = ComponentFactory(this, 18)
        val formProvider = CachedProvider.of(InstanceFactory(componentFactory, 25))
        dispatcher = formProvider
        // consentProvider is not wrapped by CachedProvider.of and is read only by the
        // LoaderFactory below.
        val consentProvider = ConsentProvider(consentManager as InstanceFactory, mainViewModel as CachedProvider, 1)
        eventList = CachedProvider.of(ConstantFactory(20))
        val linkedProvider = CachedProvider.of(LinkedFactory(consentManager, 28))
        val storeProvider = CachedProvider.of(ConsentProvider(consentManager as InstanceFactory, linkedProvider, 0))
        val storeFactory = StoreFactory(consentManager, mainViewModel, storeProvider, 17)
        // Here activityRef holds a StoreFactory rather than a WeakReference, so getActivity and
        // getContext cannot be used on this instance.
        activityRef = storeFactory
        val actionFactory = ProviderFactory(eventList, storeFactory, mainViewModel, 17)
        val loaderFactory = LoaderFactory(
            consentManager, adManager, mainViewModel, formProvider, consentProvider, actionFactory, eventList
        )
        // dialogState ends up as the last provider in the chain, built on loaderFactory, which
        // ties together nearly every provider made above.
        dialogState = CachedProvider.of(ProviderFactory(mainViewModel, loaderFactory, formProvider, 18))
    }

    /**
     * Stores the eight values as given, with no casts or checks; the caller decides what each slot
     * holds.
     */
    constructor(
        activity: Any?,
        consentManager: Any?,
        mainViewModel: Any?,
        adManager: Any?,
        dispatcher: Any?,
        eventList: Any?,
        dialogState: Any?,
        activityRef: Any?
    ) {
        this.activity = activity
        this.consentManager = consentManager
        this.mainViewModel = mainViewModel
        this.adManager = adManager
        this.dispatcher = dispatcher
        this.eventList = eventList
        this.dialogState = dialogState
        this.activityRef = activityRef
    }

    /**
     * Binds the form's views into the fields in parameter order, for example the checkbox goes
     * into consentManager and the toolbar into dialogState.
     */
    constructor(
        rootLayout: LinearLayout,
        button: Button,
        checkBox: CheckBox,
        editText: EditText,
        editText2: EditText,
        editText3: EditText,
        editText4: EditText,
        toolbar: Toolbar,
        textView: TextView
    ) {
        activity = button
        consentManager = checkBox
        mainViewModel = editText
        adManager = editText2
        dispatcher = editText3
        eventList = editText4
        dialogState = toolbar
        activityRef = textView
    }

    /**
     * Used by the main screen: eventList and dialogState take the two state handlers, and
     * consentManager takes the lifecycle scope.
     */
    constructor(
        activity: MainActivity?,
        lifecycleScope: q_2?,
        mainViewModel: MainViewModel,
        adManager: AdManager,
        eventList: MainStateHandler?,
        stateHandler: MainStateHandler?
    ) {
        this.activity = activity
        consentManager = lifecycleScope
        this.mainViewModel = mainViewModel
        this.adManager = adManager
        // dispatcher stays null here, so handleConsentUrl, which casts it to ActionDispatcher,
        // cannot run on this instance.
        dispatcher = null
        this.eventList = eventList
        dialogState = stateHandler
        // The weak reference lets getActivity return null once the activity is collected, while
        // the activity field keeps a strong fallback for getContext.
        activityRef = WeakReference(activity)
    }

    /**
     * Holds the objects for one piece of background work; each argument goes into the field at the
     * same position.
     */
    constructor(
        context: Context,
        configuration: WorkConfig,
        foregroundRunner: ForegroundRunner?,
        workExecutor: WorkExecutor?,
        workDatabase: WorkDatabase?,
        workSpec: WorkSpecEntry?,
        tags: ArrayList<*>?
    ) {
        activity = configuration
        consentManager = foregroundRunner
        mainViewModel = workExecutor
        adManager = workDatabase
        dispatcher = workSpec
        eventList = tags
        // Keeps the application context, so the stored context is not tied to one activity's
        // lifetime.
        dialogState = context.applicationContext
        activityRef = ProviderFactory(3)
    }

    /**
     * Does nothing when "load_configs" is missing or empty; otherwise it decrypts on the IO
     * dispatcher and only then resets the connection on Main.
     */
    suspend fun loadConfigs(jsonObject: JSONObject, token: String, userKey: String) {
        val loadConfigs: JSONArray? = jsonObject.optJSONArray("load_configs")
        if (loadConfigs == null || loadConfigs.length() == 0) return
        // withContext suspends until decryption finishes, so the reset on the next line always
        // sees the decrypted configs.
        withContext(Dispatchers.IO, DecryptConfigsCoroutine(loadConfigs, userKey, token, this, null))
        withContext(Dispatchers.Main, ResetConnectionCoroutine(this, null))
    }

    /**
     * Requires mainViewModel to be a Handler; each callback is posted to that handler's thread
     * rather than run inline.
     */
    override fun getCallbackExecutor(): Executor {
        val handler = mainViewModel as Handler
        return Executor { handler.post(it) }
    }

    /**
     * Returns true for the four actions it knows and false for any other, telling the caller the
     * action was not handled here.
     */
    override fun handleAction(action: String, args: JSONObject): Boolean {
        when (action) {
            "browser" -> {
                // optString gives an empty string when "url" is missing, so a missing and an empty
                // url take the same path.
                val url = args.optString("url")
                // An empty url or a missing scheme is only logged; the code still goes on to try
                // opening it.
                if (TextUtils.isEmpty(url)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.")
                }
                val uri = Uri.parse(url)
                if (uri.scheme == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: $url")
                }
                // When no installed app can handle the VIEW intent, the ActivityNotFoundException
                // is logged, and the action still counts as handled.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    (consentManager as ConsentContext).startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: $url", ignored)
                }
                return true
            }
            "load_complete" -> {
                // getAndSet(null) takes the callback out of the form state, so a repeated
                // load_complete finds null and does not call onLoaded twice.
                val formState = dialogState as ConsentFormState
                val loadCallback = formState.loadCallbackRef.getAndSet(null) as ConsentLoadCallback?
                loadCallback?.onLoaded(formState)
                return true
            }
            "dismiss" -> {
                // Maps the status string to a signal, chooses the stored consent status, tears the
                // form down and reports to the pending dismiss callback.
                val formState = dialogState as ConsentFormState
                // Status saved when the form reports a known consent signal
                var consentStatus = 3
                // Any string outside the six listed, including a missing "status", maps to -1.
                val signal = when (args.optString("status")) {
                    "personalized" -> 0
                    "CONSENT_SIGNAL_PERSONALIZED_ADS" -> 1
                    "non_personalized" -> 2
                    "CONSENT_SIGNAL_NON_PERSONALIZED_ADS" -> 3
                    "CONSENT_SIGNAL_SUFFICIENT" -> 4
                    "CONSENT_SIGNAL_NOT_REQUIRED" -> 5
                    else -> -1
                }
                // Traced: "personalized" gives 0 and keeps status 3; "CONSENT_SIGNAL_NOT_REQUIRED"
                // gives 5 and sets status 1; an unknown string gives -1 and takes the error
                // branch.
                if (signal != 0 && signal != 1 && signal != 2 && signal != 3 && signal != 4) {
                    if (signal != 5) {
                        // Unknown status: close the form and report an error
                        val error = ConsentException(1, "We are getting something wrong with the webview.")
                        // Teardown order: dismiss the dialog and clear the reference, detach the
                        // bridge listener, unregister the activity tracker, then notify.
                        val dialog = formState.dialog
                        if (dialog != null) {
                            dialog.dismiss()
                            formState.dialog = null
                        }
                        formState.bridge.listener = null
                        val tracker = formState.trackerRef.getAndSet(null) as ActivityTracker?
                        if (tracker != null) {
                            tracker.owner.application.unregisterActivityLifecycleCallbacks(tracker)
                        }
                        // The callback is taken out atomically, so only one dismiss can report; on
                        // the error path nothing is written to preferences.
                        val dismissCallback = formState.dismissCallbackRef.getAndSet(null) as ConsentDismissCallback?
                        if (dismissCallback == null) {
                            return true
                        }
                        dismissCallback.onDismissed(error.toFormError())
                        return true
                    }
                    consentStatus = 1
                }
                val dialog = formState.dialog
                if (dialog != null) {
                    dialog.dismiss()
                    formState.dialog = null
                }
                formState.bridge.listener = null
                val tracker = formState.trackerRef.getAndSet(null) as ActivityTracker?
                if (tracker != null) {
                    tracker.owner.application.unregisterActivityLifecycleCallbacks(tracker)
                }
                val dismissCallback = formState.dismissCallbackRef.getAndSet(null) as ConsentDismissCallback?
                if (dismissCallback != null) {
                    // commit writes synchronously, so the status is on disk before onDismissed
                    // runs; it is stored only when a dismiss callback was still pending.
                    formState.store.preferences.edit().putInt("consent_status", consentStatus).commit()
                    dismissCallback.onDismissed(null)
                    return true
                }
                return true
            }
            "configure_app_assets" -> {
                (adManager as BackgroundExecutor).execute(AssetConfigRunnable(this, 1))
                return true
            }
            else -> return false
        }
    }

    /**
     * Returns null when the activity has been collected, is finishing or is destroyed, so callers
     * touch only a live activity.
     */
    fun getActivity(): MainActivity? {
        val current = (activityRef as WeakReference<*>).get() as MainActivity?
        return if (current != null && !current.isFinishing && !current.isDestroyed) current else null
    }

    /**
     * Unlike getActivity, this does not check isFinishing or isDestroyed and falls back to the
     * strong activity field.
     */
    fun getContext(): Context =
        (activityRef as WeakReference<*>).get() as MainActivity? ?: (activity as MainActivity)

    /**
     * Copies the link titles and URLs from "load_app_info" onto the activity, saves them to
     * preferences and pushes title and visibility events.
     */
    fun loadAppInfo(jsonObject: JSONObject) {

        val loadAppInfo: JSONArray? = jsonObject.optJSONArray("load_app_info")
        if (loadAppInfo == null || loadAppInfo.length() == 0) return

        // The activity is looked up once; when it is null the loop reads nothing and the method
        // returns before saving.
        val mainActivity = getActivity()
        // Links are stored in the private preferences file named "file".
        val appInfo = getContext().getSharedPreferences("file", Context.MODE_PRIVATE)

        // Each element overwrites the same activity fields, so with two elements the second one's
        // values are what get saved.
        for (i in 0 until loadAppInfo.length()) {
            val item = loadAppInfo.getJSONObject(i)

            mainActivity?.let {
                it.url1_title = item.optString("url1_title")
                it.url1_link = item.optString("url1_link")
                it.url2_title = item.optString("url2_title")
                it.url2_link = item.optString("url2_link")
                it.url3_title = item.optString("url3_title")
                it.url3_link = item.optString("url3_link")
                it.url4_title = item.optString("url4_title")
                it.url4_link = item.optString("url4_link")
                it.url5_title = item.optString("url5_title")
                it.url5_link = item.optString("url5_link")
                it.url6_title = item.optString("url6_title")
                it.url6_link = item.optString("url6_link")
                it.help_url = item.optString("help_url")
            }
        }
        // Logs the help page address; getActivity is called again, so nothing is logged if the
        // activity finished during the loop.
        getActivity()?.let { it.logMessage("ادرس صفحه راهنما: " + it.help_url) }

        // Without an activity no values were read, and the stored links stay as they are.
        if (mainActivity == null) return
        // apply writes asynchronously; the UI events below do not wait for the write.
        val appInfoEdit = appInfo.edit()
        appInfoEdit.putString("url1_title", mainActivity?.url1_title)
        appInfoEdit.putString("url1_link", mainActivity?.url1_link)
        appInfoEdit.putString("url2_title", mainActivity?.url2_title)
        appInfoEdit.putString("url2_link", mainActivity?.url2_link)
        appInfoEdit.putString("url3_title", mainActivity?.url3_title)
        appInfoEdit.putString("url3_link", mainActivity?.url3_link)
        appInfoEdit.putString("url4_title", mainActivity?.url4_title)
        appInfoEdit.putString("url4_link", mainActivity?.url4_link)
        appInfoEdit.putString("url5_title", mainActivity?.url5_title)
        appInfoEdit.putString("url5_link", mainActivity?.url5_link)
        appInfoEdit.putString("url6_title", mainActivity?.url6_title)
        appInfoEdit.putString("url6_link", mainActivity?.url6_link)
        appInfoEdit.putString("help_url", mainActivity?.help_url)
        appInfoEdit.apply()

        if (mainActivity != null) {
            val eventList = this.eventList as MainStateHandler
            // A null title is sent as an empty string.
            eventList.handle(SetText(MessageType.TX_URL1_TITLE, mainActivity.url1_title ?: ""))
            eventList.handle(SetText(MessageType.TX_URL2_TITLE, mainActivity.url2_title ?: ""))
            eventList.handle(SetText(MessageType.TX_URL3_TITLE, mainActivity.url3_title ?: ""))
            eventList.handle(SetText(MessageType.TX_URL4_TITLE, mainActivity.url4_title ?: ""))
            eventList.handle(SetText(MessageType.TX_URL5_TITLE, mainActivity.url5_title ?: ""))
            eventList.handle(SetText(MessageType.TX_URL6_TITLE, mainActivity.url6_title ?: ""))

            // Link 1's card is only ever hidden, when its link is empty; links 2 to 6 are only
            // ever shown, when their link is non-empty.
            if (mainActivity.url1_link.isNullOrEmpty()) eventList.handle(SetVisible(MessageType.CARD_LINK1,false))
            if (!mainActivity.url2_link.isNullOrEmpty()) eventList.handle(SetVisible(MessageType.CARD_LINK2,true))
            if (!mainActivity.url3_link.isNullOrEmpty()) eventList.handle(SetVisible(MessageType.CARD_LINK3,true))
            if (!mainActivity.url4_link.isNullOrEmpty()) eventList.handle(SetVisible(MessageType.CARD_LINK4,true))
            if (!mainActivity.url5_link.isNullOrEmpty()) eventList.handle(SetVisible(MessageType.CARD_LINK5,true))
            if (!mainActivity.url6_link.isNullOrEmpty()) eventList.handle(SetVisible(MessageType.CARD_LINK6,true))
        }
    }

    /**
     * Reads only the first element of "comment_count"; a count of "12" appends " (12)" through an
     * AppendText event.
     */
    fun loadCommentCount(jsonObject: JSONObject) {
        val commentCount: JSONArray? = jsonObject.optJSONArray("comment_count")
        if (commentCount == null || commentCount.length() == 0) return

        val item = commentCount.getJSONObject(0)
        val tedadComment = item.optString("tedad_comment")

        if (tedadComment.isNotEmpty() && tedadComment.length > 0) {
            val formattedString = " ($tedadComment)"
            (eventList as MainStateHandler).handle(AppendText(formattedString))
        }
    }

    /**
     * Hides both message panels first; they stay hidden when "load_comments" is missing or empty,
     * or when no live activity exists.
     */
    fun loadComments(jsonObject: JSONObject) {
        val eventList = this.eventList as MainStateHandler
        eventList.handle(SetVisible(MessageType.CL_COMMENTS, false))
        eventList.handle(SetVisible(MessageType.CL_NEWS, false))
        val loadComments: JSONArray? = jsonObject.optJSONArray("load_comments")
        if (loadComments == null || loadComments.length() == 0) return

        var idComment: String?
        var message: String?
        var messageType: String?
        var openActivity: String?
        var openDialog: String?
        var openUrl: String?
        var isClosedComments: String?
        val mainActivity = getActivity() ?: return

        // A type containing both "post" and "news" runs both branches for the same element, and a
        // later element overwrites an earlier one's values.
        for (i in 0 until loadComments.length()) {
            val item = loadComments.getJSONObject(i)
            idComment = item.optString("id")
            message = item.optString("message")
            messageType = item.optString("type")
            openActivity = item.optString("open_activity")
            openDialog = item.optString("open_dialog")
            openUrl = item.optString("open_url")
            isClosedComments = item.optString("is_closed_comments")

            if (messageType!!.contains("post")) {
                mainActivity.id_comment = idComment!!
                mainActivity.nEqualStatus = isClosedComments!!

                // Trim message if greater than 90 characters
                var postMessage = message
                // Longer messages are cut to 90 characters plus "...", so a 100-character message
                // becomes 93 characters.
                if (postMessage != null && postMessage.length > 90) { postMessage = postMessage.substring(0, 90) + "..." }
                eventList.handle(SetText(MessageType.TX_MESSAGE, postMessage!!))
            }
            if (messageType.contains("news")) {
                mainActivity.open_activity = openActivity!!   // خبر جدید ==> باز شدن صفحه
                mainActivity.open_url = openUrl!!   // خبر جدید ==> باز شدن آدرس
                // Trim message_news if greater than 90 characters
                if (message != null && message.length > 90) { message = message.substring(0, 90) + "..." }
                // The news text gets the same 90-character cut as the post text, applied to
                // message itself.
                eventList.handle(SetText(MessageType.TX_MESSAGE_NEWS, message!!))
            }
        }
    }

    /**
     * Acts only when the ad type is "interstitial" and the view model reports running; otherwise
     * it does nothing.
     */
    fun showPendingAd() {
        val adManager = this.adManager as AdManager
        // اول بررسی می‌کنیم که تبلیغات فعال باشند یا نه
        if (adManager.adType == "interstitial" && (mainViewModel as MainViewModel).runningLiveData.value == true) {
            // Show right away when preloading after video is enabled and the interval has passed
            if (adManager.preloadAfterShowVideo == "1" && adManager.isIntervalElapsed) {
                // Runs before the load-or-show check below, so both a show here and a show or load
                // there can happen in one call.
                adManager.showInterstitial()
                Log.d("logis", "رفتن به تابع موبایل اس دی کی")
            }

            // Loads a new ad only when none is held, no load is in progress and consent allows ad
            // requests; otherwise it shows a held ad once the interval has passed.
            if (adManager.interstitialAd == null && !adManager.loading && adManager.consentManager.consentInformation.canRequestAds()) {
                adManager.loadInterstitial()
                Log.d("logis", "رفتن به تابع لود تبلیغ")
            } else { // اگر تبلیغ لود شده و فاصله زمانی گذشته، نمایش بده
                if (adManager.interstitialAd != null && adManager.isIntervalElapsed) { adManager.showLoadedInterstitial() }
            }
        }
    }

    /**
     * Starts from collectRequestParams and adds four more entries read from the device task's
     * result.
     */
    fun collectAdInfo(): HashMap<String, Any?> {
        val eventMap = collectRequestParams()
        val deviceTask = (consentManager as SignalTasks).deviceTask as PendingResult
        // Keeps the default Vs.a when the device task is not successful, so the four entries are
        // still filled.
        var adId: n4_2 = Vs.a
        if (deviceTask.isSuccessful()) {
            adId = deviceTask.getResult() as n4_2
        }
        eventMap["gai"] = (activity as Qs).b
        eventMap["did"] = adId.t0()
        // The stored value is one less than what i0() returns, for example 3 becomes 2.
        eventMap["dst"] = adId.i0() - 1
        eventMap["doo"] = adId.f0()
        return eventMap
    }

    /**
     * Writes the request as one JSON object, posts it and parses the reply; a timeout becomes
     * error code 4 and any other I/O failure code 2.
     */
    fun postConsentRequest(requestConfiguration: ConsentRequest): ConsentResponse {
        try {
            val conn =
                URL("https://fundingchoicesmessages.google.com/a/consent")
                    .openConnection() as HttpURLConnection

            // activity must be an Application here, since it is passed as the context for the
            // default user agent.
            conn.setRequestProperty(
                "User-Agent",
                WebSettings.getDefaultUserAgent(activity as Application)
            )
            // The connection may wait 10 seconds to connect and then 30 seconds for each read.
            conn.connectTimeout = 10000 // 10-seconds
            conn.readTimeout = 30000 // 30-seconds
            // doOutput must be set before outputStream is opened, or the body cannot be written.
            conn.doOutput = true
            conn.requestMethod = "POST"

            conn.setRequestProperty("Content-Type", "application/json")
            // use closes the JsonWriter and then the stream writer, which flushes the body before
            // the response is read.
            OutputStreamWriter(conn.outputStream, "UTF-8").use { outputStreamWriter ->
                JsonWriter(outputStreamWriter).use { jsonWriter ->
                    jsonWriter.beginObject()
                    // Each optional field is written only when non-null, so a null leaves the key
                    // out instead of writing a JSON null.
                    val admobAppId = requestConfiguration.admobAppId as String?
                    if (admobAppId != null) {
                        jsonWriter.name("admob_app_id")
                        jsonWriter.value(admobAppId)
                    }

                    val deviceInfo = requestConfiguration.deviceInfo as DeviceInfo?
                    if (deviceInfo != null) {
                        jsonWriter.name("device_info")
                        jsonWriter.beginObject()
                        val osType = deviceInfo.osType
                        // osType 1 leaves "os_type" out; 2 writes "UNKNOWN" and 3 writes
                        // "ANDROID".
                        if (osType != 1) {
                            jsonWriter.name("os_type")
                            when (osType - 2) {
                                0 -> jsonWriter.value("UNKNOWN")
                                1 -> jsonWriter.value("ANDROID")
                            }
                        }
                        val model = deviceInfo.model as String?
                        if (model != null) {
                            jsonWriter.name("model")
                            jsonWriter.value(model)
                        }

                        val androidApiLevel = deviceInfo.androidApiLevel as Int?
                        if (androidApiLevel != null) {
                            jsonWriter.name("android_api_level")
                            jsonWriter.value(androidApiLevel as Number)
                        }
                        jsonWriter.endObject()
                    }
                    val languageCode = requestConfiguration.languageCode as String?
                    if (languageCode != null) {
                        jsonWriter.name("language_code")
                        jsonWriter.value(languageCode)
                    }

                    val tagForUnderAgeOfConsent = requestConfiguration.tagForUnderAgeOfConsent as Boolean?
                    if (tagForUnderAgeOfConsent != null) {
                        jsonWriter.name("tag_for_under_age_of_consent")
                        jsonWriter.value(tagForUnderAgeOfConsent)
                    }

                    // An empty map leaves "stored_infos_map" out; each entry is written as a
                    // string key and a string value.
                    val storedInfosMap = requestConfiguration.storedInfosMap as Map<*, *>
                    if (!storedInfosMap.isEmpty()) {
                        jsonWriter.name("stored_infos_map")
                        jsonWriter.beginObject()
                        for ((key, value) in storedInfosMap) {
                            jsonWriter.name(key as String?)
                            jsonWriter.value(value as String?)
                        }
                        jsonWriter.endObject()
                    }

                    val screenInfo = requestConfiguration.screenInfo as ed?
                    if (screenInfo != null) {
                        jsonWriter.name("screen_info")
                        jsonWriter.beginObject()
                        // Each of the three screen values is written only when it is non-null.
                        val width = screenInfo.X as Int?
                        if (width != null) {
                            jsonWriter.name("width")
                            jsonWriter.value(width as Number)
                        }
                        val height = screenInfo.Y as Int?
                        if (height != null) {
                            jsonWriter.name("height")
                            jsonWriter.value(height as Number)
                        }
                        val density = screenInfo.Z as Double?
                        if (density != null) {
                            jsonWriter.name("density")
                            jsonWriter.value(density as Number)
                        }
                        // Each inset becomes one object with only its non-null sides; an empty
                        // list leaves "screen_insets" out.
                        val screenInsets = screenInfo.j0 as List<*>
                        if (!screenInsets.isEmpty()) {
                            jsonWriter.name("screen_insets")
                            jsonWriter.beginArray()
                            for (item in screenInsets) {
                                val insets = item as ScreenInsets
                                jsonWriter.beginObject()
                                val top: Int? = insets.top
                                if (top != null) {
                                    jsonWriter.name("top")
                                    jsonWriter.value(top as Number)
                                }
                                val left: Int? = insets.left
                                if (left != null) {
                                    jsonWriter.name("left")
                                    jsonWriter.value(left as Number)
                                }
                                val right: Int? = insets.right
                                if (right != null) {
                                    jsonWriter.name("right")
                                    jsonWriter.value(right as Number)
                                }
                                val bottom: Int? = insets.bottom
                                if (bottom != null) {
                                    jsonWriter.name("bottom")
                                    jsonWriter.value(bottom as Number)
                                }
                                jsonWriter.endObject()
                            }
                            jsonWriter.endArray()
                        }
                        jsonWriter.endObject()
                    }

                    val appInfo = requestConfiguration.appInfo as AppInfo?
                    if (appInfo != null) {
                        jsonWriter.name("app_info")
                        jsonWriter.beginObject()
                        val packageName = appInfo.packageName as String?
                        if (packageName != null) {
                            jsonWriter.name("package_name")
                            jsonWriter.value(packageName)
                        }
                        val publisherDisplayName = appInfo.publisherDisplayName as String?
                        if (publisherDisplayName != null) {
                            jsonWriter.name("publisher_display_name")
                            jsonWriter.value(publisherDisplayName)
                        }
                        val version = appInfo.version as String?
                        if (version != null) {
                            jsonWriter.name("version")
                            jsonWriter.value(version)
                        }
                        jsonWriter.endObject()
                    }

                    // Only whether sdkInfo is present matters; its contents are not read, and the
                    // version written is the fixed string below.
                    if (requestConfiguration.sdkInfo as SdkInfo? != null) {
                        jsonWriter.name("sdk_info")
                        jsonWriter.beginObject()
                        jsonWriter.name("version")
                        jsonWriter.value("3.2.0")
                        jsonWriter.endObject()
                    }

                    val debugParams = requestConfiguration.debugParams as List<*>
                    if (!debugParams.isEmpty()) {
                        jsonWriter.name("debug_params")
                        jsonWriter.beginArray()
                        for (debugParam in debugParams) {
                            // Each debug param is written by its ordinal, for example ordinal 2
                            // writes "GEO_OVERRIDE_EEA"; an ordinal above 6 matches no branch.
                            when ((debugParam as DebugParam).ordinal) {
                                0 -> jsonWriter.value("DEBUG_PARAM_UNKNOWN")
                                1 -> jsonWriter.value("ALWAYS_SHOW")
                                2 -> jsonWriter.value("GEO_OVERRIDE_EEA")
                                3 -> jsonWriter.value("GEO_OVERRIDE_REGULATED_US_STATE")
                                4 -> jsonWriter.value("GEO_OVERRIDE_OTHER")
                                5 -> jsonWriter.value("GEO_OVERRIDE_NON_EEA")
                                6 -> jsonWriter.value("PREVIEWING_DEBUG_MESSAGES")
                            }
                        }
                        jsonWriter.endArray()
                    }
                    jsonWriter.endObject()
                }
            }

            // getResponseCode sends the request and blocks until the status line arrives.
            val responseCode: Int = conn.getResponseCode()

            if (responseCode != HttpURLConnection.HTTP_OK) {
                // The "\A" delimiter reads the whole error body as one token; an absent or empty
                // error stream gives an empty message.
                val responseMessage: String = conn.getErrorStream()?.let { Scanner(it).useDelimiter("\\A").use { s -> if (s.hasNext()) s.next() else "" } } ?: ""
                throw IOException(
                    "Http error code - "
                            + responseCode
                            + ".\n"
                            + responseMessage
                )
            }

            // When this header is present, the response data is parsed from the header and the
            // body is kept as raw text in body.
            if (conn.getHeaderField("x-ump-using-header") != null) {
                val reader: JsonReader =
                    JsonReader(StringReader(conn.getHeaderField("x-ump-using-header")))

                val responseJson: ConsentResponse = ConsentResponse.parse(reader)
                responseJson.body = Scanner(conn.getInputStream()).useDelimiter("\\A").use { it.next() }
                return responseJson
            }

            // Without the header, the first line of the body is read and dropped, and the JSON
            // that follows is parsed.
            return BufferedReader(InputStreamReader(conn.inputStream, "UTF-8")).use { br ->
                br.readLine()
                JsonReader(br).use { reader -> ConsentResponse.parse(reader) }
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so its catch must come first to
            // keep the separate code 4.
            throw ConsentException(4, "The server timed out.", e)
        } catch (e: IOException) {
            throw ConsentException(2, "Error making request.", e)
        }
    }

    /**
     * Builds the base parameter map; entries from the dialogState, dispatcher and eventList
     * objects are added only when each is non-null.
     */
    fun collectRequestParams(): HashMap<String, Any?> {
        val eventMap = HashMap<String, Any?>()
        val context = activity as Qs
        val attestationTask = (consentManager as SignalTasks).attestationTask as PendingResult
        // Keeps the default Ws.a when the attestation task is not successful.
        var adId: n4_2 = Ws.a
        if (attestationTask.isSuccessful()) {
            adId = attestationTask.getResult() as n4_2
        }
        eventMap["v"] = context.a
        eventMap["gms"] = (activity as Qs).c
        eventMap["int"] = adId.u0()
        eventMap["attts"] = adId.s0().w()
        eventMap["att"] = adId.s0().y()
        eventMap["attkid"] = adId.s0().z()
        eventMap["up"] = (adManager as Y4_2).a
        // "t" holds a new Throwable, which records the stack of the calling thread at this moment.
        eventMap["t"] = Throwable()

        val ncd = dialogState as v_2?
        if (ncd != null) {
            eventMap["tcq"] = ncd.a
            eventMap["tpq"] = ncd.b
            eventMap["tcv"] = ncd.c
            eventMap["tpv"] = ncd.d
            eventMap["tchv"] = ncd.e
            eventMap["tphv"] = ncd.f
            eventMap["tcc"] = ncd.g
            eventMap["tpc"] = ncd.h

            val ncd2 = dispatcher as T4_2?
            if (ncd2 != null) {
                // Transport type: 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = none
                val networkType = synchronized(T4_2::class.java) {
                    val capabilities = ncd2.Y as NetworkCapabilities?
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return@synchronized 2L
                        if ((ncd2.Y as NetworkCapabilities).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return@synchronized 1L
                        if ((ncd2.Y as NetworkCapabilities).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return@synchronized 0L
                    }
                    -1L
                }
                eventMap["nt"] = networkType
            }

            val ncd3 = eventList as i5_2?
            if (ncd3 != null) {
                // With d true, "vs" is b minus a, for example a = 100 and b = 250 give 150; with d
                // false it is -1.
                eventMap["vs"] =
                    if (ncd3.d) ncd3.b - ncd3.a else -1L
                val ncd4 = eventList as i5_2
                val viewFlag = ncd4.c
                // Reading resets c to -1, so a second call reports -1 until c is set again.
                ncd4.c = -1L
                eventMap["vf"] = viewFlag
            }
        }

        return eventMap
    }

    /**
     * Takes "action" and "args" from the query string, for example "?action=dismiss&args={}" gives
     * "dismiss"; a missing parameter comes through as null.
     */
    fun handleConsentUrl(action_url: String) {
        Log.d("UserMessagingPlatform", "Receive consent action: ".plus(action_url))
        val uri = Uri.parse(action_url)
        val action = uri.getQueryParameter("action")
        val args = uri.getQueryParameter("args")
        // eventList must be a ConsentForwarder here; both listeners are handed to the runnable
        // with the action and args.
        val listeners = arrayOf<ConsentActionListener>(this, eventList as ConsentForwarder)
        val dispatcher = this.dispatcher as ActionDispatcher
        // The action is delivered on the dispatcher's executor, not on the calling thread.
        dispatcher.executor.execute(ResponseDeliveryRunnable(action, args, listeners, 21))
    }

    /**
     * Holds the single shared instance built from the Application context.
     */
    companion object {
        @JvmField
        var instance: ConsentFormHandler? = null

        @JvmStatic
        fun getInstance(mainActivity: MainActivity): ConsentFormHandler {
            // Synchronizing on the class lets only one thread create the instance, even when
            // several call getInstance at once.
            synchronized(ConsentFormHandler::class.java) {
                if (instance == null) {
                    // The Application constructor is given the application context, so the shared
                    // instance does not hold the activity that first asked for it.
                    val applicationContext = mainActivity.applicationContext as Application
                    instance = ConsentFormHandler(applicationContext)
                }
                return instance!!
            }
        }
    }
}
