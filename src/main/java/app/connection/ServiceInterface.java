/*
 * Binder interface that exposes a wrapped service object and an integer version.
 */
package app.connection;

import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface ServiceInterface extends IInterface {

    ObjectWrapper getService();

    int getVersion();
}
