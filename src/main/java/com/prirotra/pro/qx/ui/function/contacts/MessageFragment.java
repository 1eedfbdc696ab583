/*
 * Shows a pull-to-refresh list of messages filled with ten locally built sample entries. The data
 * is built in onCreate, which runs before onCreateView, so the list already holds its entries when
 * the adapter is attached.
 */
package com.prirotra.pro.qx.ui.function.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.entity.Message;
import com.prirotra.pro.qx.ui.BaseFragment;
import com.prirotra.pro.qx.ui.adapter.MassageAdapter;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {

	private PullToRefreshListView mListView;
	/**
	 * Owned by this fragment and handed to the adapter; it is filled once per instance and is not
	 * cleared anywhere here.
	 */
	private List<Message> mDatas = new ArrayList<Message>();
	private MassageAdapter mAdapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.contacts_message, container, false);
		mListView = (PullToRefreshListView) view.findViewById(R.id.contacts_message_lv);
		mAdapter = new MassageAdapter(mDatas, getActivity());
		mListView.setAdapter(mAdapter);
		return view;
	}

	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		initData();
	}

	private void initData() {
		for (int i = 0; i < 10; i++) {
			Message message = new Message();
			// The loop index is appended to each name so the ten entries differ; the first ends in
			// 0 and the last in 9.
			message.setName("小明"+i);
			message.setContent("小明啊小明啊小明啊");
			message.setTime("11:30");
			mDatas.add(message);
		}
	}
	
	@Override
	public void onDestroy() {

		super.onDestroy();
	}


}
