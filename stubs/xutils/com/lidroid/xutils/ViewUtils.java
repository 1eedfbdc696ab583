/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

	/**
	 * 在 setContentView 之后调用：给 Activity 类（及其父类，直到 Activity）里带 @ViewInject 的字段设上 View，
	 * 并给带 @OnClick 的方法所指的 View 设点击监听。
	 */
	public static void inject(final Activity activity) {
		// Unlike xUtils, which also handles annotations such as @ContentView, this stub reads only
		// @ViewInject and @OnClick, and it walks superclasses up to Activity.
		for (Class<?> c = activity.getClass(); c != Activity.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				ViewInject inject = field.getAnnotation(ViewInject.class);
				if (inject != null) {
					field.setAccessible(true);
					try {
						field.set(activity, activity.findViewById(inject.value()));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			for (final Method method : c.getDeclaredMethods()) {
				OnClick onClick = method.getAnnotation(OnClick.class);
				if (onClick != null) {
					method.setAccessible(true);
					activity.findViewById(onClick.value()).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								method.invoke(activity, v);
							} catch (IllegalAccessException e) {
								throw new IllegalStateException(e);
							} catch (InvocationTargetException e) {
								throw new RuntimeException(e.getCause());
							}
						}
					});
				}
			}
		}
	}
}
