/*
 * Top-level contacts screen that swaps between the contacts pager and the message list under one
 * title bar. Tapping the title flips between the two titles, shows the fragment at the matching
 * index of mFragments, and swaps which right-hand control is visible: the search icon for
 * messages, the add-friend text for contacts. Each right-hand control opens its own activity.
 */
package com.prirotra.pro.qx.ui.function.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.BaseFragment;
import com.prirotra.pro.qx.ui.adapter.ContactsFragmentAdapter;
import com.prirotra.pro.qx.ui.function.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ContactsMainFragment extends BaseFragment implements View.OnClickListener{

	private Fragment mContactsFragment,mMessageFragment;
	private TextView mTitleTv, mRightTv;
	private ImageView mRightIv;
	private ContactsFragmentAdapter mFragmentAdapter;
	/**
	 * The title strings double as state: the current title text decides which page the next tap
	 * switches to, so the two entries must stay distinct.
	 */
	private String[] mTitles = new String[]{"联系人 ▼","消    息 ▼"};
	private List<Fragment> mFragments = new ArrayList<Fragment>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contactView = inflater.inflate(R.layout.main_contacts, container, false);
		mTitleTv = (TextView) contactView.findViewById(R.id.top_title);
		mRightTv =(TextView) contactView.findViewById(R.id.top_right_tv);
		mRightIv = (ImageView) contactView.findViewById(R.id.top_right_iv);
		mTitleTv.setText(mTitles[0]);
		mTitleTv.setOnClickListener(this);
		mRightIv.setOnClickListener(this);
		mRightTv.setOnClickListener(this);
		mContactsFragment = new ContactsFragment();
		mMessageFragment = new MessageFragment();
		mFragments.add(mContactsFragment);
		mFragments.add(mMessageFragment);
		// Both fragments go to the adapter together with the container they are shown in;
		// showFragment indexes follow the order added above, 0 for contacts and 1 for messages.
		mFragmentAdapter = new ContactsFragmentAdapter(getActivity(), mFragments, R.id.contacts_main_content);
		return contactView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_title:
			String title = mTitleTv.getText().toString();
			// If the title currently reads the contacts title, switch to messages; any other text
			// switches back to contacts.
			if (mTitles[0].equals(title)) {
				mTitleTv.setText(mTitles[1]);
				mRightIv.setVisibility(View.VISIBLE);
				mRightTv.setVisibility(View.GONE);
				mFragmentAdapter.showFragment(1);
			} else {
				mTitleTv.setText(mTitles[0]);
				mRightIv.setVisibility(View.GONE);
				mRightTv.setVisibility(View.VISIBLE);
				mFragmentAdapter.showFragment(0);
			}
			break;
			
		case R.id.top_right_iv:
			//消息界面搜索
			Intent it = new Intent(getActivity(), SearchActivity.class);
			startActivity(it);
			break;
			
		case R.id.top_right_tv:
			//添加好友
			Intent intent = new Intent(getActivity(), FindFriendsActivity.class);
			startActivity(intent);
			break;
		}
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
