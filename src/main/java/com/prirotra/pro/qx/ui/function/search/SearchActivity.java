/*
 * Searches content by keyword and lists the results with pull-down refresh and pull-up paging.
 * Searches start from the magnifier button, a tap on the error layout, or a pull gesture, and each
 * goes through asyncSearch with a mode of 0 (replace) or 1 (append). HttpHelper calls back into
 * handleData or onFailure with the same mode value. The `state` field records which of the
 * CONTENT_* screens showWhat should display, and handleData and onFailure update it before calling
 * showWhat. mDatas is shared with the list adapter, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.prirotra.pro.qx.ui.function.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.entity.News;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.adapter.NnewsAdapter2;
import com.prirotra.pro.qx.ui.function.news.DetailActivity;
import com.prirotra.pro.qx.ui.view.ProgressLayout;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshBase;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements View.OnClickListener,HttpHelper.ICallBackData{
	private EditText mEt;
	private InputMethodManager mManager;// 键盘
	private ProgressLayout mProgressLayout;
	private List<News> mDatas = new ArrayList<News>();
	private PullToRefreshListView mListView;
	private NnewsAdapter2 mAdapter;// 数据Adapter
	private BitmapUtils bitmapUtils;
	private String mKeyWords; //搜索关键字
	/**
	 * Set to one less than the id of the last item received on each successful non-empty response.
	 */
	private int startid;//id
	/**
	 * Holds one of the CONTENT_* values. It starts at CONTENT_FIRST, so the first showWhat
	 * displays the input hint.
	 */
	private int state = -1;//状态
	private boolean canLoadMore = true;

	private final int CONTENT_FIRST = -1;
	private final int CONTENT_LOADING = 0;
	private final int CONTENT_SHOW = 1;
	private final int CONTENT_ERROR = 2;
	private final int CONTENT_NO = 3;
	
	private final String LOAD_ERROR = "加载失败，点击页面重新加载";
	private final String NO_CONTENT = "没有与关键字相关的内容";
	private final String FIRST_TIP = "输入关键字搜索更多内容";

	/**
	 * This is the page size. A response with fewer items than this is taken as the last page.
	 */
	private int mOffset = 10;// 每页显示个数

	// 按关键字搜索，num 为已加载条数，modular 0 为替换、1 为追加
	private void asyncSearch(final int num, String keyword, int modular) {

		/** 请求参数封装 */
		RequestParams params = new RequestParams();
		// num tells the server how many items are already loaded: 0 for a fresh search,
		// mDatas.size() when appending.
		params.addBodyParameter("num", num + "");
		params.addBodyParameter("name", keyword);
		
		/**创建httpHelper对象*/
		HttpHelper mHttpHelper = new HttpHelper(this,this,modular);
		mHttpHelper.send(HttpUrl.URL_SEARCH, params);
	}
	
	private void initBitampUtil(){
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_pic);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_pic);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}
	
	@SuppressLint("NewApi")
	private void initView(){
		mManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mEt = (EditText) findViewById(R.id.search_et);
		mListView = (PullToRefreshListView) findViewById(R.id.search_lv);
		mProgressLayout = (ProgressLayout) findViewById(R.id.search_pl);
		
		//放大镜搜索
		findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyword is stored so that later retries and pulls reuse it without reading
				// the field again.
				mKeyWords = mEt.getText().toString();
				state = CONTENT_LOADING;
				showWhat();
				asyncSearch(0,mKeyWords,0);
				hideKyeboard();
			}
		});
		
		mProgressLayout.setOnClickListener(this);
		
		// 把ListView添加数据放入ListView展示出来
		if (mAdapter == null)
			mAdapter = new NnewsAdapter2(mDatas, this);
		mListView.setAdapter(mAdapter);
		if (canLoadMore) {
			mListView.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
		//list条目点击事件
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					// Subtracts one to turn the list position into an mDatas index, so list
					// position 1 opens the first result.
					News news = mDatas.get(position - 1);
					// Items whose model name is the home-page one open as a news page with id and
					// type parameters. All others open as a video page built from the content id.
					if("首页".equals(news.getModel_name())){
						Intent intent = new Intent(mAppContext,DetailActivity.class);
						intent.putExtra("newsUrl", HttpUrl.URL_NEWS_CONTENT + "?id="+ news.getContent_id() + "&typeName="+ news.getTypeName());
						intent.putExtra("favorState", news.getFavorState());
						intent.putExtra("id", news.getContent_id());
						intent.putExtra("videoview", false);
						intent.putExtra("notShowFav", true);
						startActivity(intent);
						}else{
							Intent intent = new Intent(mAppContext,DetailActivity.class);
							intent.putExtra("newsUrl", HttpUrl.URL_VIDEO + news.getContent_id());
							intent.putExtra("videoview", true);
							intent.putExtra("title", news.getTitle());
							intent.putExtra("notShowFav", true);
							startActivity(intent);
						}
			}
		});
		//下拉刷新、上拉加载监听
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(SearchActivity.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				PullToRefreshBase.Mode mode = refreshView.getCurrentMode();
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				// 下拉加载出最新
				if (mode.compareTo(PullToRefreshBase.Mode.PULL_FROM_START) == 0) {
					if(hasNetWork()){
						asyncSearch(0,mKeyWords,0);
					}else{
						showTips("请检查网络");
					}
					//上拉加载
				} else {
					if(hasNetWork()){
						asyncSearch(mDatas.size(),mKeyWords,1);
					}else {
						showTips("请检查网络");
					}
				}
			}
		});

	}
	
	/**
	 * Only the error screen keeps this activity as the layout's click listener, so tapping it
	 * retries the search. The hint and no-results screens clear the listener so taps do nothing.
	 */
	private void showWhat() {
		if (state == CONTENT_LOADING) {
			mProgressLayout.showProgress();
		} else if (state == CONTENT_SHOW) {
			mProgressLayout.showContent();
		} else if (state == CONTENT_FIRST) {
			mProgressLayout.showErrorText(FIRST_TIP);
			mProgressLayout.setOnClickListener(null);
		} else if (state == CONTENT_NO) {
			mProgressLayout.showErrorText(NO_CONTENT);
			mProgressLayout.setOnClickListener(null);
		} else {
			mProgressLayout.showErrorText(LOAD_ERROR);
			mProgressLayout.setOnClickListener(this);
		}

	}
	
	@Override
	public void handleData(Message msg, int modular, String json) {
		int status =0;
		switch (modular){
		case 0:
			Gson gson0 = new Gson();
			Type res0 = new TypeToken<ArrayList<News>>() {}.getType();
			JSONObject json0;
			try {
				json0 = new JSONObject(json);
				status = json0.getInt("status");
				if (status == 1) {
					String list = json0.getString("list");
					List<News> datalist = gson0.fromJson(list, res0);
					// For example, 7 results against a page size of 10 means no further page, so
					// pull-up is turned off.
					if (datalist.size() < mOffset) {
						// not more
						canLoadMore = false;
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					} else {
						mListView.setMode(PullToRefreshBase.Mode.BOTH);
					}
					mDatas.clear();
					mDatas.addAll(datalist);
					mAdapter.notifyDataSetChanged();
					mListView.onRefreshComplete();
					// The state only changes from loading to shown when the spinner was visible. A
					// pull refresh over an already shown list keeps the current state.
					if (mProgressLayout.isProgress() && mDatas.size() > 0) {
						state = CONTENT_SHOW;
					}
					// An empty result replaces whatever was listed and switches to the no-results
					// screen, even after earlier results.
					if (mDatas.size() == 0) {
						state = CONTENT_NO;
					}
					if (datalist.size() != 0) {
						startid = datalist.get(datalist.size() - 1).getId() - 1;
					}
				} else {
					if (mProgressLayout.isProgress()) {
						state = CONTENT_ERROR;
						showWhat();
					}
					mListView.onRefreshComplete();
					showTips(json0.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				mListView.onRefreshComplete();
				if (mProgressLayout.isProgress()) {
					state = CONTENT_ERROR;
				}
			}
			// Runs after the success, failure and parse-error paths alike, so the screen always
			// reflects the final state.
			showWhat();
			
			break;
		case 1:
			Gson gson = new Gson();
			Type res = new TypeToken<ArrayList<News>>() {}.getType();
			JSONObject json1;
			try {
				json1 = new JSONObject(json);
				status = json1.getInt("status");
				if (status == 1) {
					String list = json1.getString("list");
					List<News> datalist = gson.fromJson(list, res);
					// Append mode keeps the existing items. A non-success status or a parse error
					// leaves the list as it was, ends the loading and shows a tip.
					mDatas.addAll(datalist);
					mAdapter.notifyDataSetChanged();
					mListView.onRefreshComplete();
					if (datalist.size() != 0) {
						startid = datalist.get(datalist.size() - 1).getId() - 1;
					}
					// This is the same last-page test as in replace mode. A short page turns off
					// further pull-up loading.
					if (datalist.size() < mOffset) {
						canLoadMore = false;
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}else{
						mListView.setMode(PullToRefreshBase.Mode.BOTH);
					}
				} else {
					mListView.onRefreshComplete();
					showTips(json1.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				mListView.onRefreshComplete();
				showTips("网络异常或服务器错误");
			}
			
			break;
		}
	}
	
	@Override
	public void onFailure(HttpException httpException, String msg, int modular) {
		switch (modular){
		case 0:
		// Both modes fail the same way. The error screen appears only if the spinner was showing,
		// and otherwise just a tip is shown.
		case 1:
			if (mProgressLayout.isProgress()) {
				state =CONTENT_ERROR;
				showWhat();
			}
			mListView.onRefreshComplete();
			showTips("网络异常或服务器错误");
			break;
		}
	}
	
	/**
	 * Does nothing when no view has focus or the focused view has no window token.
	 */
	public void hideKyeboard() {
		if (getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			mManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A tap on the error layout repeats the last keyword search from the start in replace
		// mode.
		case R.id.search_pl:
			state = CONTENT_LOADING;
			showWhat();
			asyncSearch(0,mKeyWords,0);
			hideKyeboard();
			break;
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		initBackBt();
		initView();
		// initView must come before showWhat because showWhat uses mProgressLayout, which initView
		// looks up.
		initBitampUtil();
		showWhat();
	}

}
