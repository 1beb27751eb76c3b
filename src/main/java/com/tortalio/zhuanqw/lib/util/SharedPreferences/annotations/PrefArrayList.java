package com.tortalio.zhuanqw.lib.util.SharedPreferences.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Pref类中使用注解来标记需要保存的字段
 * 
 * 这个注解应该标记到SPArrayList{?extends IPrefUtil}列表或者String数组上。这种情况一般用于获得新闻列表或者类似的能支持滚动加载的列表信息。一般结合注解{@link #itemNullable()} 一起使用
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrefArrayList {
	/**
	 * 当Pref类中保存的字段是数组的时候, 同时对单个数组元素是否可为空进行限定.
	 */
	boolean itemNullable() default true;

	/**
	 * 当Pref类中保存的字段是数组的时候, 对整个数组是否可为空进行限定.
	 */
	boolean nullable() default true;
}
