/*
 * Switches one container between fragments in a single transaction: the chosen fragment is added
 * on first use and shown, and every other added fragment is hidden, so hidden fragments keep their
 * state. The constructor shows index 0 at once.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * 在同一容器中切换显示Fragment，创建时显示第一个
 */
public class ContactsFragmentAdapter {
	private FragmentActivity activity;
	private List<Fragment> fragments;
	private int containerId;

	public ContactsFragmentAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId) {
		this.activity = activity;
		this.fragments = fragments;
		this.containerId = containerId;
		showFragment(0);
	}

	/**
	 * 显示第index个Fragment，隐藏其余
	 */
	public void showFragment(int index) {
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			if (i == index) {
				if (!fragment.isAdded()) {
					ft.add(containerId, fragment);
				}
				ft.show(fragment);
			} else if (fragment.isAdded()) {
				ft.hide(fragment);
			}
		}
		ft.commit();
	}
}
