/*
 * Abstract base for FlagProvider implementations built on BaseStub, always constructed with 0.
 */
package app.connection;

import binder.BaseStub;

public abstract class AbstractClient extends BaseStub implements FlagProvider {

    public static final int DEFAULT_FLAGS = 0;

    protected AbstractClient() {
        super(0);
    }
}
