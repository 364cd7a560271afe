package app.cache;

import j$.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CacheHeader {
    public final int versionCode;
    public final int flags;
    public final long size;
    public final long modified;

    public CacheHeader(int versionCode, int flags, long size, long modified) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.size = size;
        this.modified = modified;
    }

    /**
     * Reads fields in the order write stores them: two ints then two longs, 24 bytes. A shorter
     * file throws EOFException.
     */
    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return new CacheHeader(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The result of delete is ignored; the output stream creates or truncates the file either
        // way.
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(versionCode);
            out.writeInt(flags);
            out.writeLong(size);
            out.writeLong(modified);
        }
    }

    /**
     * Compares the same four fields hashCode uses, so equal headers always hash alike.
     */
    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || !(that instanceof CacheHeader)) return false;
        CacheHeader cacheHeader = (CacheHeader) that;
        return flags == cacheHeader.flags && size == cacheHeader.size && versionCode == cacheHeader.versionCode && modified == cacheHeader.modified;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(flags, size, versionCode, modified);
    }
}
