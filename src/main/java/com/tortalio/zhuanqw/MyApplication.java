/*
 * Stores the application in AppConfig and initialises SPUtil with it before super.onCreate, so
 * both are ready before any activity needs them.
 */
package com.tortalio.zhuanqw;

import android.app.Application;

import com.tortalio.zhuanqw.lib.util.AppConfig;
import com.tortalio.zhuanqw.lib.util.SharedPreferences.SPUtil;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        AppConfig.mApp = this;
        SPUtil.init(this);
        super.onCreate();
    }
}
