package com.tortalio.zhuanqw.lib.util.SharedPreferences.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Pref类中使用注解来忽略不需要保存的字段
 * <p>
 * <p>
 * 这个注解应该标记到SPPref属性上
 * </p>
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PrefIgnore {
}
