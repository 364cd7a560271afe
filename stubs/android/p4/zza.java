// Stand-in for app-update's InstallState implementation (com.google.android.play.core.install.zza,
// package-private in the served library): the install state read from an update broadcast; a is the
// install status.
package p4;

import com.google.android.play.core.install.InstallState;

public final class zza extends InstallState {
    public final int a;
    private final long bytesDownloaded;
    private final long totalBytes;
    private final int errorCode;
    private final String packageName;

    public zza(int status, long bytesDownloaded, long totalBytes, int errorCode, String packageName) {
        this.a = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.errorCode = errorCode;
        this.packageName = packageName;
    }

    @Override
    public int installStatus() {
        return a;
    }

    @Override
    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    @Override
    public long totalBytesToDownload() {
        return totalBytes;
    }

    @Override
    public int installErrorCode() {
        return errorCode;
    }

    @Override
    public String packageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + a + ", bytesDownloaded=" + bytesDownloaded
                + ", totalBytesToDownload=" + totalBytes + ", installErrorCode=" + errorCode
                + ", packageName=" + packageName + "}";
    }
}
