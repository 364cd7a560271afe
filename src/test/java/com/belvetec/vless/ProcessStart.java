/*
 * Supplies Robolectric with a test environment that installs the manifest's content providers
 * before the Application is created. The spec hands the nested Environment class to
 * AndroidSandbox, which builds it with the injected SDKs, shadow providers and lifecycle plugins.
 */
package com.belvetec.vless;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host starts the app's process as a phone does: the manifest's content providers (Picasso's,
 * the share FileProvider) are created before the Application. Robolectric's test environment can
 * do this but leaves it off; META-INF/services names this class, so every test's sandbox uses it.
 */
public class ProcessStart extends AndroidSandbox.TestEnvironmentSpec {
    public ProcessStart() {
        super(Environment.class);
    }

    /**
     * Behaves as AndroidTestEnvironment except for the content-provider switch.
     */
    public static class Environment extends AndroidTestEnvironment {
        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            // Set in the constructor so it already holds when any test's application is set up.
            setInstallContentProviders(true);
        }
    }
}
