/*
 * Tracks live activities in one lazily created shared list: BaseActivity pushes itself in onCreate
 * and pops itself in onDestroy, and popAllActivityExceptOne finishes the rest.
 */
package com.prirotra.pro.qx.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class ActivityUtil {
	private static ActivityUtil instance;
	private List<Activity> mActivities = new ArrayList<Activity>();

	public static ActivityUtil getInstance() {
		if (instance == null) {
			instance = new ActivityUtil();
		}
		return instance;
	}

	public void pushActivity(Activity activity) {
		mActivities.add(activity);
	}

	public void popActivity(Activity activity) {
		mActivities.remove(activity);
	}

	/**
	 * 关闭除该类以外的所有Activity，cls为null时全部关闭
	 */
	public void popAllActivityExceptOne(Class<?> cls) {
		// The loop walks a copy because entries are removed inside it; the later popActivity from
		// onDestroy then finds nothing left to remove.
		for (Activity activity : new ArrayList<Activity>(mActivities)) {
			if (cls == null || !cls.equals(activity.getClass())) {
				activity.finish();
				mActivities.remove(activity);
			}
		}
	}
}
