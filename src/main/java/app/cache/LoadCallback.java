package app.cache;

import java.io.Serializable;

/**
 * Receives loader outcomes; compression errors are reported separately from status updates.
 */
public interface LoadCallback {
    void onCompressionError();
    void onStatus(int status, Serializable data);
}
