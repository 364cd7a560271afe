package com.belvetec.vless.dto;

/** An installed app as the per-app proxy list shows it. */
public final class AppInfo {
    private final String appName;
    private final String packageName;

    public AppInfo(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public final String getAppName() { return appName; }
    public final String getPackageName() { return packageName; }
}
