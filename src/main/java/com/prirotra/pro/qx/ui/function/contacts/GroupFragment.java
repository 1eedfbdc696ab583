/*
 * Inflates the groups page layout shown as page 1 of the contacts pager; it keeps no state, and
 * its lifecycle overrides only call through to the base class.
 */
package com.prirotra.pro.qx.ui.function.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.BaseFragment;

public class GroupFragment extends BaseFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.contacts_group, container, false);
		return view;
	}

	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	
	@Override
	public void onDestroy() {

		super.onDestroy();
	}


}
