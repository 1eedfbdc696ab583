/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 主键字段，列名就是字段名；值为 0 时由 SQLite 分配 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
