// Stand-in for Tencent's MMKV key-value store (com.tencent.mmkv.MMKV), whose native library
// cannot load on the JVM: one store per id, kept as a file under <files dir>/mmkv, with the
// calls the app makes.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> OPENED = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the root directory to <files dir>/mmkv once per process (later calls keep it) and returns it. */
    public static String initialize(Context context) {
        synchronized (OPENED) {
            if (rootDir == null) {
                File dir = new File(context.getFilesDir(), "mmkv");
                dir.mkdirs();
                rootDir = dir.getAbsolutePath();
            }
        }
        return rootDir;
    }

    /**
     * mode is ignored here, so each id gets one in-memory copy in this process only; in MMKV,
     * MULTI_PROCESS_MODE shares the store's file between processes under a file lock.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (OPENED) {
            MMKV kv = OPENED.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                OPENED.put(mmapID, kv);
            }
            return kv;
        }
    }

    /** Copies every store file into dstDir; returns how many were copied. */
    public static long backupAllToDirectory(String dstDir) {
        if (rootDir == null) {
            return 0;
        }
        File[] files = new File(rootDir).listFiles(File::isFile);
        if (files == null) {
            return 0;
        }
        File dst = new File(dstDir);
        dst.mkdirs();
        long count = 0;
        synchronized (OPENED) {
            for (File f : files) {
                try {
                    Files.copy(f.toPath(), new File(dst, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    count++;
                } catch (IOException e) {
                    // a store that cannot be copied is left out of the count
                }
            }
        }
        return count;
    }

    /** Copies every store file found in srcDir back into the root and reloads open stores. */
    public static long restoreAllFromDirectory(String srcDir) {
        if (rootDir == null) {
            return 0;
        }
        File[] files = new File(srcDir).listFiles(File::isFile);
        if (files == null) {
            return 0;
        }
        long count = 0;
        synchronized (OPENED) {
            for (File f : files) {
                if (!isStoreFile(f)) {
                    continue;
                }
                try {
                    Files.copy(f.toPath(), new File(rootDir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    count++;
                    MMKV kv = OPENED.get(f.getName());
                    if (kv != null) {
                        kv.load();
                    }
                } catch (IOException e) {
                    // a store that cannot be copied is left out of the count
                }
            }
        }
        return count;
    }

    // --- encode ---

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    // --- decode ---

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    /**
     * A stored value of another type gives defaultValue here; MMKV keeps no type tag and decodes
     * the stored bytes as the type asked for.
     */
    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public synchronized double decodeDouble(String key, double defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    // --- keys ---

    public synchronized String[] allKeys() {
        if (values.isEmpty()) {
            return null;
        }
        return values.keySet().toArray(new String[0]);
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    // --- SharedPreferences and its Editor, as the real MMKV implements them ---

    @Override
    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    @Override
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV putStringSet(String key, Set<String> value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV clear() {
        clearAll();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }

    @Override
    public MMKV edit() {
        return this;
    }

    /**
     * Returns a copy of all entries here; MMKV itself throws UnsupportedOperationException from
     * getAll and points callers to allKeys.
     */
    @Override
    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return decodeStringSet(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return decodeFloat(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        return containsKey(key);
    }

    /**
     * Does nothing here, so no listener is ever called; MMKV throws UnsupportedOperationException
     * from both register and unregister.
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    }

    // --- file ---

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    /**
     * The layout that save writes and load reads is this stub's own, not MMKV's memory-mapped
     * format with its companion CRC file, so the two kinds of files are not interchangeable.
     */
    private static final int MAGIC = 0x4d4d4b56;

    private static boolean isStoreFile(File f) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            return in.readInt() == MAGIC;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized void load() {
        values.clear();
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.readInt() != MAGIC) {
                return;
            }
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                char type = in.readChar();
                Object value;
                switch (type) {
                    case 'Z': value = in.readBoolean(); break;
                    case 'I': value = in.readInt(); break;
                    case 'J': value = in.readLong(); break;
                    case 'F': value = in.readFloat(); break;
                    case 'D': value = in.readDouble(); break;
                    case 'S': value = readString(in); break;
                    case 'B': {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        value = b;
                        break;
                    }
                    case 'T': {
                        int m = in.readInt();
                        Set<String> set = new HashSet<>();
                        for (int j = 0; j < m; j++) {
                            set.add(readString(in));
                        }
                        value = set;
                        break;
                    }
                    default: throw new IOException("bad type " + type);
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            // a damaged file reads as far as it goes
        }
    }

    private synchronized boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            file.getParentFile().mkdirs();
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
                out.writeInt(MAGIC);
                out.writeInt(values.size());
                for (Map.Entry<String, Object> e : values.entrySet()) {
                    out.writeUTF(e.getKey());
                    Object v = e.getValue();
                    if (v instanceof Boolean) { out.writeChar('Z'); out.writeBoolean((Boolean) v); }
                    else if (v instanceof Integer) { out.writeChar('I'); out.writeInt((Integer) v); }
                    else if (v instanceof Long) { out.writeChar('J'); out.writeLong((Long) v); }
                    else if (v instanceof Float) { out.writeChar('F'); out.writeFloat((Float) v); }
                    else if (v instanceof Double) { out.writeChar('D'); out.writeDouble((Double) v); }
                    else if (v instanceof String) { out.writeChar('S'); writeString(out, (String) v); }
                    else if (v instanceof byte[]) {
                        byte[] b = (byte[]) v;
                        out.writeChar('B');
                        out.writeInt(b.length);
                        out.write(b);
                    } else {
                        @SuppressWarnings("unchecked")
                        Set<String> set = (Set<String>) v;
                        out.writeChar('T');
                        out.writeInt(set.size());
                        for (String s : set) {
                            writeString(out, s);
                        }
                    }
                }
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
    }

    // writeUTF is limited to 64 KB; server lists can be longer
    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, java.nio.charset.StandardCharsets.UTF_8);
    }
}
