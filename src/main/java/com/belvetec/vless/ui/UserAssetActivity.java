/*
 * Lists the user's geo asset files and offers ways to add more. Lazy fields create the view
 * binding and the asset directory the first time they are used. The four result launchers pass
 * permission grants, the picked file and the scanned code to UserAssetResultCallback, each with
 * its own tag from 0 to 3. downloadAll and importFromUri write files into the asset directory, and
 * refreshList redraws the rows and shows or hides the empty-state text. onResume refreshes the
 * list, so changes made in UserAssetUrlActivity appear on return.
 */
package com.belvetec.vless.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.AssetListAdapter;
import app.ui.BaseActivity;
import app.ui.GeoAssetDownloaderKt;
import app.ui.UserAssetResultCallback;
import app.ui.UserAssetSupplier;
import app.ui.binding.UserAssetBinding;
import app.util.Utils;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.AssetUrlItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.LazyKt;
import storage.RulesetStore;

/**
 * The user's geo asset files: the stored asset URLs as rows (installed size and date, or "not
 * installed"), a row's action edits its URL. The menu: "import file" asks for the storage
 * permission and then picks a file to import, "scan QR code" asks for the camera permission and
 * then opens ScannerActivity, "add URL" opens UserAssetUrlActivity and "download" fetches every
 * asset URL into the asset directory.
 */
public final class UserAssetActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first getBinding call and reused after that; getBinding casts the value to
     * UserAssetBinding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new UserAssetSupplier(this, 0));
    /**
     * The value is used as a File directory by downloadGeoFile and importFromUri, which both call
     * mkdirs before writing into it.
     */
    public final Lazy filesDir = LazyKt.lazy(new UserAssetSupplier(this, 1));
    /**
     * All four launchers are field initializers, because registerForActivityResult must be called
     * before the activity starts. Each passes its outcome to UserAssetResultCallback with a
     * distinct tag.
     */
    public final ActivityResultLauncher storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UserAssetResultCallback(this, 0));
    public final ActivityResultLauncher cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UserAssetResultCallback(this, 1));
    public final ActivityResultLauncher filePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UserAssetResultCallback(this, 2));
    public final ActivityResultLauncher scannerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UserAssetResultCallback(this, 3));
    private final AssetListAdapter adapter = new AssetListAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call here creates the binding, and every later call reuses the same
        // views.
        setContentView(getBinding().root);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up assets that were added or edited on other screens.
        refreshList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_asset, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.asset_add_file) {
            // From API 33, media reads use READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE.
            storagePermission.launch(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
            return true;
        }
        if (item.getItemId() == R.id.asset_scan_qrcode) {
            cameraPermission.launch("android.permission.CAMERA");
            return true;
        }
        if (item.getItemId() == R.id.asset_add_url) {
            startActivity(new Intent(this, UserAssetUrlActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.asset_download) {
            downloadAll();
            return true;
        }
        // Menu items not handled above go to the base class.
        return super.onOptionsItemSelected(item);
    }

    /** Downloads every asset URL off the main thread; ShowAssetMessageCoroutine reports the count. */
    public final void downloadAll() {
        // The indicator is shown before the work starts; this method never hides it.
        getBinding().progressIndicator.show();
        Ref.ObjectRef<List<Pair<String, AssetUrlItem>>> assets = new Ref.ObjectRef<>();
        List<Pair<String, AssetUrlItem>> list = new ArrayList<>();
        // Entries whose URL is the literal "file" are skipped. Example: of three stored assets,
        // one with URL "file", two are passed to the downloader.
        for (Pair<String, AssetUrlItem> pair : RulesetStore.getAssetUrls()) {
            if (!"file".equals(pair.getSecond().getUrl())) list.add(pair);
        }
        // Ref.ObjectRef and Ref.IntRef are mutable boxes, so the coroutine can read the list and
        // write the count while it runs.
        assets.element = list;
        Ref.IntRef count = new Ref.IntRef();
        // Launched in lifecycleScope on Dispatchers.IO, so the network and file work run off the
        // main thread and stop when the activity is destroyed; the method returns at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> GeoAssetDownloaderKt.GeoAssetDownloader(assets, this, 1, count, continuation));
    }

    public final UserAssetBinding getBinding() {
        return (UserAssetBinding) bindingLazy.getValue();
    }

    public final void refreshList() {
        adapter.notifyDataSetChanged();
        // Example: with zero rows the empty-state text is VISIBLE; with one or more rows it is
        // GONE and takes no space.
        getBinding().emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The stored assets as the list shows them: (id, asset) pairs in stored order. */
    public final List filter(List assets) {
        // Each pair is copied into a new Pair holding the same first and second values, so the
        // returned list is separate from the input while the items are shared; the order is kept.
        List<Pair> rows = new ArrayList<>();
        for (Object o : assets) {
            Pair pair = (Pair) o;
            rows.add(new Pair(pair.getFirst(), pair.getSecond()));
        }
        return rows;
    }

    /** Fetches the asset's URL into the asset directory under its remarks; false when it fails. */
    public final boolean downloadGeoFile(AssetUrlItem asset, int assetType) throws IOException {
        File dir = (File) filesDir.getValue();
        // mkdirs creates the directory and any missing parents, and does nothing when the
        // directory exists; its return value is not checked.
        dir.mkdirs();
        // The remarks are used as the file name, which is why UserAssetUrlActivity rejects
        // duplicate remarks when saving.
        File target = new File(dir, asset.getRemarks());
        // The download is written to a ".tmp" sibling first, so a failed fetch never leaves a
        // partial file under the real name.
        File tmp = new File(dir, asset.getRemarks() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            // The whole response is held in memory as one byte array before it is written.
            out.write(Utils.getUrlBytes(asset.getUrl()));
        } catch (IOException e) {
            // When the fetch or the write fails, the partial temp file is deleted and false is
            // returned.
            tmp.delete();
            return false;
        }
        // renameTo returns false when the rename fails, so the caller treats it as a failed
        // download.
        return tmp.renameTo(target);
    }

    public final String getFileName(Uri uri) {
        // try-with-resources closes the cursor when one was returned and skips the close when the
        // query returned null.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // A provider without a DISPLAY_NAME column gives index -1, so the method returns
                // null instead of reading a missing column.
                return index >= 0 ? cursor.getString(index) : null;
            }
        }
        return null;
    }

    /** Copies the picked file into the asset directory under its name and refreshes the list. */
    public final Object importFromUri(Uri uri) throws IOException {
        // When there is no display name, the URI's full string becomes the file name. Example: a
        // URI whose provider reports "geoip.dat" is saved as geoip.dat in the asset directory.
        String name = getFileName(uri);
        File dir = (File) filesDir.getValue();
        dir.mkdirs();
        // Both streams are closed when the block ends, including when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(new File(dir, name == null ? uri.toString() : name))) {
            byte[] buf = new byte[8192];
            // Copies in 8192-byte chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        // The list is redrawn after the copy so the new file's row appears.
        refreshList();
        return Unit.INSTANCE;
    }
}
