package com.tortalio.zhuanqw.lib.util.SharedPreferences.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Pref类中使用注解来标记需要保存的字段
 * <p>
 * <p>
 * 这个注解应该标记到SPStorable属性#String,
 * <code>数字类型(byte,char,short,int,long,float,double)</code>,
 * <code>boolean</code>以及他们的包装类上.
 * </p>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrefField {
	/**
	 * @return 数字类型默认值
	 */
	double numDef() default 0;

	/**
	 * @return：boolean类型默认值
	 */
	boolean boolDef() default false;

	/**
	 * @return String类型默认值
	 */
	String[] strDef() default "";

	/**
	 * @return SharedPreferences中存储的Key.
	 */
	String value() default "";

}
