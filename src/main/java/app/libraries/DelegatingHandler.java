/*
 * Routes many unrelated callback interfaces through one object that holds a single delegate, where
 * the int kind chosen at construction decides which callbacks apply and what type the delegate is
 * cast to. Constructors either take the delegate directly or build one for a kind: a quirk lookup,
 * an ad request builder with a test device, a lock holder, a completed task or an empty set. Each
 * callback method casts delegate to the type it expects without checking, so a handler may only be
 * invoked through the interfaces its kind was built for. A delegate of another type throws
 * ClassCastException. Kind 6 alone exposes its delegate as the option config, and kind 7 alone
 * changes how success and failure callbacks behave.
 */
package app.libraries;

import accessibility.ViewCommand;

import adrequest.AdRequestBuilder;

import ads.AdManager;

import analytics.AnalyticsEventLogger;

import app.dispatch.TaggedDispatcher;
import app.lifecycle.EventInterceptor;
import app.lifecycle.LogEventTask;
import app.lifecycle.MeasurementFrontend;
import app.lifecycle.MeasurementLogger;
import app.lifecycle.MeasurementService;
import app.lifecycle.ParameterUtils;

import camera.CloseableImage;
import camera.DeferredCall;
import camera.DeviceInfo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.Preview;

import concurrent.PendingResult;

import config.CameraHandle;
import androidx.camera.core.impl.Config.Option;
import config.DeviceQuirk;
import config.LockHolder;
import config.OptionBundle;
import config.OptionConfig;
import config.OptionPriority;
import config.ReadableOptions;
import androidx.camera.core.impl.UseCaseConfig;

import connector.AnalyticsConnectorImpl;

import content.ContextUtils;

import crashlytics.ReportController;

import events.EventListenerAdapter;

import functions.Transform;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import futures.ResultCallback;

import handlers.CallbackHandler;

import listeners.PreviewCallback;

import logging.Logger;

import messaging.MessageQueueOwner;

import preview.MeteringPointFactory;
import preview.PreviewImplementation;
import preview.RenderMode;
import preview.StreamStateObserver;
import preview.SurfaceImplementation;
import preview.TextureImplementation;

import quirks.DeviceQuirks;

import settings.AppSettings;

import support.ContextProvider;
import support.ListenerTarget;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import threads.ThreadUtils;

import webkit.ProviderFactory;

import work.RunnableTask;

import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Rational;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.view.PreviewView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.MeasurementSdk;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import v7.ActionBar2;

import views.InsetsListener;
import views.ViewCompat;
import views.WindowInsetsHolder;

/**
 * Wraps a single delegate object; {@link #kind} selects which of the implemented callbacks it serves.
 */
public class DelegatingHandler
        implements EventInterceptor,
        ReadableOptions,
        ResultCallback,
        CallbackHandler,
        UseCaseConfig,
        AnalyticsEventLogger,
        AsyncFunction,
        InsetsListener,
        ViewCommand,
        Continuation,
        ProviderFactory,
        ff,
        Preview.SurfaceProvider {

    public static volatile DelegatingHandler instance;
    /**
     * Fixed at construction. Values used here include 1, 5, 6, 7, 10 to 15, 25 and 26, and any
     * value the int constructor does not list gets an empty HashSet.
     */
    public final int kind;
    /**
     * The runtime type depends on kind, and methods cast it without checking. Kind 25 leaves it
     * null.
     */
    public Object delegate;

    private void onError(Throwable error) {
    }

    /**
     * Stores the delegate as given, so the caller must pair it with the kind whose callbacks will
     * cast it.
     */
    public DelegatingHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 12 holds its own ArrayList copy, so later changes to the caller's list are not seen.
     * hasInstanceOf, findInstanceOf and joinSimpleNames read this copy as DeviceQuirk entries.
     */
    public DelegatingHandler(List list) {
        this.kind = 12;
        this.delegate = new ArrayList(list);
    }

    public DelegatingHandler(EditText text) {
        this.kind = 26;
        this.delegate = new ContextProvider(text);
    }

    /**
     * Kind 5 keeps the target and subscribes to the other handler, whose delegate must be a
     * MeasurementSdk because addListener casts it.
     */
    public DelegatingHandler(DelegatingHandler handler, ListenerTarget target) {
        this.kind = 5;
        this.delegate = target;

        // addListener drops an adapter equal to one already registered, and its registration may
        // finish later on a queued task.
        handler.addListener(new EventListenerAdapter(this, 1));
    }

    public DelegatingHandler(int kind) {

        this.kind = kind;
        switch (kind) {
            case 1:
                // Kind 1 keeps the quirk in the global list whose class is exactly
                // ExtraCroppingQuirk, or null when there is none.
                this.delegate = (ExtraCroppingQuirk) DeviceQuirks.quirks.findInstanceOf(ExtraCroppingQuirk.class);
                break;
            case 10:
                AdRequestBuilder builder = new AdRequestBuilder();
                this.delegate = builder;
                // Kind 10 starts with one test device id. addNetworkExtras removes it again when
                // the extras ask for live ads.
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 11:
                this.delegate = new LockHolder(new Object());
                break;
            case 13:
                this.delegate = D1_2.h(Looper.getMainLooper());
                break;
            case 14:
                // Kind 14 nests a kind 15 handler, whose delegate is a task already completed with
                // null.
                this.delegate = new DelegatingHandler(15);
                break;
            case 15:
                this.delegate = Tasks.forResult(null);
                break;
            case 25:
                break;
            default:
                // Any kind not listed above starts with an empty HashSet, which snapshotSet reads.
                this.delegate = new HashSet();
                break;
        }
    }

    /**
     * Both branches return DeviceInfo.forResult(null), so the chained result carries no value. The
     * branch only decides whether cached reports are sent.
     */
    @Override
    public Task then(Object result) {
        AppSettings appData = (AppSettings) result;
        if (appData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
            return DeviceInfo.forResult(null);
        } else {
            ContextProvider provider = (ContextProvider) delegate;
            // The controller is prepared before its sender is used. reportsReady is completed only
            // after send has been called, so anything waiting on it runs after the send call.
            ReportController.prepare((ReportController) provider.target);
            ReportController controller = (ReportController) provider.target;
            controller.reportSender.send(controller.identity.id, null);
            controller.reportsReady.complete(null);
            return DeviceInfo.forResult(null);
        }
    }

    /**
     * Logs the bundle through the analytics connector with the fixed origin "clx" and event name
     * "_ae".
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) this.delegate).logEvent("clx", "_ae", bundle);
    }

    /**
     * Kind 7 ignores success and, in onFailure, only closes its image. Every other kind runs its
     * task on success and ignores failure.
     */
    @Override
    public void onSuccess(Object result) {
        if (kind == 7) return;
        ((RunnableTask) delegate).run();
    }

    public void addListener(EventListenerAdapter listener) {
        MeasurementSdk measurement = (MeasurementSdk) delegate;
        // The list holds (listener, wrapper) pairs. It is also the lock, so the duplicate check
        // and the add happen as one step.
        ArrayList arrayList = measurement.e;
        j0_2 wrapper;
        synchronized (arrayList) {
            for (int i = 0; i < arrayList.size(); i++) {
                // Duplicates are found by equals on the stored listener, so a second equal adapter
                // only logs a warning and registers nothing.
                if (listener.equals(((Pair) arrayList.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new j0_2(listener);
            arrayList.add(new Pair(listener, wrapper));
        }
        // When measurement.i is non-null, registration is tried on the calling thread and returns
        // at once on success.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (BadParcelableException | IllegalArgumentException | IllegalStateException |
                     NetworkOnMainThreadException | NullPointerException | RemoteException | SecurityException |
                     UnsupportedOperationException e) {
                // Any of the listed exceptions falls through to the queued registration below
                // instead of propagating.
                Log.w(measurement.a,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when measurement.i is null or the direct call threw. The wrapper is already in
        // the list, and this hands the same wrapper to a task run by measurement.execute.
        measurement.execute(new Y_2(measurement, wrapper, 3));
    }

    @Override
    public void onFailure(Throwable th) {
        if (kind != 7) return;
        ((CloseableImage) delegate).close();
    }

    /**
     * The delegate factory's raw result is wrapped in the typed boundary interface by
     * castToBoundary. getStatics does the same for its result.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface)
                ActionBar2.castToBoundary(
                        WebViewProviderBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webview));
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)
                ActionBar2.castToBoundary(
                        StaticsBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    /**
     * All four arguments are ignored. The call only notifies the ad manager's listener, if one is
     * set.
     */
    @Override
    public void P(String key, int value, String detail, boolean flag) {
        Ne listener = ((AdManager) this.delegate).adListener;
        if (listener != null) {
            listener.b0();
        }
    }

    /**
     * The transform runs synchronously on the calling thread, and its return value is wrapped in
     * an already completed future. An exception thrown by apply reaches the caller directly, not
     * through the future.
     */
    @Override
    public PendingResult apply(Object obj) {
        return Futures.immediateFuture(((Transform) this.delegate).apply(obj));
    }

    /**
     * Returns false and leaves the view untouched when swipeDismissBehavior.w(view) is false.
     */
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
        boolean dismissible = swipeDismissBehavior.w(view);
        if (dismissible) {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            boolean rtl = view.getLayoutDirection() == 1;
            // Example for a view 300 wide: with j0 equal to 0 in a left-to-right layout the view
            // moves by +300; in a right-to-left layout it moves by -300.
            int direction = swipeDismissBehavior.j0;
            // Slide out towards the end matching the swipe direction and layout direction.
            if (direction == 0 && rtl || direction == 1 && !rtl) {
                ViewCompat.offsetHorizontally(view, -view.getWidth());
            } else {
                ViewCompat.offsetHorizontally(view, view.getWidth());
            }
            // The view is hidden after being moved a full width out, and the dismiss listener is
            // told. Returning true reports the action as handled.
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Insets are stored only when the app bar fits system windows, and null is stored otherwise.
     * Toggling that flag therefore changes the stored value even when the insets are the same.
     */
    @Override
    public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder windowInsets) {
        AppBarLayout appView = (AppBarLayout) delegate;
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        WindowInsetsHolder newInsets = appView.getFitsSystemWindows() ? windowInsets : null;
        // Drawing and layout are updated only when the stored value actually changes, so repeated
        // dispatch of the same insets does no work.
        if (!Objects.equals(appView.p0, newInsets)) {
            appView.p0 = newInsets;
            // Drawing stays enabled only when D0_3 is set and the top inset is positive. A top
            // inset of 0 marks the view as will-not-draw.
            boolean drawsForeground = appView.D0_3 != null && appView.getTopInset() > 0;
            appView.setWillNotDraw(!drawsForeground);
            appView.requestLayout();
        }
        // The incoming insets are returned unchanged, not consumed, so children still receive
        // them.
        return windowInsets;
    }

    /**
     * Every ReadableOptions query is answered by ParameterUtils, with this handler passed as the
     * source.
     */
    @Override
    public Object getOptionWithPriority(Option option, OptionPriority priority) {
        return ParameterUtils.resolveOption(this, option, priority);
    }

    @Override
    public boolean containsOption(Option option) {
        return ParameterUtils.containsOption(this, option);
    }

    @Override
    public OptionPriority getOptionPriority(Option option) {
        return ParameterUtils.getOptionPriority(this, option);
    }

    @Override
    public Set getPriorities(Option option) {
        return ParameterUtils.getPriorities(this, option);
    }

    @Override
    public Object getOptionOrDefault(Option option, Object defaultValue) {
        return ParameterUtils.getOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public Object getOption(Option option) {
        return ParameterUtils.getOption(this, option);
    }

    @Override
    public void onEvent(String appId, String eventName, Bundle bundle) {
        // A null or empty appId cannot be logged. A warning naming the event is written when a
        // service exists, and the event is dropped either way.
        if (TextUtils.isEmpty(appId)) {
            MeasurementService service = ((MeasurementFrontend) delegate).service;
            if (service != null) {
                MeasurementLogger logger = service.logger;
                MeasurementService.checkInitialized(logger);
                logger.warn.log(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        MeasurementFrontend frontend = (MeasurementFrontend) delegate;
        // The logging itself runs later on the frontend's scheduler, not on the calling thread.
        frontend.scheduler().post(new LogEventTask(this, appId, eventName, bundle));
    }

    /**
     * Reads the HashSet delegate of the default kinds under the set's own lock. Callers can read
     * the result but cannot modify the set through it.
     */
    public Set snapshotSet() {
        Set unmodifiableSet;

        HashSet versionSet = (HashSet) delegate;
        synchronized (versionSet) {
            unmodifiableSet = Collections.unmodifiableSet(versionSet);
        }
        return unmodifiableSet;
    }

    public void verifyNoFeature() {
        // Throws ClassCastException whenever the config holds a non-null value for CHECKED_OPTION.
        if (((OptionBundle) getConfig()).getOptionOrDefault(UseCaseConfig.CHECKED_OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public Set
    listOptions() {

        return ParameterUtils.getOptionKeys(this);

    }

    public void flushPendingMessages() {
        // Under the owner's lock, sends one message with a fixed what code to the owner's handler
        // while pending is set. The flag is read here but not cleared.
        synchronized (((MessageQueueOwner) delegate).lock) {
            if (((MessageQueueOwner) delegate).pending) {
                ((MessageQueueOwner) delegate).handler.obtainMessage(2131362873).sendToTarget();
            }
        }
    }

    @Override
    public void dispatchOptions(TaggedDispatcher dispatcher) {
        // Kind 6 lets its own config write options to the dispatcher. All other kinds go through
        // ParameterUtils.putOption with this handler.
        switch (this.kind) {
            case 6:
                getConfig().dispatchOptions(dispatcher);
                return;
            default:
                ParameterUtils.putOption(this, dispatcher);
                return;
        }
    }

    public void addNetworkExtras(Bundle bundle) {
        AdRequestBuilder builder = (AdRequestBuilder) delegate;
        String adapterName = AdMobAdapter.class.getName();
        // Extras are keyed by the adapter's class name, so a later call replaces any bundle stored
        // earlier under that key.
        builder.networkExtras.putBundle(adapterName, bundle);
        // A missing _emulatorLiveAds key reads as false, so the test device added for kind 10
        // stays unless the flag is explicitly true.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public boolean hasInstanceOf(Class clazz) {
        ArrayList arrayList = (ArrayList) delegate;
        int index = 0;
        for (int size = arrayList.size(); index < size; size = size) {
            // Matches subclasses too. isAssignableFrom is true when the entry's class is clazz or
            // extends or implements it.
            if (clazz.isAssignableFrom(((DeviceQuirk) arrayList.get(index)).getClass())) {
                return true;
            }
            index++;
        }
        return false;
    }

    public DeviceQuirk findInstanceOf(Class clazz) {
        ArrayList arrayList = (ArrayList) delegate;
        int index = 0;
        for (int size = arrayList.size(); index < size; size = size) {
            DeviceQuirk quirk = (DeviceQuirk) arrayList.get(index);
            // Unlike hasInstanceOf, only an entry whose class is exactly clazz matches. The first
            // such entry is returned, or null when none matches.
            if (quirk.getClass() == clazz) {
                return quirk;
            }
            index++;
        }
        return null;
    }

    /**
     * Joins each quirk's simple class name in list order with " | " between them. For example,
     * quirks A and B give "A | B", one quirk gives "A", and an empty list gives an empty string.
     */
    public static String joinSimpleNames(DelegatingHandler delegatingHandler) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) delegatingHandler.delegate;
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((DeviceQuirk) iterator.next()).getClass().getSimpleName());
        }
        StringBuilder sb2 = new StringBuilder();
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            Object next = it2.next();
            while (true) {
                sb2.append((CharSequence) next);
                if (!it2.hasNext()) {
                    break;
                }
                sb2.append((CharSequence) " | ");
                next = it2.next();
            }
        }
        return sb2.toString();
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        // A call from another thread hands the request to a DeferredCall on the view's main
        // executor and returns. The steps below run only when already on the main thread.
        if (!ThreadUtils.isMainThread()) {
            ContextUtils.getMainExecutor(((PreviewView) this.delegate).getContext()).execute(new DeferredCall(24, this, request));
            return;
        }
        Logger.debug("PreviewView", "Surface requested by Preview.");

        CameraHandle camera = request.camera;
        ((PreviewView) this.delegate).r0 = camera.getCameraInfo();
        MeteringPointFactory factory = ((PreviewView) this.delegate).q0;
        Rect sensorRect = camera.getCameraControl().getSensorRect();
        new Rational(sensorRect.width(), sensorRect.height());
        // The sensor rectangle is written under the factory's own lock.
        synchronized (factory) {
            factory.sensorRect = sensorRect;
        }
        // Callback kind 5 is attached on the main executor before the implementation receives the
        // request.
        request.addCallback(ContextUtils.getMainExecutor(((PreviewView) this.delegate).getContext()), new PreviewCallback(this, camera, request, 5));

        PreviewView view = (PreviewView) this.delegate;
        PreviewImplementation current = view.k0;
        RenderMode mode = view.j0;
        // Replace the implementation unless the current surface one can be reused.
        if (!(current instanceof SurfaceImplementation) || PreviewView.b(request, mode)) {
            // A current SurfaceImplementation is kept only when PreviewView.b is false. Any other
            // current value, including null, is replaced: with a texture implementation (attached
            // false, empty pendingRequest) when b is true, otherwise with a surface
            // implementation.
            PreviewImplementation replacement;
            if (PreviewView.b(request, view.j0)) {
                TextureImplementation texture = new TextureImplementation(view, view.m0);
                replacement = texture;
                texture.attached = false;
                texture.pendingRequest = new AtomicReference<>();
            } else {
                replacement = new SurfaceImplementation(view, view.m0);
            }
            view.k0 = replacement;
        }

        // The observer is built with the implementation chosen above. p0.set replaces any earlier
        // observer, and the new one is subscribed to camera state on the main executor before the
        // request is forwarded.
        StreamStateObserver observer = new StreamStateObserver(camera.getCameraInfo(), view.o0, view.k0);
        view.p0.set(observer);
        camera.getStateObservable().addObserver(ContextUtils.getMainExecutor(view.getContext()), observer);
        view.k0.onSurfaceRequested(request, new PreviewCallback(this, observer, camera, 6));
        // The child l0 is added only when it is absent, so repeated surface requests do not add it
        // twice.
        if (view.indexOfChild(view.l0) == -1) {
            view.addView(view.l0);
        }

    }

    @Override
    public OptionConfig getConfig() {
        // Only kind 6 has a real config. Every other kind reads as OptionBundle.EMPTY.
        switch (this.kind) {
            case 6:
                return (OptionConfig) this.delegate;
            default:
                return OptionBundle.EMPTY;
        }
    }
}
