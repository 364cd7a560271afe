/*
 * A process-wide list of registered manager objects in which each object appears at most once.
 */
package com.belvetec.vless.ui;

import java.util.ArrayList;
import java.util.List;

/** The managers the main screen registers on start (the subscription manager). */
public final class ManagerRegistry {
    public static final List<Object> managers = new ArrayList<>();

    private ManagerRegistry() {
    }

    public static synchronized void register(Object manager) {
        // The contains check and the add run together under the class lock, so registering an
        // equal object twice leaves a single entry.
        if (!managers.contains(manager)) managers.add(manager);
    }
}
