package app.cache;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import work.DeferredCall;

/**
 * Holds the state for loading one cached asset file. The constructor fixes the digest from the
 * running API level; headerBytes, entries and verified are public and start empty or false.
 */
public final class AssetCacheLoader {
    public final Executor executor;
    public final LoadCallback callback;
    public final String name;
    public final byte[] digest;
    public final File file;
    public byte[] headerBytes;
    public CacheEntry[] entries;
    public boolean verified = false;

    public AssetCacheLoader(AssetManager assets, Executor executor, LoadCallback callback, String name, File file) {
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = file;
        // Pick the format bytes that match the running API level; older levels get none.
        byte[] fallbackDigest = null;
        // Levels 31 and above share one value, as do 24 and 25 and 28 to 30. The switch covers
        // every level from 24 to 30, so digest is null only below 24.
        if (Build.VERSION.SDK_INT >= 24) {
            if (Build.VERSION.SDK_INT >= 31) {
                fallbackDigest = FormatVersions.FOR_API_31;
            } else {
                switch (Build.VERSION.SDK_INT) {
                    case 24, 25 -> fallbackDigest = FormatVersions.FOR_API_24;
                    case 26 -> fallbackDigest = FormatVersions.FOR_API_26;
                    case 27 -> fallbackDigest = FormatVersions.FOR_API_27;
                    case 30, 29, 28 -> fallbackDigest = FormatVersions.FOR_API_28;
                }
            }
        }
        this.digest = fallbackDigest;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened as a file descriptor.
     * openFd cannot open assets stored compressed, so the callback hears only about that case,
     * judged by the exception message.
     */
    public final FileInputStream openStream(AssetManager assets, String name) throws IOException {
        try {
            return assets.openFd(name).createInputStream();
        } catch (FileNotFoundException ex) {
            String message = ex.getMessage();
            if (message != null && message.contains("compressed")) {
                callback.onCompressionError();
            }
            return null;
        }
    }

    public final void notifyCallback(int status, Serializable data) {
        // The callback is delivered on the executor, never on the calling thread.
        executor.execute(new DeferredCall(this, status, data, 2));
    }
}
