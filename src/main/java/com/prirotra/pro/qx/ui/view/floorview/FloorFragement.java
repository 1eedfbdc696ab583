/*
 * A fragment with no view of its own: onCreateView returns null, so nothing is drawn for it.
 */
package com.prirotra.pro.qx.ui.view.floorview;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FloorFragement extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

}
