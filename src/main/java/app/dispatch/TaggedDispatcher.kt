/*
 * Implements many unrelated callback interfaces in one class: an ad consent step, Volley HTTP
 * responses, ad paid events, Firebase component factories, Task continuations, WorkManager remote
 * calls and CameraX future resolvers. The integer kind, set once at construction, picks the branch
 * that each override runs. The two untyped slots, first and second, hold whatever that branch
 * casts them to, so a dispatcher built with the wrong pairing of kind and values fails with
 * ClassCastException when its callback fires. No state is shared between instances, and each
 * method reads only its own two fields and its arguments.
 */
package app.dispatch

import android.app.Activity
import app.ads.AdEventCallback
import app.ads.ConsentForwarder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.android.gms.internal.ads.AdsLog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.os.Trace
import android.view.Surface
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.work.multiprocess.RemoteListenableDelegatingWorker
import app.ads.AdManager
import app.libraries.LibraryVersion
import app.ui.Seller
import app.ui.SellersCallback
import callbacks.SurfaceResultHandler
import camera.CameraForwardable
import androidx.camera.core.CameraX
import androidx.camera.core.SurfaceRequest.TransformationInfoListener
import androidx.camera.core.InitTask
import camera.OutputConfig
import camera.SessionParticipant
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.SurfaceRequest.TransformationInfo
import camera2.CaptureController
import camera2.FallbackAction
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.core.impl.DeferrableSurface
import cameraimpl.Forwardable
import cameraimpl.Forwarder
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import com.google.android.gms.internal.ads.RewardedAdImpl
import com.google.android.gms.internal.ads.RewardedInterstitialAdImpl
import com.google.android.gms.internal.ads.InterstitialAdImpl
import com.google.firebase.FirebaseCommonRegistrar
import com.belvetec.vless.ui.Comments
import com.belvetec.vless.ui.Wallet
import com.belvetec.vless.user.ChangePasswordActivity
import com.belvetec.vless.user.ForgotPasswordActivity
import common.BaseForwardable
import common.TaggedFunction
import common.TaggedRunnable
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.camera.camera2.internal.ZoomControl
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider
import effects.GlEffectProcessor
import androidx.camera.core.impl.utils.executor.SequentialExecutor
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.ImmediateFuture
import gl.GlChecks
import gl.InputFormat
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import helpers.CompleterCallback
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.RequestDeduplicator
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import androidx.work.multiprocess.RemoteDispatcher
import androidx.work.multiprocess.RemoteWorkerProxy
import androidx.work.multiprocess.IListenableWorkerImpl
import androidx.work.multiprocess.IWorkManagerImplCallback
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONArray
import org.json.JSONException
import androidx.work.multiprocess.parcelables.ParcelableRemoteWorkRequest
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.components.ComponentContainer
import androidx.camera.view.TextureViewImplementation
import providers.InitFunction
import androidx.camera.core.processing.DefaultSurfaceProcessor
import com.google.android.gms.internal.ads.RevenueReporter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.Logger
import androidx.work.multiprocess.parcelables.ParcelConverters
import worker.FlagSetter
import worker.ImmediateExecutor
import androidx.camera.core.ZoomState
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour
 * of each method, [first] and [second] carry the captured values.
 */
class TaggedDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>,
    Forwarder,
    DeferredHandler,
    TransformationInfoListener,
    RemoteDispatcher,
    Response.Listener<String>,
    OnPaidEventListener,
    Response.ErrorListener,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    ComponentFactory,
    AsyncFunction,
    CriticalSection,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /** Kind 17: the consent information is current; the form shows if needed, then the ad flow goes on. */
    override fun onConsentInfoUpdateSuccess() {
        // The form is loaded and shown only when consent is required; the dismissal callback's
        // error, null on success, goes to a ConsentForwarder built around the AdEventCallback in
        // second.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(first as Activity) { error ->
            ConsentForwarder(second as AdEventCallback).onConsentUpdate(error)
        }
    }

    /**
     * Builds kind 7, the value the DefaultSurfaceProcessor branch of attachCompleter expects, with the processor in
     * first and the config in second.
     */
    constructor(
        processor: DefaultSurfaceProcessor,
        config: OutputConfig,
    ) : this(7, processor, config)

    /**
     * Builds kind 9, the GlEffectProcessor branch of attachCompleter, with the same layout as kind 7.
     */
    constructor(
        processor: GlEffectProcessor,
        config: OutputConfig,
    ) : this(9, processor, config)

    /**
     * Builds kind 6, the branch of attachCompleter that runs block on executor and stops early once the
     * completer is cancelled.
     */
    constructor(
        executor: Executor,
        block: Function0<*>,
    ) : this(6, executor, block)

    /**
     * Handles a failed Volley request; kinds 18 and 19 have their own branches and every other
     * kind takes the generic branch.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            // Kind 18 restores the comments screen: the spinner in second is hidden and the
            // content layout is shown, while the flag on the Comments screen is set to true.
            18 -> {
                val comments = first as Comments
                comments.isLoading = true
                val progressBar = second as ProgressBar
                progressBar.visibility = View.GONE
                comments.binding.contentLayout.visibility = View.VISIBLE
            }

            // Kind 19 closes the progress dialog and shows a fixed toast, using the Wallet
            // activity in second as the Context.
            19 -> {
                (first as ProgressDialog).dismiss()
                Toast.makeText(
                    second as Wallet,
                    "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                (first as ProgressDialog).dismiss()
                // The toast text is the error's toString with every "lib2023" substring removed;
                // for example "lib2023TimeoutError" becomes "TimeoutError".
                val message = error.toString().replace("lib2023", "")
                val context = second as Context
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the
                // cast to ConnectivityManager holds.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                // On API 29 and above, the active network's transports are read through
                // NetworkCapabilities; older releases use the deprecated NetworkInfo query
                // instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // The ethernet check runs only when capabilities exist and the network is
                    // neither cellular nor Wi-Fi.
                    if (networkCapabilities != null &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    ) {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                } else {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo?.isConnected
                }
            }
        }
    }

    /**
     * Is the AsyncFunction step of a future chain: kind 26 restarts a capture session, and every
     * other kind checks the list of resolved surfaces.
     */
    override fun apply(input: Any?): ListenableFuture<Any> = when (kind) {
        26 -> {
            val controller = first as CaptureController
            // Both the controller and the session participant are reset before startSession, so
            // the new session's future begins from cleared state.
            controller.reset()
            (second as SessionParticipant).reset()
            controller.startSession()
        }

        else -> {
            // The input is the list of surfaces resolved from the DeferrableSurfaces in second, in
            // the same order, so a null at index i matches the entry at index i in second.
            val list = input as List<*>
            val session = first as SynchronizedCaptureSession
            Logger.d("SyncCaptureSessionBase", "[$session] getSurface done with results: $list")
            // An empty list fails at once with IllegalArgumentException wrapped in an
            // already-completed future.
            if (list.isEmpty()) {
                ImmediateFuture(IllegalArgumentException("Unable to open capture session without surfaces"), 1)
            } else if (list.contains(null)) {
                // Example: for the input [s0, null] and second [d0, d1], indexOf(null) is 1, so
                // the SurfaceClosedException carries d1. Only the first null is reported.
                val surface = (second as ArrayList<*>)[list.indexOf(null)] as DeferrableSurface
                ImmediateFuture(SurfaceClosedException("Surface closed", surface), 1)
            } else {
                // When all the surfaces resolved, the same list passes unchanged to the next stage
                // of the chain.
                Futures.immediateFuture(list)
            }
        }
    }

    /**
     * Runs as a CriticalSection body and deletes the events whose ids are in second from the event
     * store of the Uploader in first.
     */
    override fun execute(): Any? {
        val eventStore = (first as Uploader).eventStore as SQLiteEventStore
        val ids = second as Iterable<*>
        // An empty id collection skips the statement, so no SQL is built and nothing is executed.
        if (ids.iterator().hasNext()) {
            val sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(ids)
            eventStore.openDatabase().compileStatement(sql).execute()
        }
        // The section yields null in every case, since the delete has no result to report.
        return null
    }

    /**
     * Handles an ad's paid event: the revenue is reported, then a summary line is sent to the
     * AdManager in second; kinds 14, 15 and the rest differ only in the ad type they cast first
     * to.
     */
    override fun onPaidEvent(paidValue: AdValue) {
        when (kind) {
            14 -> {
                val ad = first as InterstitialAdImpl
                // A RemoteException from the response-info lookup is logged and turned into null,
                // so revenue reporting still runs; a missing adManager also yields null.
                val responseInfo = try {
                    ad.adManager?.fetchResponseInfo()
                } catch (e: RemoteException) {
                    AdsLog.warn("#007 Could not call remote method.", e)
                    null
                }
                RevenueReporter.report(paidValue, ResponseInfo(responseInfo))

                // valueMicros is in millionths of the currency unit; for 2500 micros, amount is
                // 0.0025 and cpm is 2.5.
                val micros = paidValue.valueMicros
                val amount = micros / 1_000_000.0
                val cpm = 1000 * amount
                val cur = paidValue.currencyCode as String

                // The integer precision type maps to a label; any value other than 1, 2 or 3
                // prints as UNKNOWN.
                val prec: String = when (paidValue.precisionType) {
                    1 -> "ESTIMATED"
                    2 -> "PUBLISHER_PROVIDED"
                    3 -> "PRECISE"
                    else -> "UNKNOWN"
                }

                // The amount is formatted with six decimals under Locale.US so the separator is
                // always a dot, e.g. "0.002500"; cpm is concatenated without formatting.
                val msg = "AdPaid \u2192 " + String.format(Locale.US, "%.6f", amount) + " " + cur +
                    "  | micros=" + micros + " | CPM\u2248" + cpm + " " + cur + " | precision=" + prec

                (second as AdManager).logMessage(msg)
            }

            // Kind 15 is the rewarded-ad case; its response info comes from the ad's binder rather
            // than from adManager.
            15 -> {
                val ad = first as RewardedAdImpl
                val responseInfo = try {
                    ad.binder?.fetchResponseInfo()
                } catch (e: RemoteException) {
                    AdsLog.warn("#007 Could not call remote method.", e)
                    null
                }
                RevenueReporter.report(paidValue, ResponseInfo(responseInfo))

                val micros = paidValue.valueMicros
                val amount = micros / 1_000_000.0
                val cpm = 1000 * amount
                val cur = paidValue.currencyCode as String

                val prec: String = when (paidValue.precisionType) {
                    1 -> "ESTIMATED"
                    2 -> "PUBLISHER_PROVIDED"
                    3 -> "PRECISE"
                    else -> "UNKNOWN"
                }

                val msg = "AdPaid \u2192 " + String.format(Locale.US, "%.6f", amount) + " " + cur +
                    "  | micros=" + micros + " | CPM\u2248" + cpm + " " + cur + " | precision=" + prec

                (second as AdManager).logMessage(msg)
            }

            else -> {
                // Every kind other than 14 and 15 treats first as a rewarded interstitial ad and
                // takes the same steps.
                val ad = first as RewardedInterstitialAdImpl
                val responseInfo = try {
                    ad.binder?.fetchResponseInfo()
                } catch (e: RemoteException) {
                    AdsLog.warn("#007 Could not call remote method.", e)
                    null
                }
                RevenueReporter.report(paidValue, ResponseInfo(responseInfo))

                val micros = paidValue.valueMicros
                val amount = micros / 1_000_000.0
                val cpm = 1000 * amount
                val cur = paidValue.currencyCode as String
                val formatted = String.format(Locale.US, "%.6f", amount)

                val prec: String = when (paidValue.precisionType) {
                    1 -> "ESTIMATED"
                    2 -> "PUBLISHER_PROVIDED"
                    3 -> "PRECISE"
                    else -> "UNKNOWN"
                }

                val msg = "AdPaid \u2192 " + formatted + " " + cur + "  | micros=" + micros +
                    " | CPM\u2248" + cpm + " " + cur + " | precision=" + prec

                (second as AdManager).logMessage(msg)
            }
        }
    }

    /**
     * Builds a Firebase component: kind 24 yields a LibraryVersion from a value read at runtime,
     * and every other kind wraps a component factory in a system trace section.
     */
    override fun create(container: ComponentContainer): Any? = when (kind) {
        24 -> {
            val context = container.get(Context::class.java) as Context
            // The extractor's own kind in second selects which value to read; a value that cannot
            // be read becomes the empty string.
            val value = when ((second as VersionExtractor).kind) {
                2 -> {
                    val applicationInfo = context.applicationInfo
                    if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                }

                3 -> {
                    val applicationInfo = context.applicationInfo
                    // minSdkVersion exists on ApplicationInfo only from API 24, so earlier
                    // releases report "".
                    if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                        applicationInfo.minSdkVersion.toString()
                    } else {
                        ""
                    }
                }

                4 -> {
                    val sdk = Build.VERSION.SDK_INT
                    // The checks run in order, so a device declaring both television and watch
                    // features reports "tv"; automotive needs API 23 and embedded needs API 26.
                    when {
                        context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                        context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                        sdk >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                        sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                        else -> ""
                    }
                }

                else -> {
                    // Any other extractor kind reports the installer package passed through
                    // safeValue, or "" when the package manager returns no installer.
                    val installerPackageName =
                        context.packageManager.getInstallerPackageName(context.packageName)
                    if (installerPackageName != null) FirebaseCommonRegistrar.safeValue(installerPackageName) else ""
                }
            }
            // The library name in first is paired with the chosen value.
            LibraryVersion(first as String, value)
        }

        else -> {
            // The trace section is named by first and surrounds the factory call of the Component
            // in second.
            val sectionName = first as String
            val entry = second as Component
            try {
                Trace.beginSection(sectionName)
                entry.factory.create(container)
            } finally {
                // endSection runs in finally, so the trace section stays balanced even when the
                // factory throws.
                Trace.endSection()
            }
        }
    }

    /**
     * Reacts to a new camera transformation by switching the processor's input format when needed.
     */
    override fun onTransformationInfoUpdate(info: TransformationInfo) {
        val processor = first as DefaultSurfaceProcessor
        var format = InputFormat.DEFAULT
        // YUV is chosen only when the request's source supports it and the update asks for it;
        // otherwise the default format stays.
        if ((second as SurfaceRequest).source.supportsYuv() && info.yuvRequested) {
            format = InputFormat.YUV
        }
        val state = processor.state
        // The processor must already be initialized, and this code must run on its GL thread,
        // before its state is touched.
        GlChecks.checkInitialized(state.initialized as AtomicBoolean, true)
        GlChecks.checkThread(state.glThread as Thread)
        // Reconfiguration happens only when the format really changes, so repeated updates with
        // the same format leave the current config alone.
        if (state.inputFormat as InputFormat != format) {
            state.inputFormat = format
            state.reconfigure(state.currentConfig)
        }
    }

    /**
     * Handles a successful Volley response: kind 13 parses a seller list, and every other kind
     * confirms a password-reset email and opens the change-password screen.
     */
    override fun onResponse(response: String?) {
        when (kind) {
            13 -> {
                val callback = first as SellersCallback
                try {
                    val sellers = ArrayList<Seller>()
                    response!!.trim().toString()
                    // The trimmed body must be a JSON array of objects; a parse failure leaves the
                    // try and reaches the JSONException branch.
                    val jArray = JSONArray(response.trim().toString())
                    val length = jArray.length()
                    var i = 0
                    while (i < length) {
                        val jObject = jArray.getJSONObject(i)
                        var title = jObject.optString("url1_title")
                        var url = jObject.optString("url1_link")
                        var desc: String? = jObject.optString("description")
                        val supporter = jObject.optString("supporter")
                        // A blank title falls back to the supporter name, or else to a fixed
                        // default label.
                        if (title.isBlank()) {
                            title = if (!supporter.isBlank()) {
                                supporter
                            } else {
                                "\u0641\u0631\u0648\u0634\u0646\u062f\u0647 \u062a\u0623\u06cc\u06cc\u062f\u0634\u062f\u0647"
                            }
                        }
                        // A blank link falls back to the supporter prefixed with "@", or stays
                        // empty when there is no supporter.
                        if (url.isBlank()) {
                            url = if (!supporter.isBlank()) "@$supporter" else ""
                        }
                        // Entries that still have no link are dropped; a blank description is
                        // stored as null. Example: {"supporter":"abc"} yields Seller("abc",
                        // "@abc", null).
                        if (!url.isBlank()) {
                            if (desc!!.isBlank()) desc = null
                            sellers.add(Seller(title, url, desc))
                        }
                        i++
                    }
                    // The full list goes to the callback in first, while JSON errors go to the
                    // callback in second.
                    callback.invoke(sellers)
                } catch (e: JSONException) {
                    (second as SellersCallback).invoke(e)
                }
            }

            else -> {
                // Shows a fixed toast, then starts ChangePasswordActivity with the address in
                // second under the "email" extra.
                val context = first as ForgotPasswordActivity
                Toast.makeText(
                    context,
                    "\u06a9\u062f\u06cc \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f",
                    Toast.LENGTH_SHORT
                ).show()
                val intent = Intent(context, ChangePasswordActivity::class.java)
                intent.putExtra("email", second as String)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Continuation that removes the key in second from the deduplicator's pending map once the
     * task finishes, and passes the same task on.
     */
    override fun then(task: Task<Any?>): Any? {
        val tracker = first as RequestDeduplicator
        val key = second as String
        // The lock is the deduplicator object itself, so other code that touches pending must
        // synchronize on that same object.
        return synchronized(tracker) {
            tracker.pending.remove(key)
            task
        }
    }

    /**
     * Marks the work for the Intent in second as finished on the service in first once the task
     * completes, whatever its outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as EnhancedIntentService).finishTask(second as Intent)
    }

    /**
     * Fans one provider out to two handlers, first before second; if the first handler throws, the
     * second is not called.
     */
    override fun handle(provider: Provider) {
        (first as DeferredHandler).handle(provider)
        (second as DeferredHandler).handle(provider)
    }

    /**
     * Sends a start-work request to a remote worker process over Binder.
     */
    @Throws(RemoteException::class)
    override fun execute(service: IInterface, callback: IWorkManagerImplCallback) {
        val workerService = service as IListenableWorkerImpl
        val workerParameters = (second as RemoteListenableDelegatingWorker).workerParameters
        // The worker class name in first and the delegating worker's parameters are marshalled
        // into a byte array.
        val remoteWorkRequest = ParcelableRemoteWorkRequest(first as String, workerParameters)
        val bytes = ParcelConverters.marshall(remoteWorkRequest)
        val proxy = workerService as RemoteWorkerProxy
        val parcel = Parcel.obtain()
        try {
            // Parcel order is interface token, request bytes, then the callback binder, so the
            // remote side must read them in that order.
            parcel.writeInterfaceToken(IListenableWorkerImpl.DESCRIPTOR)
            parcel.writeByteArray(bytes)
            parcel.writeStrongInterface(callback)
            // The flags argument 1 is Binder's FLAG_ONEWAY, so the call returns without a reply
            // parcel and results arrive through the callback.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when transact throws; the RemoteException still reaches
            // the caller.
            parcel.recycle()
        }
    }

    /**
     * Forwards the value held in first to the Forwarder in second, whatever the source argument
     * is.
     */
    override fun forward(source: Forwardable) {
        when (kind) {
            2 -> {
                val forwardable = first as CameraForwardable
                (second as Forwarder).forward(forwardable)
            }

            else -> {
                val forwardable = first as BaseForwardable
                (second as Forwarder).forward(forwardable)
            }
        }
    }

    /**
     * Resolver for CallbackToFutureAdapter: each kind starts work that will later finish the
     * completer, and returns a debug tag that the adapter uses in the future's toString.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? = when (kind) {
        1 -> {
            val runtime = first as CameraX
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val context = second as Context
            val executor = runtime.executor
            // Initialization runs on the runtime's own executor; the start time is taken before
            // the task is queued.
            executor.execute(InitTask(runtime, context, executor, 1, completer, elapsedRealtime))
            "CameraX initInternal"
        }

        3 -> {
            // The completer is stored in the AtomicReference in second, so other code can complete
            // the surface-recreation future later; the tag includes the request's hash code.
            val request = first as SurfaceRequest
            (second as AtomicReference<Any?>).set(completer)
            "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
        }

        6 -> {
            // The flag starts false; the cancellation listener runs on an immediate executor, so
            // the runnable can see cancellation as soon as it happens.
            val cancelled = AtomicBoolean(false)
            completer.addCancellationListener(FlagSetter(cancelled, 1), ImmediateExecutor.INSTANCE)
            val block = second as Function0<*>
            (first as Executor).execute(TaggedRunnable(cancelled, completer, block))
            // Kind 6 returns Unit rather than a string, so the future's description has no
            // readable tag.
            Unit
        }

        7 -> {
            val processor = first as DefaultSurfaceProcessor
            val config = second as OutputConfig
            // The renderer setup is queued on the processor together with the completer, plus a
            // fallback action.
            processor.submit(TaggedRunnable(processor, config, completer), FallbackAction(0))
            "Init GlRenderer"
        }

        9 -> {
            val processor = first as GlEffectProcessor
            val config = second as OutputConfig
            processor.submit(TaggedRunnable(processor, config, completer), FallbackAction(0))
            "Init GlRenderer"
        }

        // Starts CameraX initialization for the process-wide provider while holding the provider's
        // lock.
        11 -> {
            val provider = first as ProcessCameraProvider
            val runtime = second as CameraX
            synchronized(provider.lock) {
                // The chain starts from an already-completed null future, so the init function
                // runs at once on the direct executor.
                val start = FutureChain.from(ImmediateFuture.NULL_RESULT)
                val initFunction = TaggedFunction(InitFunction(runtime, 3), 16)
                val chain = Futures.transformAsync(start, initFunction, CameraXExecutors.directExecutor())
                val callback = CompleterCallback(completer, runtime, 10, false)
                // When the chain finishes, its result or failure is passed to the completer
                // through CompleterCallback.
                chain.onDone(Futures.CallbackListener(0, chain, callback), CameraXExecutors.directExecutor())
            }
            "ProcessCameraProvider-initializeCameraX"
        }

        12 -> {
            val preview = first as TextureViewImplementation
            Logger.d("TextureViewImpl", "Surface set on Preview.")
            val request = preview.surfaceRequest
            val surface = second as Surface
            // The result handler receives the completer, so the future settles once the camera is
            // done with the surface.
            request.provideSurface(surface, CameraXExecutors.directExecutor(), SurfaceResultHandler(completer, 3))
            "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
        }

        else -> {
            // Every remaining kind sets the zoom ratio: the work is queued on the ZoomControl's
            // sequential executor, so zoom changes run one at a time in order.
            val zoomControl = first as ZoomControl
            val zoomState = second as ZoomState
            (zoomControl.executor as SequentialExecutor).execute(TaggedRunnable(zoomControl, completer, zoomState, 15))
            "setZoomRatio"
        }
    }
}
