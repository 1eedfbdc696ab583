/*
 * Add-friend screen with three modes chosen by tabs: find a friend, find a group, or create a
 * group. Each tab click marks only its own tab selected, clears the text field, sets the hint,
 * input type and button label for that mode, and records the mode in mCheckIndex. The back area
 * closes the activity.
 */
package com.prirotra.pro.qx.ui.function.contacts;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.BaseActivity;

public class FindFriendsActivity extends BaseActivity implements View.OnClickListener{

	private LinearLayout mBackLl;
	private TextView mFindFriendsTv, mFindGroupTv, mCreateGroupTv;
	private EditText mEt;
	private Button mBt;
	//checkindex： 0--找好友， 1--找群， 2--创建群
	private int mCheckIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_friends);
		init("添加好友");
	}

	private void init(String title) {
		TextView titleTv = (TextView) findViewById(R.id.common_top_title2);
		titleTv.setText(title);
		mBackLl = (LinearLayout) findViewById(R.id.common_top_left_ll2);
		mFindFriendsTv = (TextView) findViewById(R.id.find_friends);
		mFindGroupTv = (TextView) findViewById(R.id.find_group);
		mCreateGroupTv = (TextView) findViewById(R.id.create_group);
		mEt = (EditText) findViewById(R.id.find_friends_et);
		mBt = (Button) findViewById(R.id.find_friends_bt);
		
		// Opens with the find-friend tab selected, matching mCheckIndex's initial 0; the field's
		// hint and input type are not set here, only when a tab is tapped.
		mFindFriendsTv.setSelected(true);
		mFindGroupTv.setSelected(false);
		mCreateGroupTv.setSelected(false);
		mFindFriendsTv.setOnClickListener(this);
		mFindGroupTv.setOnClickListener(this);
		mCreateGroupTv.setOnClickListener(this);
		mBackLl.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.common_top_left_ll2:
			finish();
			break;
			
		case R.id.find_friends:
			mFindFriendsTv.setSelected(true);
			mFindGroupTv.setSelected(false);
			mCreateGroupTv.setSelected(false);
			// Clearing the text first keeps input typed in one mode from carrying into another,
			// where it might not fit the new input type.
			mEt.setText("");
			mEt.setHint("请输入好友号码");
			mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
			mBt.setText("查找");
			mCheckIndex = 0;
			break;
			
		case R.id.find_group:
			mFindFriendsTv.setSelected(false);
			mFindGroupTv.setSelected(true);
			mCreateGroupTv.setSelected(false);
			mEt.setText("");
			mEt.setHint("请输入群组号码");
			mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
			mBt.setText("查找");
			mCheckIndex = 1;
			break;
			
		case R.id.create_group:
			mFindFriendsTv.setSelected(false);
			mFindGroupTv.setSelected(false);
			mCreateGroupTv.setSelected(true);
			mEt.setText("");
			mEt.setHint("请输入群组名称(2-10字)");
			// Group names are free text, unlike the two numeric lookup modes.
			mEt.setInputType(InputType.TYPE_CLASS_TEXT);
			mBt.setText("确定");
			mCheckIndex = 2;
			break;
		}
		
	}
}
