/*
 * Wraps one target object and implements many unrelated callback interfaces over it, so one class
 * can serve as a menu hover listener, insets listener, menu callback, provider query, binder call,
 * future callback or object provider. Each method casts target to the type it needs, so a holder
 * answers only the methods that fit the target it was built with, and a mismatch throws
 * ClassCastException. kind picks branches in create, onMenuItemSelected, onMenuModeChange and the
 * Context constructor. Several constructors build target themselves and fix kind.
 */
package app.support;

import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.cache.CacheStore;
import androidx.camera.camera2.internal.CaptureSession;
import app.client.ClientPayload;
import app.client.ServiceClient;
import app.coordinator.ChildParams;
import app.core.Owner;
import kotlinx.coroutines.CancellableContinuation;
import app.data.DataChunk;
import app.exec.HandlerExecutor;
import app.font.ContentQuery;
import app.future.ResultCallback;
import app.holder.CallbackHolder;
import androidx.core.view.MenuProvider;
import app.http.HttpCall;
import com.squareup.picasso.LruCache;
import app.inject.InstanceProvider;
import com.android.volley.Response;
import app.volley.ResponseDeliveryRunnable;
import app.menu.SubmenuHoverTask;
import androidx.camera.core.Logger;
import app.menu.CascadingPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import app.menu.ShownMenu;
import com.android.volley.Request;
import app.provider.ApplicationBinding;
import app.provider.Binding;
import app.provider.Bindings;
import app.provider.Checks;
import app.provider.ObjectSource;
import app.provider.ScopedBinding;
import app.remote.RemoteInvocation;
import app.report.ReportClient;
import app.report.ReportServiceProxy;
import app.resume.DefaultCallbacks;
import app.service.ContextService;
import storage.RulesetStore;
import app.store.EntryStore;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.thread.WorkerThreadFactory;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.widget.MenuItemHoverListener;
import app.widget.OverflowPresenter;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import app.widget.ActionMenuView;
import app.widget.Toolbar;
import app.widget.ToolbarMenuCallbacks;
import app.coordinator.CoordinatorLayout;

import com.google.android.gms.internal.ads.BinderProxy;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.AdLoadFuture;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.AdLoadException;
import com.google.android.gms.internal.ads.FutureCallback;
import com.belvetec.vless.ui.MainActivity;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared adapter for many callback types; {@code kind} selects the behaviour.
 */
public class MultiTypeHolder implements
        FutureCallback,
        CacheStore,
        MenuItemHoverListener,
        OnApplyWindowInsetsListener,
        RemoteInvocation,
        MenuBuilder.Callback,
        InstanceProvider,
        ContentQuery,
        ResultCallback,
        ObjectSource {
    /**
     * Fixed at construction. The switches test 17, 20, 24, 25 and, in the Context constructor, 15;
     * any other value takes the default branch, e.g. kind 3 makes create return target itself.
     */
    public final int kind;
    /**
     * Never reassigned. Only close and query check it for null.
     */
    public final Object target;

    public MultiTypeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 20, 24 and 25 build a new object on each call from the wrapped chain. Any other kind
     * returns target itself, so repeated calls give the same instance.
     */
    @Override
    public Object create() {
        return switch (kind) {
            case 20 -> {
                // Kind 20 sits two holders deep: target is a ToolbarMenuCallbacks whose target is a
                // MultiTypeHolder whose target is the Context.
                Context context = (Context) ((MultiTypeHolder) ((ToolbarMenuCallbacks) target).target).target;
                yield new ContextService(context);
            }
            case 24 -> {
                Application app = (Application) ((MultiTypeHolder) target).target;
                yield new ApplicationBinding(app);
            }
            case 25 -> {
                Binding vmFactory = Bindings.INSTANCE;
                Checks.verify(vmFactory);
                yield new ScopedBinding((CallbackHolder) target, vmFactory);
            }
            default -> target;
        };
    }

    @Override
    public long getDelay() {
        return 0;
    }

    @Override
    public void accept(Object input) {
    }

    @Override
    public void clear() {

    }

    @Override
    public void close() {
        // Releases the client acquired by the (Context, Uri) constructor. target is null when no
        // provider matched the uri, and then nothing is released.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Cursor query(Uri contentUri, String[] projection, String[] args) {
        // Runs the query with the fixed selection "query = ?", so args supplies the value for that
        // one placeholder. Returns null when there is no client or the call fails with
        // RemoteException, so callers must check for null.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(contentUri, projection, "query = ?", args, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) target;
        // A null token removes every pending callback and message on the handler, so any hover
        // first cancels whatever an earlier hover left queued.
        popup.handler.removeCallbacksAndMessages(null);

        ArrayList items = popup.shownMenus;
        int count = items.size();

        // Finds by identity where the hovered menu sits among the shown menus. A menu no longer
        // shown leaves index at -1, and the method returns with nothing posted after the queue was
        // already cleared.
        int index = -1;
        for (int i = 0; i < count; i++) {
            if (menu == ((ShownMenu) items.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }

        int next = index + 1;
        // The menu shown after the hovered one, or null if the hovered one is last; e.g. with
        // three shown menus and index 2, next is 3 and nextItem is null.
        ShownMenu nextItem = next < items.size() ? (ShownMenu) items.get(next) : null;

        Runnable runnable = new SubmenuHoverTask(this, nextItem, item, menu, 19, false);

        // postAtTime takes an absolute time on the uptimeMillis clock, so the delay is added to
        // the current uptime.
        long delay = SystemClock.uptimeMillis() + 200;
        // The menu is the message token, so onItemHoverExit(menu) can cancel this before it fires
        // 200 ms from now.
        popup.handler.postAtTime(runnable, menu, delay);
    }

    @Override
    public CacheEntry findCache(CacheKey entity) {
        return null;
    }

    @Override
    public void forward(CacheKey entity, DataChunk buffer, Map textFields, long totalLen) {
        ((EntryStore) target).save(entity, buffer, textFields, totalLen);
    }

    @Override
    public void onTimeout(long retryWaitMs) {

    }

    @Override
    public boolean isEnabled(CacheKey graph) {
        return false;
    }

    @Override
    public void transactToService(Object service, Object feedback) {
        // Sends target in a one-way binder call and then completes the task with null. The result
        // is set once transact returns, not once the remote side has handled the call.
        try {
            ServiceClient rawService = (ReportClient) service;
            TaskCompletionSource taskSource = (TaskCompletionSource) feedback;

            BinderProxy remote = (ReportServiceProxy) rawService.getService();
            Parcel payload = Parcel.obtain();
            // The interface token, written first, lets the receiving side check that the parcel is
            // addressed to this descriptor.
            payload.writeInterfaceToken(remote.descriptor);

            ClientPayload request = (ClientPayload) target;
            // A leading int of 0 marks an absent payload, and 1 marks that a parcelled
            // ClientPayload follows, so the receiver knows whether to read one.
            if (request == null) {
                payload.writeInt(0);
            } else {
                payload.writeInt(1);
                request.writeToParcel(payload, 0);
            }

            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does
                // not wait for the remote side.
                remote.binder.transact(1, payload, null, 1);
            } finally {
                // Recycled in finally so the parcel goes back to the pool even when transact
                // throws.
                payload.recycle();
            }

            // Reached only when transact returned normally; any failure skips it and the task is
            // not completed here.
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            // rethrow never returns, so the leading throw only satisfies the compiler. The
            // original throwable, including a checked RemoteException or a ClassCastException from
            // the casts, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    public void setKeywordFilter(String keywordFilter) {
        var main = ((MainActivity) target).getViewModel();
        // Null is treated as the empty string, so passing null and passing "" behave the same.
        keywordFilter = keywordFilter != null ? keywordFilter : "";
        // An unchanged filter returns early, so nothing is saved and the server list is not
        // reloaded.
        if (!keywordFilter.equals(main.remarksFilter)) {
            // The view model field is set, then saved under cache_keyword_filter, then the reload
            // is started, in that order.
            main.remarksFilter = keywordFilter;
            RulesetStore.getSettings().encode("cache_keyword_filter", keywordFilter);
            main.reloadServers();
        }
    }

    /**
     * Synchronized on this holder, the same lock the kind 15 constructor takes while reading these
     * preferences. commit writes before returning rather than in the background.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return switch (kind) {
            // Kind 17: target is an ActionMenuView whose click listener, when set, must be a
            // ToolbarMenuCallbacks wrapping the Toolbar. With no listener the item counts as
            // unhandled.
            case 17 -> {
                ActionMenuView.OnMenuItemClickListener callbacks = ((ActionMenuView) target).onMenuItemClickListener;
                if (callbacks != null) {
                    Toolbar toolbar = (Toolbar) ((ToolbarMenuCallbacks) callbacks).target;

                    boolean handled = false;
                    // CopyOnWriteArrayList iterates over a snapshot, so adding or removing a
                    // provider during the loop does not disturb it. The first provider returning
                    // true wins, and later ones are not asked.
                    CopyOnWriteArrayList<MenuProvider> providers = toolbar.menuHostHelper.menuProviders;
                    for (MenuProvider provider : providers) {
                        if (provider.onMenuItemSelected(menuItem)) {
                            handled = true;
                            break;
                        }
                    }

                    // The toolbar's own click listener is tried only when no provider handled the
                    // item, and its result becomes the answer.
                    if (!handled) {
                        Toolbar.OnMenuItemClickListener listener = toolbar.onMenuItemClickListener;
                        if (listener != null) {
                            handled = listener.onMenuItemClick(menuItem);
                        }
                    }

                    yield handled;
                }
                yield false;
            }
            default -> {
                // Other kinds expect the Toolbar itself and defer to its menu callbacks, answering
                // false when none are set.
                Toolbar toolbar = ((Toolbar) target);
                ToolbarMenuCallbacks callback = toolbar.menuCallbacks;
                yield callback != null && callback.onMenuItemSelected(menu, menuItem);
            }
        };
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onSuccess(Object ad) {
        ((AdLoadFuture) target).set((LoadedAd) ad);
    }

    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap map = (StreamConfigurationMap) target;
        // The private format is queried through the SurfaceTexture class rather than by number.
        if (format == ImageFormat.PRIVATE) {
            return map.getOutputSizes(SurfaceTexture.class);
        }
        return map.getOutputSizes(format);
    }

    public void onFailure(HttpCall call, IOException e) {
        // Resumes the waiting coroutine with false on an I/O failure. The isCompleted check keeps
        // an already finished continuation from being resumed a second time.
        var continuation = (CancellableContinuation) target;
        if (!continuation.isCompleted()) {
            continuation.resume(Boolean.FALSE, DefaultCallbacks.INSTANCE_DEFAULT);
        }
    }

    public void deliverResponse(Request request, Response response, Runnable runnable) {
        // The request is marked delivered and tagged before the delivery runnable is handed to the
        // executor target, so both are in place by the time it runs.
        request.markDelivered();
        request.addMarker("post-response");
        ((HandlerExecutor) target).execute(new ResponseDeliveryRunnable(request, response, runnable, 19));
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (kind) {
            // Kind 17 forwards the mode change to the ActionMenuView's MenuBuilder callback, if
            // one is set.
            case 17 -> {
                MenuBuilder.Callback callback = ((ActionMenuView) target).menuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
            }
            default -> {
                Toolbar toolbar = (Toolbar) target;
                OverflowPresenter presenter = toolbar.menuView.presenter;
                // Providers prepare the menu only when there is no overflow presenter or its
                // overflow is not showing. Either way, the toolbar's callbacks are told
                // afterwards.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    var providers = toolbar.menuHostHelper.menuProviders;
                    for (MenuProvider provider : providers) {
                        provider.onPrepareMenu(menu);
                    }
                }

                ToolbarMenuCallbacks callback = toolbar.menuCallbacks;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Fails the ad future with an AdLoadException built from the throwable's message, which
        // may be null, and the value 6. The set happens under the future's own monitor.
        SettableFuture instance = (AdLoadFuture) target;
        String message = t.getMessage();

        synchronized (instance) {
            instance.setException(new AdLoadException(message, 6));
        }
    }

    @Override
    public void onSessionFailed(Throwable cause) {
        // Under the session lock the tracker is reset on every failure. The session is logged and
        // released only when its state ordinal is 3, 5 or 6 and the cause is not a
        // CancellationException, so a cancellation leaves the session as it is, unlogged.
        synchronized (((CaptureSession) target).lock) {
            ((CaptureSession) target).tracker.reset();
            int state = CaptureSession.State.ordinalOf(((CaptureSession) target).state);
            if (state == 3 || state == 5 || state == 6) {
                if (!(cause instanceof CancellationException)) {
                    Logger.e("CaptureSession", "Opening session with fail ".concat(CaptureSession.State.nameOf(((CaptureSession) target).state)), cause);
                    ((CaptureSession) target).release();
                }
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Acts only when the insets differ from the last ones stored; Objects.equals also copes
        // with a null lastInsets. The status bar background is drawn when the top system inset is
        // positive, and drawing is turned off only when there is neither that background nor a
        // view background. For example, a top inset of 0 with no background gives
        // setWillNotDraw(true).
        if (!Objects.equals(layout.lastInsets, insets)) {
            layout.lastInsets = insets;
            layout.drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
            layout.setWillNotDraw(!layout.drawStatusBarBackground && layout.getBackground() == null);

            if (!insets.isConsumed()) {
                int count = layout.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = layout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((ChildParams) child.getLayoutParams()).behavior != null && insets.isConsumed()) {
                        break;
                    }
                }
            }

            // Layout is requested only on a change, so repeated identical insets trigger no new
            // pass.
            layout.requestLayout();
        }
        // The insets are returned as received, without consuming them.
        return insets;
    }

    public MultiTypeHolder(Handler handler) {
        kind = 8;
        // Kind 8 wraps the handler in a HandlerExecutor.
        target = new HandlerExecutor(handler, 0);
    }

    public MultiTypeHolder(WorkerThreadFactory threadFactory) {
        kind = 11;
        // No core threads and no practical maximum. The SynchronousQueue holds no tasks, so each
        // task goes to an idle thread or starts a new one, and threads idle for 60 seconds end.
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public MultiTypeHolder(Owner owner) {
        kind = 23;
        target = new AtomicInteger(0);
    }

    public MultiTypeHolder(Context context, Uri uri) {
        kind = 21;
        // Yields null when no provider matches uri, which close and query allow for. An unstable
        // client lets a provider crash surface as RemoteException in query instead of ending this
        // process.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiTypeHolder() {
        kind = 4;
        // Kind 4 holds an AtomicReference starting at null.
        target = new AtomicReference<>(null);
    }

    public MultiTypeHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 15 -> {
                // Kind 15 keeps these preferences as target. Files in the no-backup directory are
                // not restored from a backup, so a missing marker file beside non-empty
                // preferences means the preferences came back in a restore, and they are wiped.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                target = sharedPreferences;
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        // createNewFile returns false if the file appeared since the exists check,
                        // and then the emptiness check is skipped.
                        if (file.createNewFile()) {
                            boolean isEmpty;
                            // Read under the same lock that clearPreferences takes. The block ends
                            // before that call.
                            synchronized (this) {
                                isEmpty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!isEmpty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                clearPreferences();
                            }
                        }
                    } catch (IOException e) {
                        // A failure to create the marker is logged only when debug logging is on,
                        // and the preferences are left as they are. Since the file is still
                        // missing, the check runs again on the next construction.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
            }
            default -> {
                // Any kind other than 15 builds an LruCache sized from the app's memory class in
                // megabytes. The large class is used when the application's flags request a large
                // heap.
                ActivityManager am = (ActivityManager) context.getSystemService("activity");
                int flags = context.getApplicationInfo().flags;
                // The large-heap flag selects the large memory class.
                int memoryClass = ((flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) ? am.getLargeMemoryClass() : am.getMemoryClass();
                // One seventh of the memory class in bytes, computed in long arithmetic so the
                // product cannot overflow int; e.g. 256 gives 268435456 / 7 = 38347922.
                int maxSize = (int) ((memoryClass * 1024L * 1024L) / 7L);
                target = new LruCache(maxSize);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as it is, checked or not, and
        // the method never returns normally.
        throw (T) thrown;
    }
}
