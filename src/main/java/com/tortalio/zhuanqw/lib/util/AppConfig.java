/*
 * Reads the app's version name and code from the package manager through a static Application
 * reference.
 */
package com.tortalio.zhuanqw.lib.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用配置: the application, set by MyApplication.onCreate, and its version from the package info.
 */
public class AppConfig {

    /**
     * Must be set before any method here or StringUtils.ls runs, else NullPointerException.
     */
    public static Application mApp;

    public static String getAppVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getAppVersionCode() {
        return getPackageInfo().versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return mApp.getPackageManager().getPackageInfo(mApp.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
