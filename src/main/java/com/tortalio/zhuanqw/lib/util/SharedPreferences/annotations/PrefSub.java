package com.tortalio.zhuanqw.lib.util.SharedPreferences.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Pref类中使用注解来标记需要保存的字段
 * 
 * 这个注解应该标记到SPSubPref属性#{?extends IPrefUtil}上
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrefSub {
	/**
	 * 当标记的是一个子Pref的时候，是否可以为空
	 */
	boolean nullable() default true;
}
