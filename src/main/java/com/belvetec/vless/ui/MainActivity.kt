/*
 * The main screen of a VPN client. onCreate sets up the layout, the drawer links, the server list,
 * the view-model observers and the broadcast receivers, then asks a NetworkClient to fetch server
 * configurations. A connect request goes through startVpn, which checks the selected server and,
 * depending on the stored account and the ad state, either starts the V2Ray service at once or
 * hands control to the AdManager. The options menu toggles sorting, cleanup and layout flags kept
 * in the "file" preferences or the default preferences. onResume resumes a pending in-app update
 * found by the AppUpdater, and onDestroy unregisters what onCreate registered on the application.
 */
package com.belvetec.vless.ui

import app.ads.AdManager
import app.ads.AdState
import ads.SubscriptionManager
import ads.appmanager

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import api.NetworkClient

import util.StringUtils

import com.google.firebase.messaging.FirebaseMessaging
import com.belvetec.vless.R
import com.belvetec.vless.customClasses.BaseUrl
import com.belvetec.vless.dto.RulesetItem

import app.ui.binding.MainBinding
import app.ui.binding.ContentBinding

import device.DeviceInfo

import helper.AppHelper

import network.VolleySingleton

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import libv2ray.Libv2ray

import messaging.MessageSender

import navigation.NavigationItemListener

import network.LoadingState
import network.ServerConfigRequest
import app.actions.PlayUpdate

import org.json.JSONException

import prefs.PrefsHolder

import app.ui.BaseActivity
import screens.PermissionType
import app.ui.ServerListAdapter

import setup.Initializer

import storage.RulesetStore

import touch.ServerTouchCallback

import app.update.AppUpdater

import util.toast

import app.vless.ui.*

import app.vpn.V2RayServiceManager

import app.state.PingViewState

/**
 * Acts as the drawer's NavigationItemListener; onCreate passes this activity to
 * setNavigationItemSelectedListener.
 */
class MainActivity : BaseActivity(), NavigationItemListener {
    companion object {
        @JvmField
        var counter: Int? = 0
    }
    /**
     * Assigned in onCreate before PingViewState and NetworkClient receive it. startVpn reads it,
     * so a call before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adManager: AdManager
    /**
     * Assigned at the end of onCreate, just before the first fetchServerConfig. fetchServerConfig
     * reads network.timer, so every refresh depends on this assignment having happened.
     */
    lateinit var network: NetworkClient
    /**
     * Filled from a local of the same name in onCreate, so that onDestroy can cancel the helper's
     * job.
     */
    lateinit var uiHelper: PingViewState
    /**
     * Built in onCreate around activityResultLauncher. onCreate checks it for updates on an IO
     * coroutine, onResume resumes its flows, and onDestroy releases it.
     */
    lateinit var updater: AppUpdater
    /**
     * Written by the IO coroutine in onCreate and read in onResume. It stays null until
     * checkForUpdate returns, so a resume that comes earlier skips the update step.
     */
    var updateInfo: PlayUpdate? = null

    /**
     * Appends each message as a new line to the on-screen log. Starting from an empty view, "a"
     * and then "b" give "\na\nb". The method touches a view, so callers must be on the main
     * thread.
     */
    fun logMessage(message: String) {
        Log.d("logis", message)
        binding.logText.text = binding.logText.text.toString() + "\n" + message
    }

    /**
     * Null, empty or whitespace-only input shows a toast and returns. Otherwise URLUtil.guessUrl
     * adds a missing scheme. The view intent starts only when resolveActivity finds a handler, so
     * a device with no matching app gets a toast instead of an ActivityNotFoundException.
     */
    fun openUrl(url: String?) {
        val cleanUrl = url?.trim() ?: ""
        if (cleanUrl.isBlank()) {
            toast("امکان باز کردن این لینک وجود ندارد")
            return
        }

        val guessedUrl = URLUtil.guessUrl(cleanUrl)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(guessedUrl))

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            toast("امکان باز کردن این صفحه وجود ندارد")
        }
    }

    /**
     * A null argument clears the status view.
     */
    fun setStatusText(text: String?) {
        binding.statusText.text = text
    }
    /**
     * Loaded the first time onCreate hands it to PingViewState. The loader needs the activity as a
     * Context, which a lazy delegate can supply once the activity exists.
     */
    private val rotateAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.rotate_drawable)
    }

    // Result of the in-app update flow started by the updater
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            // Only non-OK results are logged; an accepted update flow produces no output here.
            Log.d("com.belvetec.vless", "update flow result: ${result.resultCode}")
        }
    }

    /**
     * First read by setContentView in onCreate. Every later use of binding, including logMessage
     * and setStatusText, depends on that inflation.
     */
    val binding by lazy { MainBinding.inflate(layoutInflater) }
    /**
     * Binds the drawer's first header view, so every navBinding item is looked up inside that
     * header and not in the main layout.
     */
    val navBinding by lazy { ContentBinding.bind(binding.navView.getHeaderView(0)) }
    /**
     * The adapter receives this activity. It is shared between the RecyclerView and the
     * ItemTouchHelper callback, so both act on the same list.
     */
    private val serverAdapter by lazy { ServerListAdapter(this) }
    /**
     * Receives the result of the system VPN consent screen. On approval it calls startVpn again;
     * on refusal it logs and shows the same message. Like the other launchers it is registered as
     * a field, because registerForActivityResult must run before the activity is started.
     */
    private val vpnLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                startVpn()
            } else {
                logMessage("سرویس مورد تایید سیستم عامل قرار نگرفت")
                toast("سرویس مورد تایید سیستم عامل قرار نگرفت")
            }
        }
    /**
     * The view model is scoped to this activity and survives configuration changes, so its state
     * and its receiver outlive a recreated activity.
     */
    val viewModel: MainViewModel by viewModels()
    var profileName = ""
    var subscriptionUrl = ""
    var configText = ""
    var remarks = ""
    var sniHost = ""
    var hostHeader = ""
    var portText = ""
    var pathText = ""
    var alpnText = ""
    var fingerprintText = ""
    var flowText = ""
    var encryptionText = ""
    var securityText = ""
    /**
     * Read from Settings.Secure in onCreate, shown in the drawer header and sent by
     * fetchServerConfig. It is empty until onCreate fills it.
     */
    var androidId = ""
    /**
     * userName and password are copied from PrefsHolder in onCreate and read by fetchServerConfig
     * each time it builds a request.
     */
    var userName = ""
    var password = ""
    /**
     * Set on every change of the search text and reset to empty when the search view closes.
     */
    var remarkFilter = ""
    var lastPingText = ""
    var lastSelectedText = ""
    var lastStatusText = ""
    /**
     * Either outcome resets pendingPermission to NONE; only a denial shows a toast.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) Log.d("logis-granted", "permission") else toast("Notification permission was not granted")
            pendingPermission = PermissionType.NONE
        }
    /**
     * onCreate sets this to POST_NOTIFICATIONS just before it launches the request, and the
     * launcher callback clears it.
     */
    var pendingPermission = PermissionType.NONE
    /**
     * Reloads the servers only when the result is OK and carries data; any other outcome logs the
     * result code.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            viewModel.reloadServers()
        } else logMessage("Edit activity returned with result code: ${result.resultCode}")

    }
    /**
     * On OK it logs the returned data intent; any other result is ignored.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK)
            logMessage("Scan activity returned with result code: ${result.data}")
    }
    /**
     * Logs the action of each broadcast it receives. A null intent or a null action logs an empty
     * line.
     */
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logMessage(intent?.action ?: "")
        }
    }
    /**
     * Registered on the application with the activity action filter in onCreate and unregistered
     * in onDestroy.
     */
    private val dispatchingReceiver = app.lifecycle.DispatchingReceiver(11, this, false)
    /**
     * AppHelper.setup runs before super.onCreate, so whatever it configures is already in place
     * when the base activity initializes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppHelper.setup(this)
        super.onCreate(savedInstanceState)

        // This is the first access to binding, which inflates the layout. Every view lookup below
        // depends on it.
        setContentView(binding.root)

        title = getString(R.string.title_server)
        setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar was just given the toolbar.
        supportActionBar!!.show()
        // The updater must exist before the update-check coroutine launched further down.
        updater = AppUpdater(this, activityResultLauncher)
        // These fragment, sniffing and core log-level settings are overwritten on every onCreate,
        // so a value changed elsewhere lasts only until this screen is created again.
        RulesetStore.getSettings().putString("pref_fragment_packets", "tlshello")
        RulesetStore.getSettings().putString("pref_fragment_enabled", "true")
        RulesetStore.getSettings().putString("pref_fragment_length", "10-20")
        RulesetStore.getSettings().putString("pref_fragment_interval", "10-20")
        RulesetStore.getSettings().putBoolean("pref_sniffing_enabled", false)
        RulesetStore.getSettings().putString("pref_core_loglevel", "none")

        // Every stored ruleset is disabled and written back on each launch. A null list becomes an
        // empty one, which saves an empty list.
        val ruleItems = RulesetStore.getRulesets() ?: ArrayList()
        ruleItems.forEach { rule: RulesetItem ->
            rule.enabled = false
        }
        RulesetStore.saveRulesets(ruleItems)

        // Only a failed token fetch is logged; the token itself is not used here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
            }
        }
        // When the stored user is empty or equals "default_account", default credentials are
        // written to the "file" preferences. apply updates the in-memory values at once and writes
        // to disk in the background.
        if (PrefsHolder.get(this, "user").toString() == "" || PrefsHolder.get(this, "user")
                .toString() == "default_account"
        ) {
            val sharedPref = getSharedPreferences("file", Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString("user", "com.belvetec.vless")
                putString("pass", "DEFAULT_PASSWORD")
                putString("name", "com.belvetec.vless")
                apply()
            }
        }
        // currentTheme is read before the default is written, so on a first run the log shows the
        // old value. A null turns into the string "null", which is not empty, so the default is
        // only written for an empty stored string.
        var currentTheme = PrefsHolder.get(this, "current_theme")
        if (currentTheme.toString().isEmpty()) {
            val sharedPrefs = getSharedPreferences("file", Context.MODE_PRIVATE)?.edit()
            sharedPrefs?.putString("current_theme", "Blue")
            sharedPrefs?.apply() // Apply changes asynchronously
        }
        Log.d("com.belvetec.vless", "logis-theme: $currentTheme")
        navBinding.supportHeaderItem.setOnClickListener { openUrl("https://t.me/example_support") }
        // The WeakReference lets appmanager reach this activity without keeping it in memory after
        // it is destroyed.
        var mainActivity = WeakReference(this)
        appmanager.mainActivityReferencemanager = mainActivity
        var subscriptionManager = SubscriptionManager()
        ManagerRegistry.register(subscriptionManager)
        // The AdManager is created before PingViewState and NetworkClient, which both receive it.
        adManager = AdManager(this, lifecycleScope, binding)

        // Register broadcast receiver
        ContextCompat.registerReceiver(
            application, broadcastReceiver, IntentFilter("com.belvetec.vless.action.activity"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        AppHelper.notifyService(application, 1)

        // The default icon is set first, and only the "Black" theme replaces it with the gray one.
        navBinding.connectionIcon.setImageResource(R.drawable.ic_connectionted)
        val sharedPref: SharedPreferences =
            getSharedPreferences("file", Context.MODE_PRIVATE)
        // PrefsHolder.prefs is set to the same "file" preferences here, in startVpn and in
        // onCreateOptionsMenu.
        PrefsHolder.prefs = sharedPref
        // Reads the theme straight from the same preferences. A null value is treated as empty, so
        // it keeps the default icon.
        val theme = sharedPref.getString("current_theme", "")
        if ((theme ?: "") == "Black") {
            navBinding.connectionIcon.setImageResource(R.drawable.ic_connectiongray)
        }
        try {
            // An empty stored name falls back to the default group title.
            val lastSelectedServer = PrefsHolder.get(this, "last_selected_server")

            // Afficher la valeur dans le TextView
            if (lastSelectedServer!!.isNotEmpty()) {
                binding.serverNameText.text = lastSelectedServer
            } else {
                binding.serverNameText.text = getString(R.string.title_group_default)
            }
            navBinding.configItem.setOnClickListener {
                startActivity(
                    Intent(
                        this, ConfigurationActivity::class
                            .java
                    )
                )
            }
            navBinding.supportItem.setOnClickListener {
                openUrl("https://t.me/example_support")
            }
            navBinding.channelItem.setOnClickListener {
                openUrl("https://t.me/example_channel")
            }
            navBinding.botItem.setOnClickListener {
                openUrl("https://t.me/example_bot")
            }
            navBinding.partnerItem.setOnClickListener {
                openUrl("https://partner.example/5488")
            }
            navBinding.partnerItemAlt.setOnClickListener {
                openUrl("https://partner.example/57973")
            }
            navBinding.databaseItem.setOnClickListener {
                openUrl("https://database.example/en/database/7865")
            }
            navBinding.releasesItem.setOnClickListener {
                openUrl("https://github.com/example/app/releases")
            }
            navBinding.supportBotItem.setOnClickListener {
                openUrl("https://t.me/example_bot2")
            }
            // The identifiers read here feed the drawer header and every later fetchServerConfig.
            androidId = Settings.Secure.getString(contentResolver, "android_id");
            userName = PrefsHolder.get(this, "user").toString()
            password = PrefsHolder.get(this, "pass").toString()
        } catch (e: JSONException) {
            e.printStackTrace() // Log the error for debugging
        }
        binding.configButton.setOnClickListener {
            startActivity(Intent(this, ConfigurationActivity::class.java))
        }
        navBinding.youtubeItem.setOnClickListener {
            openUrl("https://www.youtube.com/@example")
        }
        navBinding.sourceItem.setOnClickListener {
            openUrl("https://github.com/example/app")
        }
        navBinding.playStoreItem.setOnClickListener {
            openUrl("https://play.google.com/store/apps/developer?id=Example")
        }
        navBinding.iosItem.setOnClickListener {
            openUrl("https://downloads.example/IOS/#")
        }
        navBinding.iosItemAlt.setOnClickListener {
            openUrl("https://downloads.example/IOS/#")
        }
        navBinding.macItem.setOnClickListener {
            openUrl("https://downloads.example/MacOS/#")
        }
        navBinding.macItemAlt.setOnClickListener {
            openUrl("https://downloads.example/MacOS/#")
        }
        navBinding.aboutItem.setOnClickListener {
            logMessage("کاربر گرامی، برنامه Acme توسط سرویس دهنده اصلی و در استفاده اختصاصی سرور اصلی ارائه می شود: Acme\nacme.example\n\nAcme نتایج هر ستاد و برنامه ای وابسته به سرور اصلی قرار نگرفته.\n\nهمکاران گرامی جهت کسب اطلاعات و پرسش های خود میتوانید از طریق لینک زیر به کانال ما در سایت تلگرام وارد شوید\n")
            openUrl("https://t.me/example_news")
        }
        navBinding.connectionIcon.setOnClickListener {
            val logMessages = """
    کاربر گرامی، برنامه Acme توسط سرویس دهنده اصلی و در استفاده اختصاصی سرور اصلی ارائه می شود: Acme
    acme.example
    
    Acme نتایج هر ستاد و برنامه ای وابسته به سرور اصلی قرار نگرفته.
    
    همکاران گرامی جهت کسب اطلاعات و پرسش های خود میتوانید از طریق لینک زیر به کانال ما در سایت تلگرام وارد شوید
    
""".trimIndent()

            val logText = StringBuilder()
            logMessages.split("\n").forEach { message ->
                logText.append("\n").append(message)
            }

            // Log the messages
            Log.d("LogMessages", logText.toString())
            // Open the URL
            val url = "https://t.me/example_news"
            openUrl(url)
        }
        navBinding.locationItem.setOnClickListener {
            openUrl("https://partner.example/location?c=IR&p=&ap=0&provider=&ips=")
        }
        binding.footerLink.setOnClickListener {
            openUrl("https://github.com/example?tab=repositories")
        }
        // Pull to refresh fetches the server configs again
        binding.swipeRefresh.setOnRefreshListener { fetchServerConfig() }
        // The add button and the settings item both simulate a click on the config item, so all
        // three open ConfigurationActivity through one handler.
        binding.addButton.setOnClickListener { navBinding.configItem.performClick() }
        navBinding.settingsItem.setOnClickListener { navBinding.configItem.performClick() }
        navBinding.deviceIdText.setText(androidId)
        navBinding.extraItem.setOnClickListener {
        }
        // Both the connect button and PingViewState's callback lead into startVpn.
        binding.connectButton.setOnClickListener { startVpn() }
        binding.realPingButton.setOnClickListener { viewModel.testAllServers() }
        // The column count here comes from RulesetStore. onCreateOptionsMenu later sets the layout
        // manager again from the default preferences under the same key.
        binding.recyclerView.apply {
            setHasFixedSize(true)
            if (RulesetStore.getBoolean("pref_double_column_display", false)) {
                layoutManager = GridLayoutManager(this@MainActivity, 2)
            } else layoutManager = GridLayoutManager(this@MainActivity, 1)
            adapter = serverAdapter

        }
        // Attaches the touch callback to the list, so drag and swipe gestures act on
        // serverAdapter's data.
        val mItemTouchHelper = ItemTouchHelper(ServerTouchCallback(serverAdapter))
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        val drawer = binding.drawerLayout
        val toolbar = binding.toolbar
        // The toggle links the toolbar's menu icon to the drawer. syncState makes the icon match
        // whether the drawer is open.
        val mDrawerToggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this);
        val coreVersion = Libv2ray.checkVersionX()
        coreVersion.replace("Lib v33, Xray-core", "")
        binding.versionText.text = "v1.10.36 (Acme-core)"
        // PingViewState receives startVpn as a function reference, plus two lambdas that send
        // status and log text back into this activity.
        val uiHelper = PingViewState(
            binding,
            lifecycleScope,
            adManager,
            rotateAnim,
            this::startVpn,
            { text -> setStatusText(text.toString()) },
            { text -> logMessage(text.toString()) }
        )
        this.uiHelper = uiHelper
        // Every list change redraws the whole adapter with notifyDataSetChanged.
        viewModel.listChanged.observe(this) { serverAdapter.notifyDataSetChanged() }
        viewModel.testResult.observe(this) { result -> setStatusText(result?.toString()) }
        // Only true marks the button as selected; false or null leaves it unselected.
        viewModel.isRunning.observe(this) { isRunning -> binding.connectButton.isSelected = isRunning == true }
        // Reset to false on every onCreate, including after a rotation, because the view model
        // keeps its old value.
        viewModel.isRunning.value = false
        val filter = IntentFilter("com.belvetec.vless.action.activity")
        // Registered on the application rather than the activity, so the view model keeps
        // receiving broadcasts while the activity is recreated.
        ContextCompat.registerReceiver(
            viewModel.getApplication<Application>(), viewModel.receiver,
            filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(application, dispatchingReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        AppHelper.notifyService(viewModel.getApplication<Application>(), 1)
        // The AssetManager is taken on the main thread and passed in, so the background coroutine
        // never touches the activity.
        val assets = this@MainActivity.assets
        // Runs in viewModelScope on the Default dispatcher, so parsing continues through a
        // configuration change and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.parseJsonSuspend(assets)
        } // background process
        // Runs on IO because checkForUpdate is called directly here. Its result reaches onResume
        // only through updateInfo.
        lifecycleScope.launch(Dispatchers.IO) {
            updateInfo = updater.checkForUpdate()
        }
        // POST_NOTIFICATIONS became a runtime permission in API 33. Below that level it needs no
        // request, so the check is skipped.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                this, "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingPermission = PermissionType.POST_NOTIFICATIONS
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }

        // Back sends the task to the background instead of finishing the activity, so the screen
        // and its receivers stay alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(false)
            }
        })
        RulesetStore.cleanup()

        // Prepare VPN service
        VpnService.prepare(this)
        Initializer.start(this)

        // NetworkClient is built last because fetchServerConfig uses it. Its two lambdas route
        // loading states to the log and messages to the status line.
        this.network = NetworkClient(
            this,
            lifecycleScope,
            viewModel,
            adManager,
            { state -> logMessage(state.toString()) },
            { message -> setStatusText(message.toString()) },
        )
        // The first fetch runs on every onCreate; swipe-to-refresh repeats it.
        fetchServerConfig()
    }

    /**
     * With no selected server it shows a toast and returns. A stored user that is neither blank
     * nor the package default skips all ad handling. Otherwise the ad checks run in order:
     * ad-free, ads disabled by the server, no ad needed yet, then an ad unit id present. Only the
     * last branch returns without starting the service, leaving that to the ad flow. When nothing
     * matches, for example ads enabled and needed but the unit id empty, the service still starts.
     */
    fun startVpn() {
        logMessage("دکمه استارت زده شد")
        val selectedServer = RulesetStore.getSelectedServer()
        if (selectedServer.isNullOrEmpty()) {
            toast(R.string.title_file_chooser)
            return
        }
        val sharedPref = getSharedPreferences("file", Context.MODE_PRIVATE)
        PrefsHolder.prefs = sharedPref
        val user = (sharedPref.getString("user", "")?.toString() ?: "")
        // An account user goes straight through: the countdown is cancelled and adCompleted is set
        // before the test-service message and the service start.
        if (!user.isBlank() && user != "com.belvetec.vless") {
            adManager.dismiss()
            AdState.countdownTimer.cancel()
            AdState.adCompleted = true
            MessageSender.sendToTestService(application, "")
            V2RayServiceManager.startV2RayService(this, null)
            return
        }
        if (AdState.adFree) {
            adManager.dismiss()
        } else if (!adManager.adsEnabled) {
            adManager.showMessage("نمایش تبلیغ از سمت سرور اصلی غیرفعال شده")
            adManager.dismiss()
        } else if (!adManager.needsAd()) {
            adManager.dismiss() // clear previous ad
            adManager.showMessage("شما به تازگی تبلیغ دیدید نیاز به تبلیغ ندارید")
        } else if (AdState.adUnitId.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                adManager.showAd(AdState.adUnitId)
            } // background process
            return
        }
        MessageSender.sendToTestService(application, "")
        V2RayServiceManager.startV2RayService(this, null)
    }

    /**
     * The two checkbox items are checked only when their key in the "file" preferences equals
     * "enable"; a missing key or any other value leaves them unchecked.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // Initialize the "Auto Sort by Ping" menu item
        val autoSortByPing = menu.findItem(R.id.action_auto_sort_by_ping)
        val sharedPref = getSharedPreferences("file", Context.MODE_PRIVATE);
        PrefsHolder.prefs = sharedPref;
        val isPingAutoSelected = (sharedPref.getString("auto_sort_by_ping", "") == "enable");
        // Set the checkbox state based on the user's choice
        if (isPingAutoSelected) {
            autoSortByPing.isChecked = true
        } else {
            autoSortByPing.isChecked = false
        }
        // Initialize the "Auto remove zero ping" menu item
        val autoRemoveZeroPing = menu.findItem(R.id.action_remove_zero_ping)
        val sharedPref2 = getSharedPreferences("file", Context.MODE_PRIVATE);
        PrefsHolder.prefs = sharedPref2;
        val autoRemoveZeroPingSelected = (sharedPref2.getString("auto_remove_zero_ping", "") == "enable");
        // Set the checkbox state based on the user's choice
        if (autoRemoveZeroPingSelected) {
            autoRemoveZeroPing.isChecked = true
        } else {
            autoRemoveZeroPing.isChecked = false
        }
        // Building the menu also resets the list's column count from the default preferences,
        // which overrides the value set in onCreate.
        val doubleColumnDisplay = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getBoolean("pref_double_column_display", false)
        val doubleColumnItem = menu.findItem(R.id.pref_double_column_display)
        if (doubleColumnDisplay) {
            doubleColumnItem.isChecked = true
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        } else {
            doubleColumnItem.isChecked = false
            binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        }
        // Each text change stores the query and passes it to a new MultiTypeHolder. Closing clears
        // the filter and returns false, so the SearchView still runs its own close handling.
        val searchItem = menu.findItem(R.id.search_view)
        if (searchItem != null) {
            val searchView = searchItem.actionView as SearchView
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submission to the SearchView's default behavior.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    remarkFilter = newText.orEmpty()
                    app.support.MultiTypeHolder(this@MainActivity as Any, 0).setKeywordFilter(remarkFilter)
                    return false
                }
            })
            searchView.setOnCloseListener {
                remarkFilter = ""
                app.support.MultiTypeHolder(this@MainActivity as Any, 0).setKeywordFilter(remarkFilter)
                false
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each handled id returns true; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_ping_all) {
            toast(getString(R.string.connection_test_testing_count, viewModel.servers.size))
            viewModel.pingAllServers()
            return true
        }
        if (item.itemId == R.id.action_real_ping_all) {
            toast(getString(R.string.connection_test_testing_count, viewModel.servers.size))
            viewModel.testAllServers()
            return true
        }
        // A running service is stopped first, then the removal runs in a coroutine on the main
        // dispatcher.
        if (item.itemId == R.id.action_remove_all_server) {
            if (viewModel.isRunning.value == true) {
                V2RayServiceManager.stopV2Ray(this)
            }
            lifecycleScope.launch {
                viewModel.removeAllServers()
            }
            return true
        }
        if (item.itemId == R.id.action_export_all) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.exportAllServer()
            }
            return true
        }
        // Cleanup and the reload run right away; the duplicate removal then runs in a coroutine.
        if (item.itemId == R.id.action_remove_duplicate_server) {
            RulesetStore.cleanup()
            if (viewModel.isRunning.value == true) {
                V2RayServiceManager.stopV2Ray(this)
            }
            viewModel.reloadServers()
            lifecycleScope.launch {
                viewModel.removeDuplicateServers()
            }
            return true
        }
        // The item's current checked state decides the direction: checked means the user is
        // turning the option off. Only enabling sorts by delay and reloads at once. Disabling
        // stores an empty string, which onCreateOptionsMenu reads as off.
        if (item.itemId == R.id.action_auto_sort_by_ping) {
            if (item.isChecked) {
                Toast.makeText(
                    applicationContext, "Auto sort by ping is disabled", Toast.LENGTH_SHORT
                ).show()
                item.isChecked = false
                val sharedPref = getSharedPreferences("file", Context.MODE_PRIVATE);
                with(sharedPref.edit()) {
                    putString("auto_sort_by_ping", "")
                    apply()
                }
            } else {
                Toast.makeText(
                    applicationContext, "Auto sort by ping is enabled", Toast.LENGTH_SHORT
                ).show()
                item.isChecked = true
                val sharedPref = getSharedPreferences("file", Context.MODE_PRIVATE);
                with(sharedPref.edit()) {
                    putString("auto_sort_by_ping", "enable")
                    apply()
                }
                MainViewModel.sortByTestDelay()
                viewModel.reloadServers()
            }
            return true
        }
        // Only the stored "enable" flag and the checkbox change here; nothing is removed at the
        // moment of toggling.
        if (item.itemId == R.id.action_remove_zero_ping) {
            if (item.isChecked) {
                Toast.makeText(
                    applicationContext, "Auto remove zero ping is disabled", Toast.LENGTH_SHORT
                ).show()
                item.isChecked = false
                val sharedPref = getSharedPreferences("file", Context.MODE_PRIVATE);
                with(sharedPref.edit()) {
                    putString("auto_remove_zero_ping", "")
                    apply()
                }
            } else {
                Toast.makeText(
                    applicationContext, "Auto remove zero ping is enabled", Toast.LENGTH_SHORT
                ).show()
                item.isChecked = true
                val sharedPref = getSharedPreferences("file", Context.MODE_PRIVATE);
                with(sharedPref.edit()) {
                    putString("auto_remove_zero_ping", "enable")
                    apply()
                }
            }
            return true
        }
        // Stores a boolean in the default preferences, not in "file", and switches the layout
        // manager between one and two columns right away.
        if (item.itemId == R.id.pref_double_column_display) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            if (preferences.getBoolean("pref_double_column_display", false)) {
                binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
                item.isChecked = false
                Toast.makeText(
                    applicationContext, "Double Column Display is disabled", Toast.LENGTH_SHORT
                ).show()
                preferences.edit().putBoolean("pref_double_column_display", false).apply()
                return true
            } else {
                binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
                item.isChecked = true
                Toast.makeText(
                    applicationContext, "Double Column Display is enabled", Toast.LENGTH_SHORT
                ).show()
                preferences.edit().putBoolean("pref_double_column_display", true).apply()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back and the gamepad B button both send the task to the background and consume the event;
     * other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return (if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            moveTaskToBack(false)
            true
        } else super.onKeyDown(keyCode, event))
    }

    /**
     * Reloads the server list on every resume. An available update is resumed according to its
     * type, compared in upper case, so "flexible" matches as well. Any other type string does
     * nothing. appUpdateInfo is requested again, so each resume works on current update info.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadServers()
        this.updateInfo?.let {
            if (it.available) {
                when (it.type.uppercase()) {
                    "IMMEDIATE" -> {
                        updater.updateManager.appUpdateInfo.addOnSuccessListener { info ->
                            updater.resumeImmediateUpdate(info)
                        }
                    }

                    "FLEXIBLE" -> {
                        updater.updateManager.appUpdateInfo.addOnSuccessListener { info ->
                            updater.resumeFlexibleUpdate(info)
                        }
                    }
                }
            }
        }
    }

    /**
     * uiHelper and updater are lateinit, so this teardown depends on onCreate having assigned
     * them. Cancelling the job and clearing the animations stops ongoing UI work before the views
     * go away.
     */
    override fun onDestroy() {
        uiHelper.job?.cancel(null)
        uiHelper.job = null
        binding.connectButton.clearAnimation()
        binding.connectIcon.clearAnimation()
        updater.release()
        // Both receivers were registered on the application, so they must be unregistered through
        // the same context.
        application.unregisterReceiver(broadcastReceiver)
        application.unregisterReceiver(dispatchingReceiver)
        // A recreated activity registers the surviving view model's receiver again.
        if (isChangingConfigurations) application.unregisterReceiver(viewModel.receiver)

        super.onDestroy()
    }

    /**
     * Reads the credentials and device id from fields that onCreate fills, so an earlier call
     * sends empty values. It cancels the previous timer and reports a loading state before
     * building the request, and every text field goes through StringUtils.encode. Responses and
     * errors are handed back to network.
     */
    fun fetchServerConfig() {
        val baseUrl = BaseUrl().baseUrl
        val token = BaseUrl().tokenKey
        val user = userName
        val pass = password
        val deviceId = androidId

        val versionName = DeviceInfo.getVersionName(this@MainActivity)
        val versionCode = DeviceInfo.getVersionCode(this@MainActivity)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        network.timer?.cancel() // Cancel any existing timer
        network.onState(LoadingState(true))
        val request = ServerConfigRequest(
            baseUrl,
            StringUtils.encode(token),
            StringUtils.encode(""),
            StringUtils.encode(user),
            StringUtils.encode(pass),
            StringUtils.encode(deviceId),
            StringUtils.encode(versionName),
            StringUtils.encode(versionCode),
            StringUtils.encode(manufacturer),
            StringUtils.encode(model),
            StringUtils.encode(osVersion),
            StringUtils.encode("MainActivity"),
            StringUtils.encode(""),
            network,
            { response -> network.onConfigResponse(response, user, deviceId) },
            { error -> network.onConfigError(error) }
        )

        // The request is tagged by the base URL's host, or by an empty string when the URL has no
        // host, and then added to the shared queue.
        val host = Uri.parse(baseUrl).getHost() ?: ""
        VolleySingleton.getInstance(network.context).add(request, AppHelper.tagsOf(host))
    }
}
