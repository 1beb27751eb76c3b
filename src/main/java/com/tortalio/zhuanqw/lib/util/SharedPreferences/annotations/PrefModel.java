package com.tortalio.zhuanqw.lib.util.SharedPreferences.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * 当一份SharedPreferences被分成多个配置类([inner class]/[other public class])来保存的时候需要对其项进行分离的时候需要使用这个注解
 * <p>
 * 这个注解应该标记到SPPref内部类上和包含SharedPreferences字段的SPPref扩展类上
 * </p>
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrefModel {
	/**
	 * 当需要指定具体从哪个SharedPreferences中获得值的时候才使用这个方法
	 */
	String value() default "";
}
