package com.tortalio.zhuanqw.lib.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * The string resource resId, read from the application.
     */
    public static String ls(int resId) {
        return AppConfig.mApp.getString(resId);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
