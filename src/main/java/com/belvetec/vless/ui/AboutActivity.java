/*
 * Shows the about screen and moves the app's MMKV data into and out of zip archives. onCreate
 * fills the screen from a lazily built view binding, with the backup directory text, eight click
 * rows and a version label that includes the Libv2ray core version. zipBackup exports every MMKV
 * store into a timestamped folder under the cache directory and packs that folder's files into a
 * zip of the same name in the given output directory. It reports success and the zip path as a
 * Pair. unzipAndRestore reverses this: it extracts an archive into a fresh cache folder and hands
 * that folder to MMKV for restore. openFileChooser starts a system picker whose result arrives
 * through a launcher registered when the activity is constructed.
 */
package com.belvetec.vless.ui;

import app.lifecycle.ParameterUtils;

import kotlin.jvm.internal.Intrinsics;

import contracts.ResultContract;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import screens.ActivityClickListener;
import app.ui.BaseActivity;
import screens.LazyInitializer;
import screens.ResultCallback;
import databinding.ActivityAboutBinding;

import com.tencent.mmkv.MMKV;

import com.belvetec.vless.R;

import config.AppConfig;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import helpers.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import libv2ray.Libv2ray;

public final class AboutActivity extends BaseActivity {
   public static final int NONE = 0;
   /**
    * Built on first access; getBinding casts the value to ActivityAboutBinding, so the first
    * getBinding call in onCreate is what creates it.
    */
   public final Lazy bindingLazy = LazyKt.lazy(new LazyInitializer(this, 0));
   /**
    * Read as a File in onCreate, where it fills the backup path summary text.
    */
   public final Lazy backupDirLazy = LazyKt.lazy(new LazyInitializer(this, 1));
   public final ActivityResultLauncher backupLauncher;
   public final ActivityResultLauncher fileChooserLauncher;

   public AboutActivity() {
      // AndroidX requires launchers to be registered before the activity reaches STARTED, and
      // registering later, for example from a click, throws IllegalStateException, so both are
      // created here. Their results go to ResultCallback instances tagged 0 and 1.
      this.backupLauncher = this.registerForActivityResult(new ResultContract(2), new ResultCallback(this, 0));
      this.fileChooserLauncher = this.registerForActivityResult(new ResultContract(3), new ResultCallback(this, 1));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      this.setTitle(this.getString(R.string.title_about));
      // The backup directory File is the format argument, so its path string appears in the
      // summary.
      this.getBinding().pathText.setText(this.getString(R.string.summary_pref_backup_path, (File) this.backupDirLazy.getValue()));
      // Every row gets the same listener class with a distinct integer tag: item0 to item5 use 2
      // to 7, and item6 and item7 use 0 and 1.
      this.getBinding().item0.setOnClickListener(new ActivityClickListener(this, 2));
      this.getBinding().item1.setOnClickListener(new ActivityClickListener(this, 3));
      this.getBinding().item2.setOnClickListener(new ActivityClickListener(this, 4));
      this.getBinding().item3.setOnClickListener(new ActivityClickListener(this, 5));
      this.getBinding().item4.setOnClickListener(new ActivityClickListener(this, 6));
      this.getBinding().item5.setOnClickListener(new ActivityClickListener(this, 7));
      this.getBinding().item6.setOnClickListener(new ActivityClickListener(this, 0));
      this.getBinding().item7.setOnClickListener(new ActivityClickListener(this, 1));
      AppConfig config = AppConfig.INSTANCE;
      String coreVersion = Libv2ray.checkVersionX();
      Intrinsics.checkNotNullExpressionValue(coreVersion, "checkVersionX(...)");
      // Pairs a fixed app version with the core version string; the null check just above throws
      // if the core returns null.
      String versionText = "v1.10.36 (" + coreVersion + ")";
      this.getBinding().versionText.setText(versionText);
   }

   // Exports all MMKV data into a cache folder, then packs its files into a zip inside outputDir
   public final Pair zipBackup(String outputDir) {
      // The MMKV export folder goes under the cache directory while the zip goes into outputDir,
      // and both use folderName, so the archive's base name matches the folder name.
      String backupDirectory = getCacheDir().getAbsolutePath();
      // Every field in the pattern has a fixed width and the fields run from largest unit to
      // smallest, so backups made on the same device sort by name in time order.
      String timeStamp = (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())).format(System.currentTimeMillis());
      String folderName = ParameterUtils.concat3Str(this.getString(R.string.app_name), "_", timeStamp);
      String folderPath = ParameterUtils.concat3Str(backupDirectory, "/", folderName);
      String outputZipFilePath = outputDir + "/" + folderName + ".zip";
      // backupAllToDirectory returns how many stores were written; zero or less means nothing was
      // exported and the result is (false, "").
      if (MMKV.backupAllToDirectory(folderPath) <= 0L) {
         return new Pair(Boolean.FALSE, "");
      }

      byte[] buffer = new byte[4096];
      try {
         if (folderPath.length() == 0 || outputZipFilePath.length() == 0) {
            return new Pair(Boolean.FALSE, "");
         }

         // Only regular files directly inside the folder are collected and subdirectories are not
         // entered; if listFiles returns null the list stays empty and the result is (false, "").
         ArrayList<String> files = new ArrayList<>();
         File folder = new File(folderPath);
         if (folder.isDirectory()) {
            File[] children = folder.listFiles();
            if (children != null) {
               for (File child : children) {
                  if (child.isFile()) {
                     files.add(child.getAbsolutePath());
                  }
               }
            }
         }

         if (files.isEmpty()) {
            return new Pair(Boolean.FALSE, "");
         }

         // Closing the stream at the end of the try writes the zip's central directory. Each
         // putNextEntry closes the previous entry, so the single closeEntry after the loop only
         // closes the last one.
         try (ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(outputZipFilePath))) {
            for (String path : files) {
               // Entries are named by file name alone, so the archive is flat and unzipAndRestore
               // sees the same layout.
               zipStream.putNextEntry(new ZipEntry(new File(path).getName()));
               try (FileInputStream input = new FileInputStream(path)) {
                  while (true) {
                     int read = input.read(buffer);
                     // The read loop copies 4096-byte chunks and stops at end of stream, where
                     // read returns -1.
                     if (read <= 0) {
                        break;
                     }
                     zipStream.write(buffer, 0, read);
                  }
               }
            }
            zipStream.closeEntry();
         }
      } catch (Exception e) {
         Log.e("com.belvetec.vless", "Failed to zip folder", e);
         return new Pair(Boolean.FALSE, "");
      }

      // On success the second element is the full path of the zip that was written.
      return new Pair(Boolean.TRUE, outputZipFilePath);
   }

   public final ActivityAboutBinding getBinding() {
      return (ActivityAboutBinding)this.bindingLazy.getValue();
   }

   public final boolean unzipAndRestore(File filePath) {
      String backupDirectory = getCacheDir().getAbsolutePath();
      // The destination is a new folder under the cache directory named by the current time in
      // milliseconds, so each restore extracts into its own folder.
      String destDirectory = backupDirectory + "/" + System.currentTimeMillis();
      File destDir = new File(destDirectory);
      if (!destDir.exists()) {
         destDir.mkdirs();
      }

      try (ZipFile zipFile = new ZipFile(filePath)) {
         Enumeration<? extends ZipEntry> entries = zipFile.entries();
         Iterator iterator = SequencesKt.asSequence(CollectionsKt.iterator(entries)).iterator();
         while (iterator.hasNext()) {
            ZipEntry entry = (ZipEntry) iterator.next();
            try (InputStream inputStream = zipFile.getInputStream(entry)) {
               // The entry name is appended to the destination as given; a name such as "../x"
               // resolves outside it and is dropped by the check below.
               String entryPath = destDirectory + File.separator + entry.getName();
               // Skip entries that would land outside the destination directory
               if (!new File(entryPath).getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
                  continue;
               }
               if (!entry.isDirectory()) {
                  try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(entryPath))) {
                     byte[] buffer = new byte[4096];
                     while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                           break;
                        }
                        output.write(buffer, 0, read);
                     }
                  }
               } else {
                  // mkdir creates one level only. A file entry whose parent folder does not exist
                  // makes FileOutputStream throw, which ends the restore with false.
                  new File(entryPath).mkdir();
               }
            }
         }
      } catch (Exception e) {
         Log.e("com.belvetec.vless", "Failed to unzip file", e);
         return false;
      }

      // True only when MMKV reports that at least one store was restored from the extracted
      // folder.
      return MMKV.restoreAllFromDirectory(destDirectory) > 0L;
   }

   public final void openFileChooser() {
      // GET_CONTENT with any MIME type and the OPENABLE category asks for a document the picked
      // app can open as a stream.
      Intent intent = new Intent("android.intent.action.GET_CONTENT");
      intent.setType("*/*");
      intent.addCategory("android.intent.category.OPENABLE");

      try {
         Intent chooser = Intent.createChooser(intent, this.getString(R.string.title_file_chooser));
         Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
         this.fileChooserLauncher.launch(chooser);
      } catch (ActivityNotFoundException e) {
         Log.e("com.belvetec.vless", "File chooser activity not found", e);
         ToastUtils.showToast(this, R.string.toast_require_file_manager);
      }
   }
}
