/*
 * Adapts one wrapped object to many callback, factory and builder interfaces, and the int kind
 * fixed at construction says which of those methods make sense for that instance. Constructors
 * choose an API-level-specific camera, input-content or dynamic-range wrapper, acquire a content
 * provider client, or build a timed pool, and store the result in wrapped. Each interface method
 * casts wrapped to the one type it expects, so a method meant for another kind fails with
 * ClassCastException. Several listener methods are empty. The largest method filters the per-app
 * proxy list by a search query and replaces that screen's adapter.
 */
package app.ui.binding;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;

import com.google.android.gms.internal.ads.GE;
import androidx.core.util.Preconditions;
import com.belvetec.vless.dto.AppInfo;
import com.belvetec.vless.ui.PerAppProxyActivity;

import adapter.AppListAdapter;

import async.CompletionListener;
import async.PendingTask;

import callbacks.BoundsCallback;
import callbacks.ChildCallback;
import callbacks.ContentQuery;
import callbacks.ProgressListener;

import camera.CharacteristicsWrapper;
import camera.DeviceApi23;
import camera.DeviceApi24;
import camera.DeviceApi28;
import camera.HandlerRunner;
import camera.SessionApi28;

import compat.InputContentBase;
import compat.SessionBase;

import app.consent.ui.ConsentFormHandler;
import consent.ConsentFormTask;
import consent.ConsentManager;
import consent.ContentInfoHolder;
import consent.FormResult;
import consent.InstanceSource;
import consent.ResultConsumer;

import contentinfo.ContentBuilder;
import contentinfo.ContentInfoWrapper;

import di.InstanceFactory;

import executors.ExecutorUtils;

import inputcontent.InputContentApi25;

import legacy.DeviceBase;

import pool.TimedPool;

import provider.ValueProvider;

import ranges.DynamicRangesApi33;
import ranges.DynamicRangesDefault;

import recycler.ItemLayoutParams;
import recycler.LayoutCallback;

import repository.StoreRepository;

import scheduling.Scheduler;

import search.QueryListener;

import state.StateListener;

import storage.StoreHandle;

import app.support.MultiTypeHolder;

import kotlin.text.StringsKt;

import util.Checks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kinds set by the specialised constructors: 0 text view, 16 provider client, 21 capture session,
 * 22 camera device, 23 ClipData-derived value, 24 dynamic ranges, 25 input content;
 * CompatWrapper(int) and the generic constructor accept any kind.
 */
public class CompatWrapper implements CompletionListener, ChildCallback, BoundsCallback, ContentQuery, LayoutCallback,
        ProgressListener, QueryListener, StateListener, ResultConsumer, InstanceFactory, InstanceSource, ContentBuilder
{
    // Selects which wrapped object the shared methods work on.
    public final int kind;
    /**
     * Its runtime type depends on kind; it is null for kind 14 and may be null for kind 16 when no
     * provider matches the Uri.
     */
    public Object wrapped;

    /**
     * Nothing is checked here: the caller must pass an object whose type matches the methods that
     * will be called for kind i.
     */
    public CompatWrapper(Object obj, int i)
    {
        kind = i;
        wrapped = obj;
    }

    /**
     * On API 33 and higher, when the characteristics report profiles, returns a kind-24 wrapper
     * around them; below API 33, or when the key yields null, returns the shared
     * DynamicRangesDefault.INSTANCE instead.
     */
    public static CompatWrapper fromDynamicRangeProfiles(CharacteristicsWrapper characteristics)
    {
        int i = Build.VERSION.SDK_INT;
        CompatWrapper result = null;
        if (i >= 33)
        {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null)
            {
                Preconditions.checkState(i >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                result = new CompatWrapper(new DynamicRangesApi33(dynamicRangeProfiles), 24);
            }
        }
        if (result == null)
        {
            return DynamicRangesDefault.INSTANCE;
        }
        return result;
    }

    /**
     * Kind 18 builds a ConsentFormTask from the parent of the wrapped ConsentFormHandler; every
     * other kind treats wrapped as a MultiTypeHolder whose target must be an Application, and each
     * call returns a fresh object.
     */
    @Override
    public Object create()
    {
        switch (kind)
        {
            case 18:
                return new ConsentFormTask((ConsentFormHandler) ((ConsentFormHandler) wrapped).parent);
            default:
                Application application = (Application) ((MultiTypeHolder) wrapped).target;
                return new ConsentManager(application);
        }
    }

    /**
     * Ignored: no kind reacts to selection, and onStateChanged and onScrolled below are empty too.
     */
    @Override
    public void onSelected(int i)
    {
    }

    /**
     * Finishes the wrapped builder and nests the ContentInfo in a holder and then a wrapper;
     * wrapped must be a ContentInfo.Builder, a platform type from API 31, as it must for
     * setExtras, setLinkUri and setFlags.
     */
    @Override
    public ContentInfoWrapper build()
    {
        return new ContentInfoWrapper(new ContentInfoHolder(((ContentInfo.Builder) wrapped).build()));
    }

    // Closes the client in the way its runtime type supports.
    @Override
    public void close()
    {
        // Does nothing when wrapped is null, as it can be for kind 16; the checks run in order and
        // the first match returns, so release() runs only when the client is neither AutoCloseable
        // nor an ExecutorService.
        try
        {
            ContentProviderClient contentProviderClient = (ContentProviderClient) wrapped;
            if (contentProviderClient != null)
            {
                if (contentProviderClient instanceof AutoCloseable)
                {
                    ((AutoCloseable) contentProviderClient).close();
                    return;
                }
                if (contentProviderClient instanceof ExecutorService)
                {
                    ExecutorUtils.shutdown((ExecutorService) contentProviderClient);
                    return;
                }
                contentProviderClient.release();
            }
        }
        catch (Throwable throwable)
        {
            // Any throwable, checked or not, propagates unchanged and unwrapped, so callers see
            // the original exception type even though close() declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs)
    {
        ContentProviderClient contentProviderClient = (ContentProviderClient) wrapped;
        // Null means the resolver found no provider for the Uri given at construction; callers get
        // null rather than an exception.
        if (contentProviderClient == null)
        {
            return null;
        }
        try
        {
            // The selection binds the first selection argument to the query column; no sort order
            // and no cancellation signal are passed.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (RemoteException e)
        {
            // A failed binder call is logged and reported as null, the same result as a missing
            // client, so callers cannot tell the two apart.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public int getParentEnd()
    {
        a_2 layoutManager = (a_2) wrapped;
        return layoutManager.n - layoutManager.J();
    }

    @Override
    public void setExtras(Bundle bundle)
    {
        GE.x((ContentInfo.Builder) wrapped, bundle);
    }

    @Override
    public void onStateChanged(int i)
    {
    }

    /**
     * Reads a StoreHandle from the wrapped provider on every call and wraps it in a new
     * StoreRepository, so repositories are not shared between calls.
     */
    @Override
    public Object get()
    {
        StoreHandle storeHandle = (StoreHandle) ((ValueProvider) wrapped).get();
        return new StoreRepository(storeHandle);
    }

    /**
     * The no-op getClass() call makes a null wrapped throw NullPointerException before the static
     * call; the layout params must be ItemLayoutParams.
     */
    @Override
    public int getChildStart(View view)
    {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((a_2) wrapped).getClass();
        // Child start includes its left margin: with B(view) 40 and leftMargin 8 the result is 32.
        return a_2.B(view) - layoutParams.leftMargin;
    }

    /**
     * Each completed task releases one count, so a latch created with count N lets a waiting
     * thread continue after N completions.
     */
    @Override
    public void onComplete(PendingTask task)
    {
        ((CountDownLatch) wrapped).countDown();
    }

    @Override
    public void setLinkUri(Uri uri)
    {
        GE.w((ContentInfo.Builder) wrapped, uri);
    }

    /**
     * Rebuilds the per-app list for a search string: apps whose name or package name contains the
     * query, ignoring case, keep their original order, and an empty query keeps them all.
     */
    @Override
    public void onQueryChanged(String query)
    {
        ArrayList arrayList;
        HashSet hashSet;
        // A null query is treated as empty, which shows the full list.
        if (query == null)
        {
            query = "";
        }
        int i = PerAppProxyActivity.CLASS_MARKER;
        PerAppProxyActivity perAppProxyActivity = (PerAppProxyActivity) wrapped;
        arrayList = new ArrayList();
        // Both sides are uppercased with Locale.ROOT so matching does not depend on the device
        // language; for example query "not" becomes "NOT" and matches name "Notes".
        String upperCase = query.toUpperCase(Locale.ROOT);
        Checks.notNullValue(upperCase, "toUpperCase(...)");
        if (upperCase.length() > 0)
        {
            Iterable iterable = perAppProxyActivity.appsAll;
            // While the full list is still null the filtered list stays empty.
            if (iterable != null)
            {
                Iterator it = iterable.iterator();
                while (it.hasNext())
                {
                    AppInfo appInfo = (AppInfo) it.next();
                    String upperCase2 = appInfo.getAppName().toUpperCase(Locale.ROOT);
                    Checks.notNullValue(upperCase2, "toUpperCase(...)");
                    // The name is tried first and the package name only when the name fails, so an
                    // app matching both is added once; query "example" matches package
                    // "com.example.notes" through the second test.
                    if (StringsKt.indexOf(upperCase2, upperCase, 0, false) >= 0)
                    {
                        arrayList.add(appInfo);
                    }
                    else
                    {
                        String upperCase3 = appInfo.getPackageName().toUpperCase(Locale.ROOT);
                        Checks.notNullValue(upperCase3, "toUpperCase(...)");
                        if (StringsKt.indexOf(upperCase3, upperCase, 0, false) >= 0)
                        {
                            arrayList.add(appInfo);
                        }
                    }
                }
            }
        }
        else
        {
            Iterable iterable2 = perAppProxyActivity.appsAll;
            if (iterable2 != null)
            {
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext())
                {
                    arrayList.add((AppInfo) it2.next());
                }
            }
        }
        // Selected packages are read from the old adapter before it is replaced, so choices made
        // before filtering survive; on the first call there is no adapter and null is passed.
        AppListAdapter appListAdapter = perAppProxyActivity.adapter;
        if (appListAdapter != null)
        {
            hashSet = ((HashSet) appListAdapter.selectedPackages);
        }
        else
        {
            hashSet = null;
        }
        // A new adapter is built and attached on every query change instead of updating the old
        // one's data.
        perAppProxyActivity.adapter = new AppListAdapter(perAppProxyActivity, arrayList, hashSet);
        perAppProxyActivity.getBinding().recyclerView.setAdapter(perAppProxyActivity.adapter);
        AppListAdapter appListAdapter2 = perAppProxyActivity.adapter;
        if (appListAdapter2 != null)
        {
            appListAdapter2.notifyChanged();
        }
    }

    @Override
    public void onScrolled(int i, float offset)
    {
    }

    /**
     * Stores the form result; a later result overwrites an earlier one.
     */
    @Override
    public void onResult(FormResult result)
    {
        ((AtomicReference) wrapped).set(result);
    }

    @Override
    public View getChildAt(int i)
    {
        return ((a_2) wrapped).v(i);
    }

    @Override
    public void setFlags(int i)
    {
        GE.v((ContentInfo.Builder) wrapped, i);
    }

    @Override
    public int getParentStart()
    {
        return ((a_2) wrapped).I();
    }

    @Override
    public int getChildEnd(View view)
    {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((a_2) wrapped).getClass();
        // Mirror of getChildStart: with E(view) 120 and rightMargin 8 the result is 128, so the
        // bounds cover the margins on both sides.
        return a_2.E(view) + layoutParams.rightMargin;
    }

    /**
     * The child is fetched before removal because it cannot be found by index afterwards;
     * removeViewAt runs even when no child exists at i.
     */
    public void removeChildAt(int i)
    {
        RecyclerView recyclerView = (RecyclerView) wrapped;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null)
        {
            recyclerView.r(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    // Only the text view is kept.
    public CompatWrapper(ScrollView scrollView, TextView textView)
    {
        this.kind = 0;
        this.wrapped = textView;
    }

    /**
     * On API 28 and higher the handler is not used and no runner is passed; earlier versions wrap
     * it in a HandlerRunner.
     */
    public CompatWrapper(CameraCaptureSession cameraCaptureSession, Handler handler)
    {
        this.kind = 21;
        if (Build.VERSION.SDK_INT >= 28)
        {
            this.wrapped = new SessionApi28(cameraCaptureSession, null);
        }
        else
        {
            this.wrapped = new SessionBase(cameraCaptureSession, new HandlerRunner(handler));
        }
    }

    /**
     * Kind 14 leaves wrapped null; every other kind gets a TimedPool on the shared scheduler.
     */
    public CompatWrapper(int i)
    {
        this.kind = i;
        switch (i)
        {
            case 14:
                return;
            default:
                Checks.notNullParam(TimeUnit.MINUTES, "timeUnit");
                this.wrapped = new TimedPool(Scheduler.SHARED);
                return;
        }
    }

    /**
     * Picks the newest wrapper the API level supports; only the API 28 path rejects a null camera
     * device with NullPointerException, and only the older paths use the handler.
     */
    public CompatWrapper(CameraDevice cameraDevice, Handler handler)
    {
        this.kind = 22;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28)
        {
            this.wrapped = new DeviceApi28(Objects.requireNonNull(cameraDevice), null);
        }
        else if (sdkInt >= 24)
        {
            this.wrapped = new DeviceApi24(cameraDevice, new HandlerRunner(handler));
        }
        else if (sdkInt >= 23)
        {
            this.wrapped = new DeviceApi23(cameraDevice, new HandlerRunner(handler));
        }
        else
        {
            this.wrapped = new DeviceBase(cameraDevice, new HandlerRunner(handler));
        }
    }

    /**
     * API 25 and higher get InputContentApi25, older versions InputContentBase, both built from
     * the same content Uri, description and link Uri.
     */
    public CompatWrapper(Uri uri, ClipDescription clipDescription, Uri uri2)
    {
        this.kind = 25;
        if (Build.VERSION.SDK_INT >= 25)
        {
            this.wrapped = new InputContentApi25(uri, clipDescription, uri2);
        }
        else
        {
            this.wrapped = new InputContentBase(uri, clipDescription, uri2);
        }
    }

    /**
     * The unstable client acquired here is held in wrapped and released only through close(); it
     * is null when no provider matches the Uri.
     */
    public CompatWrapper(Context context, Uri uri)
    {
        this.kind = 16;
        this.wrapped = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CompatWrapper(ClipData clipData, int i)
    {
        this.kind = 23;
        this.wrapped = GE.o(clipData, i);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
