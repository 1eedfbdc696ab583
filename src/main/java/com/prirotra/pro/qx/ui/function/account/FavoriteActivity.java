/*
 * Shows the signed-in user's saved favorites in a pull-to-refresh list, loaded from the server in
 * pages of mOffset entries. onCreate builds the views through init, reads the stored user id into
 * GlobalData.userId and asks for the first page. Later loads come from the pull gestures or from
 * tapping the progress layout. Every request goes through asyncFavorlist, and HttpHelper answers
 * in handleData or onFailure with the request type: 1 replaces the list and 2 appends to it.
 * Tapping an entry opens its detail screen, and a result code of 200 from it removes that entry
 * here.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.entity.Favorite;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.adapter.FavoriteAdapter;
import com.prirotra.pro.qx.ui.function.news.DetailActivity;
import com.prirotra.pro.qx.ui.view.ProgressLayout;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshBase;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteActivity extends BaseActivity implements View.OnClickListener,HttpHelper.ICallBackData{
	/**
	 * Backing list handed to FavoriteAdapter; it is changed in place and never reassigned, so each
	 * change must be followed by notifyDataSetChanged for the adapter to show it.
	 */
	private List<Favorite> mDatas = new ArrayList<Favorite>();
	private TextView mLoginTextView;
	private PullToRefreshListView mListView;
	private FavoriteAdapter mAdapter;	
	private ProgressLayout mProgressLayout;
	/**
	 * Index in mDatas of the entry last opened, kept so onActivityResult knows which one to
	 * remove.
	 */
	private int mIndex;
	/**
	 * Page size: each request asks for this many entries, and a reply shorter than this means
	 * there is nothing more to load.
	 */
	private int mOffset = 10;
	@SuppressWarnings("unused")
	private void initData() {
		for(int i = 1;i<10;i++){
			Favorite newsCollect = new Favorite();
			newsCollect.setTitle("收藏"+i);
			newsCollect.setPicUrl("xx");
			newsCollect.setMediaPath("我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏....");
			newsCollect.setSummary("我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏我的收藏收藏....");
			mDatas.add(newsCollect);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void init(String title){
		TextView top_title = (TextView) findViewById(R.id.top_title);
		top_title.setText(title);
		mLoginTextView = (TextView) findViewById(R.id.top_left_tv);
		mListView = (PullToRefreshListView) findViewById(R.id.account_favorite_lv);
		mProgressLayout = (ProgressLayout) findViewById(R.id.account_favorite_pl);
		// The spinner stays until handleData or onFailure replaces it; those handlers check
		// isProgress so a later failed refresh does not cover a list that is already shown.
		mProgressLayout.showProgress();
		mAdapter = new FavoriteAdapter(mDatas, this);
		mListView.setAdapter(mAdapter);
		// BOTH allows pull-down to refresh and pull-up to load more; handleData narrows this to
		// PULL_FROM_START once a short page arrives.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(FavoriteActivity.this,
						System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				PullToRefreshBase.Mode mode = refreshView.getCurrentMode();
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				
				// Pulling from the top reloads the first page from start id 0 as request type 1,
				// so the reply replaces the list.
				if (mode.compareTo(PullToRefreshBase.Mode.PULL_FROM_START) == 0) { // 刷新
					if(hasNetWork()){
						asyncFavorlist(0,mOffset,GlobalData.userId,1);
					}else{
						showTips("请检查网络");
					}
				} else {//加载更多					
					if(hasNetWork()){
						// Load more starts one past the current count; with 10 entries loaded it
						// sends startid 11 and offset 20, as request type 2 so the reply is
						// appended.
						asyncFavorlist(mDatas.size()+1,mDatas.size()+mOffset,GlobalData.userId,2);
					}else{
						showTips("请检查网络");;
					}		
				}
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(mAppContext,DetailActivity.class);
				intent.putExtra("from", "favlorToNewsDetail");				
				String url = HttpUrl.URL_NEWS_CONTENT;
				// List positions are taken as one ahead of mDatas indices, so tapping position 1
				// opens mDatas.get(0).
				intent.putExtra("newsUrl", url+"?id="+mDatas.get(position-1).getId());
				intent.putExtra("id", mDatas.get(position-1).getId());
				mIndex = position-1;
				// onActivityResult does not check request code 100; it acts on the result code
				// alone.
				FavoriteActivity.this.startActivityForResult(intent,100);
			}
		});
		mProgressLayout.setOnClickListener(this);
		mLoginTextView.setOnClickListener(this);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result of 200 drops the entry at mIndex locally, without asking the server for the
		// list again.
		if(resultCode==200){
			mDatas.remove(mIndex);
			mAdapter.notifyDataSetChanged();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_favorite);	
		init("我的收藏");
		// The saved user id, or -1 when none is stored, becomes the global id sent with every
		// request from this screen.
		GlobalData.userId = mSpHelper.getInteger("user_id", -1);
		asyncFavorlist(0,mOffset,GlobalData.userId,1);
	}
	@Override
	public void handleData(Message msg, int requestType, String result) {
		switch (requestType) {
		case 1:
			Gson gson = new Gson();
			Type type = new TypeToken<ArrayList<Favorite>>(){}.getType();
			try {
				JSONObject json = new JSONObject(result);
				if(json.getInt("status") ==1){
					// collectionList is read as a string and parsed by Gson, through the
					// TypeToken, into a list of Favorite objects.
					List<Favorite> list = gson.fromJson(json.getString("collectionList"), type);
					// A short page turns off pull-up: 7 entries against mOffset 10 leaves only
					// pull-down refresh.
					if(list.size() <mOffset){
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}else{
						mListView.setMode(PullToRefreshBase.Mode.BOTH);// 加载更多
					}
					// A refresh replaces the whole list rather than merging new entries into it.
					mDatas.clear();
					mDatas.addAll(list);
					mAdapter.notifyDataSetChanged();
					mListView.onRefreshComplete();
					// An empty first page swaps the list for the text meaning there are no
					// favorites yet.
					if (list.size() == 0) {
						mProgressLayout.showErrorText("暂无收藏");
					}else{
						//进度条
						if(mProgressLayout.isProgress()){
							mProgressLayout.showContent();
						}
					}
				}else{					
					// When status is not 1, the error text only replaces the first-load spinner,
					// and the server's msg is shown as a tip.
					if(mProgressLayout.isProgress()){
						mProgressLayout.showErrorText("加载失败，点击页面重新加载");
					}			
					mListView.onRefreshComplete();
					showTips(json.getString("msg"));
				}
			} catch (JSONException e) {
				// A malformed reply or a missing key lands here; the pull indicator is still
				// stopped so the list does not stay in its refreshing state.
				e.printStackTrace();
				mListView.onRefreshComplete();
				if(mProgressLayout.isProgress()){
					mProgressLayout.showErrorText("加载失败，点击页面重新加载");
				}	
			}
			break;
		case 2:
			Gson gson2 = new Gson();
			Type type2 = new TypeToken<ArrayList<Favorite>>(){}.getType();
			try {
				JSONObject json = new JSONObject(result);
				if(json.getInt("status") ==1){
					List<Favorite> list = gson2.fromJson(json.getString("collectionList"), type2);
					// Load more appends the page after the entries already shown.
					mDatas.addAll(list);
					mAdapter.notifyDataSetChanged();
					mListView.onRefreshComplete();
					if(list.size() <mOffset){
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}else{
						mListView.setMode(PullToRefreshBase.Mode.BOTH);// 加载更多
					}
				}else{
					mListView.onRefreshComplete();
					showTips(json.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				mListView.onRefreshComplete();
			}
			break;
		}
	}
	@Override
	public void onFailure(HttpException e, String s, int requestType) {
		// Shared by both request types: it stops any pull indicator and shows the retry text only
		// if the first-load spinner is still up.
		showTips("网络异常或服务器错误");
		mListView.onRefreshComplete();
		if(mProgressLayout.isProgress()){
			mProgressLayout.showErrorText("加载失败，点击页面重新加载");
		}	
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_left_tv:
			finish();
			break;
		case R.id.account_favorite_pl:
			// Tapping the progress layout, which shows the retry text after a failed first load,
			// asks for the first page again.
			if(hasNetWork()){
				mProgressLayout.showProgress();
				asyncFavorlist(0,mOffset,GlobalData.userId,1);
			}else{
				showTips("请检查网络");
			}			
			break;
		}
		
	}
	/**
	 * Posts startid, offset and userId as form fields; type comes back unchanged as requestType in
	 * handleData or onFailure, where it picks replace or append.
	 */
	private void asyncFavorlist(int indexId,int offset,int userId,int type) {
		String url =HttpUrl.URL_GET_FAVOR_LIST;
		RequestParams params = new RequestParams();
		params.addBodyParameter("startid", indexId+"");
		params.addBodyParameter("offset", offset+"");
		params.addBodyParameter("userId", userId+"");
		new HttpHelper(this, this, type).send(url, params);
	}
}
