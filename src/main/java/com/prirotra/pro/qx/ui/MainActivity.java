/*
 * Runs the main screen: a horizontal strip of channel tabs above a swipeable pager that holds one
 * fragment per channel. On create it reads cached channels from the local database, finds the
 * views, then sends two requests through HttpHelper, each tagged with a connection id that
 * handleData switches on (1 for the channel list, 2 for the version check). A successful channel
 * reply replaces the cached rows and mChannels, then rebuilds the tabs and fragments. Tab clicks
 * and page swipes both end in selectTab, so the highlighted tab, the strip's scroll position and
 * the red underline follow the current page. Public methods let other code change the header
 * title, full-screen mode and header visibility.
 */
package com.prirotra.pro.qx.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.ActivityUtil;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.common.util.LogUtil;
import com.prirotra.pro.qx.common.util.ScreenUtil;
import com.prirotra.pro.qx.common.util.StringUtil;
import com.prirotra.pro.qx.entity.ChannelItem;
import com.prirotra.pro.qx.ui.adapter.NewsFragmentPagerAdapter;
import com.prirotra.pro.qx.ui.function.account.AccountH5Activity;
import com.prirotra.pro.qx.ui.function.news.NewsFragment;
import com.prirotra.pro.qx.ui.function.search.SearchActivity;
import com.prirotra.pro.qx.ui.function.upgrade.Upgrade;
import com.prirotra.pro.qx.ui.function.video.VideoFragment;
import com.prirotra.pro.qx.ui.view.MyViewPager;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */
public class MainActivity extends FragmentActivity implements HttpHelper.ICallBackData,
		View.OnClickListener {
	private MyViewPager mViewPager; // 页面content
	private HorizontalScrollView mHorizontalScrollView;
	/**
	 * Same order as mChannels: index 0 holds the news fragment and every later index a video
	 * fragment, and the pager adapter is built from this list.
	 */
	public List<Fragment> mFragments = new ArrayList<Fragment>();
	private LinearLayout mRadioGroup_content; // 内容
	private int currentIndex;
	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;
	private ProgressBar mProgressBar;
	private TextView mNoNewsTips;
	private int mCurrentIndex;
	private int columnSelectIndex = 0; // 当前选中的栏目
	/**
	 * Half the screen width, so two tabs fill the strip. It is also the underline width; on a 1080
	 * px wide screen each tab and the underline are 540 px.
	 */
	private int mItemWidth = 0; // 每一项的宽度
	private List<ChannelItem> mChannels = new ArrayList<ChannelItem>();
	/**
	 * Stays null until the tab strip's first pre-draw sets it, and onPageScrolled uses that null
	 * check to leave the underline alone before it has a width.
	 */
	private LinearLayout.LayoutParams lp;
	private int mTagWidth; // 红条的宽度
	private View mTagLine; // 红条
	private ImageView mAccountIv, mSearchIv;
	private View mTop;
	/**
	 * Time of the last back press that showed the exit hint; exitApp compares against it.
	 */
	private long mExitTime = 0;
	private TextView mTopLogoTv, mTopTitleTv, mTopBackTv;
	private LinearLayout mTopTitleLl;
	private boolean mHasMeasured; // 标识是否已经测量
	/**
	 * Set by setTitle; while false, setViewpagerScrollable ignores its argument.
	 */
	private boolean isFirstPage = true;
	private DbUtils mDbUtils;

	/**
	 * 加载频道列表
	 */
	private void asyncGetChannel(int id) {
		// The reply comes back through handleData or onFailure with this id, and both of them hide
		// the progress bar shown here.
		mProgressBar.setVisibility(View.VISIBLE);// 进度显示
		mNoNewsTips.setVisibility(View.GONE);// 点击加载提示
		RequestParams params = new RequestParams();
		HttpHelper httpHelper = new HttpHelper(this, this, id);
		httpHelper.send(HttpUrl.URL_GET_ASSOCITION,
				params);
	}

	/**
	 * 取消硬件加速
	 */
	@SuppressLint("NewApi")
	private void canelHardwareAccelerated() {
		// setLayerType exists only from API 11, so older devices skip this and keep their default
		// rendering.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mTop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	private void getData() {
		/* 版本更新 */
		getVersionInfo(2);
		// The version check is sent first with id 2, then the channel list with id 1; the two
		// replies are told apart only by these ids.
		asyncGetChannel(1);

	}

	/**
	 * 本地版本升级
	 */
	private void getVersionInfo(int id) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("platformId", "" + GlobalData.PLATFORM_ID);
		HttpHelper httpHelper = new HttpHelper(this, this, id);
		httpHelper.send(HttpUrl.URL_VERSION_INFO,
				params);
	}

	private void initData() {
		// Must run before initView and getData, because the channel reply writes through mDbUtils
		// and the tab and underline widths come from mItemWidth.
		mDbUtils = DbUtils.create(this);

		GlobalData.screenW = ScreenUtil.getWindowsWidth(this);
		GlobalData.screenH = ScreenUtil.getWindowsHeight(this);
		mItemWidth = GlobalData.screenW / 2;

		// 从数据库读取栏目
		try {
			// If the query throws, mChannels keeps the empty list it was given as a field.
			mChannels = mDbUtils.findAll(ChannelItem.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
		powerManager = (PowerManager) this.getSystemService(POWER_SERVICE);
		// 创建屏幕常亮锁
		wakeLock = this.powerManager.newWakeLock(
				PowerManager.FULL_WAKE_LOCK, "My Lock");
	}

	/**
	 * 初始化Fragment。通过viewpager将各栏目的fragment装载进来。
	 */
	private void initFragment() {
		// Cleared so a second channel reply rebuilds the list instead of appending to it.
		mFragments.clear();
		int size = mChannels.size();
		NewsFragment newsFragment;
		for (int i = 0; i < size; i++) {
			Bundle data = new Bundle();
			data.putString("name", mChannels.get(i).getName());
			data.putInt("id", mChannels.get(i).getChannelId());
			String weburl = mChannels.get(i).getWeburl();// 得到视频栏目的pageurl；
			data.putString("pageUrl", weburl);
			// Position 0 gets a NewsFragment and each later position a VideoFragment. videoragment
			// keeps the last one created, which is the one at position 1 because the list is cut
			// to two entries.
			if (i == 0) {
				newsFragment = new NewsFragment();// 资讯fragment
				newsFragment.setArguments(data);// 向fragment传入参数，bundle形式
				mFragments.add(newsFragment);
			} else { // 其余栏目均为视频栏目
				videoragment = new VideoFragment();
				// setPageUrl is called only for a non-null URL longer than one character.
				if (weburl != null && weburl.length() > 1) {
					videoragment.setPageUrl(weburl);

				}

				mFragments.add(videoragment);

			}
		}

		// ViewPager的adapter
		NewsFragmentPagerAdapter mAdapetr = new NewsFragmentPagerAdapter(
				getSupportFragmentManager(), mFragments);
		mViewPager.setOffscreenPageLimit(0);
		mViewPager.setAdapter(mAdapetr);

		mViewPager.setOnPageChangeListener(pageListener);// 页面监听事件
	}

	/**
	 * Null until the first successful channel reply builds the fragments. onBackPressed checks for
	 * null, and the page listener, the tab clicks and the back text use it as the page-1 fragment.
	 */
	VideoFragment videoragment;

	/**
	 * 初始化栏目项
	 */
	private void initTabColumn() {
		// Resets the selection to the first tab and drops the old tab views, so a rebuild does not
		// duplicate them.
		columnSelectIndex = 0;
		mRadioGroup_content.removeAllViews();
		int count = mChannels.size();
		for (int i = 0; i < count; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					mItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			TextView columnTextView = new TextView(this);
			columnTextView.setTextAppearance(this,
					R.style.top_category_scroll_view_item_text);
			columnTextView.setGravity(Gravity.CENTER);
			columnTextView.setPadding(12, 5, 12, 5);
			// The view id equals the tab index, so a tab's id matches its child position and its
			// pager page.
			columnTextView.setId(i);
			columnTextView.setText(mChannels.get(i).getName());
			// Only the first two tabs get the normal colour list. Later tabs use the disabled
			// colours, and clicking them only shows a tip.
			if (i < 2) {
				columnTextView.setTextColor(getResources().getColorStateList(
						R.drawable.top_category_scroll_text_color));
			} else {
				columnTextView
						.setTextColor(getResources().getColorStateList(
								R.drawable.top_category_scroll_text_color_disable));
			}
			if (columnSelectIndex == i) {
				columnTextView.setSelected(true);
			}

			final int index = i;
			columnTextView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (index < 2) { // 项目暂时只有前两项可用
						// mIsSelectVideo is true while page 1 is showing, so tapping the video tab
						// again sends that fragment back to its start page instead of just
						// reselecting it.
						if (mIsSelectVideo && index == 1) { // 在视频页再次点击视频栏目时

							videoragment.getToIndex();// 视频栏回首页
						}
						// Marks only the clicked view as selected and moves the pager to that
						// view's index.
						for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
							View localView = mRadioGroup_content
									.getChildAt(i);
							if (localView != v)
								localView.setSelected(false);
							else {
								localView.setSelected(true);
								mViewPager.setCurrentItem(i);
							}
						}
						selectTab(index);
					} else {
						showTips("暂未开启");
					}
				}
			});
			mRadioGroup_content.addView(columnTextView, i, params);
			// One listener is added for each tab, but each removes itself after its first run.
			// mHasMeasured makes sure the underline width is set to mItemWidth only once.
			mRadioGroup_content.getViewTreeObserver().addOnPreDrawListener(
					new ViewTreeObserver.OnPreDrawListener() {
						@Override
						public boolean onPreDraw() {
							if (!mHasMeasured) {
								// 为导航栏添加一个宽度
								mTagWidth = mRadioGroup_content
										.getMeasuredWidth();
								mHasMeasured = true;
								lp = (LinearLayout.LayoutParams) mTagLine
										.getLayoutParams();
								lp.width = mItemWidth;
								mTagLine.setLayoutParams(lp);
							}
							// Attaches the page listener again here, as well as in initFragment,
							// once the strip is about to draw.
							if (mViewPager != null) {
								mViewPager.setOnPageChangeListener(pageListener);
							}
							mRadioGroup_content.getViewTreeObserver().removeOnPreDrawListener(this);
							return true;
						}
					});

		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		mAccountIv = (ImageView) findViewById(R.id.iv_account);
		mSearchIv = (ImageView) findViewById(R.id.iv_search);
		mTop = findViewById(R.id.top_ll);
		mTopTitleLl = (LinearLayout) findViewById(R.id.top_tv_ll);
		mTopBackTv = (TextView) findViewById(R.id.top_left_tv);
		mTopLogoTv = (TextView) findViewById(R.id.top_logo_tv);
		mTopTitleTv = (TextView) findViewById(R.id.top_title_tv);
		// MyViewPager adds setCanScroll, which setViewpagerScrollable uses to turn swiping on and
		// off.
		mViewPager = (MyViewPager) findViewById(R.id.viewpager); // 防冲突
		mNoNewsTips = (TextView) findViewById(R.id.nodata_tips);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar); // 进度条
		mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.top_chsv);// 水平滚动的栏目容器
		mRadioGroup_content = (LinearLayout) findViewById(R.id.top_group_content);
		mTagLine = findViewById(R.id.top_chsv_bottom_line);// 红线条
		// 控件初始化状态
		mNoNewsTips.setVisibility(View.GONE); // 无信息提示不显示
		mViewPager.setCanScroll(true); // viewpager滚动
		// 监听点击事件
		mTopBackTv.setOnClickListener(this);
		mAccountIv.setOnClickListener(this);
		mSearchIv.setOnClickListener(this);
		mNoNewsTips.setOnClickListener(this);
		/* 获取导航栏高度以及不可触摸区域高度（剩余高度/2.5） */
		mTop.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						GlobalData.topH = mTop.getMeasuredHeight();
						GlobalData.mNotTouchH = (int) ((GlobalData.screenH - GlobalData.topH) / 2.5);
						return true;
					}
				});

		// 取消硬件加速
		canelHardwareAccelerated();
	}

	/**
	 * 当ViewPager切换页面的时候，同步ViewPager左上角的红线TAB .
	 */
	public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// Page 1 is the video page: its web view is resumed there and paused on any other
			// page, and mIsSelectVideo records this for the tab click handler.
			if (position == 1) {
				videoragment.webviewResume();
				mIsSelectVideo = true;
			} else {
				videoragment.webViewPause();
				mIsSelectVideo = false;
			}
			// Any page change puts the header back to its logo form.
			mTopTitleLl.setVisibility(View.GONE);
			mTopLogoTv.setVisibility(View.VISIBLE);
			currentIndex = position;
			mViewPager.setCurrentItem(position);
			selectTab(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { // 页面拖动
			if (lp != null) {
				lp = (LinearLayout.LayoutParams) mTagLine.getLayoutParams();
				// leftMargin = (position + offset) × width. At position 0 with offset 0.5 and
				// width 540, the margin is 270, so the underline sits halfway between the two
				// tabs.
				lp.leftMargin = (int) (position * lp.width + positionOffset * lp.width);
				mTagLine.setLayoutParams(lp);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	/**
	 * 选中的Tab
	 */
	private void selectTab(int tab_postion) {
		columnSelectIndex = tab_postion;
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			View checkView = mRadioGroup_content.getChildAt(tab_postion);
			// Scroll target is the tab's centre x, left + width / 2. A tab with left 540 and width
			// 540 scrolls the strip to 810.
			int k = checkView.getMeasuredWidth();
			int l = checkView.getLeft();
			int i2 = l + k / 2 ;
			mHorizontalScrollView.smoothScrollTo(i2, 0);
		}
		// 判断是否选中
		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
			// Then only the chosen tab stays selected, which drives its colour-state text.
			View checkView = mRadioGroup_content.getChildAt(j);
			boolean ischeck = j == tab_postion?true:false;
			checkView.setSelected(ischeck);
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes the video fragment's custom view if one is showing. Otherwise it goes
		// through exitApp's double-press check.
		if (videoragment != null) {
			if (videoragment.inCustomView()) {
				videoragment.hideCustomView();
				return;
			}
		}
		this.exitApp();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_left_tv:
			videoragment.goBack(); // 在视频页面点击返回，回到视频首页，而不是直接回到上一个应用

			break;
		case R.id.iv_search:
			startActivity(new Intent(this, SearchActivity.class));
			break;
		case R.id.iv_account:
			startActivity(new Intent(this, AccountH5Activity.class));// 跳转到我的账户activity
			break;
		case R.id.nodata_tips:
			// onFailure changes this tip's text to a reload prompt, and tapping it sends the
			// channel request again.
			asyncGetChannel(1); // 重新加载频道
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered in the shared activity stack so exitApp and the welcome screen's login can
		// close stacked activities; onDestroy removes it again.
		ActivityUtil.getInstance().pushActivity(this);
		// 设置此界面为竖屏
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// 去掉标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title feature has to be requested before the content view is set. After this,
		// initData must come before initView, and initView before getData, because the requests
		// touch the progress bar and tip views.
		setContentView(R.layout.main);
		// 设置log
		LogUtil.setLog(false);
		// 初始化数据
		initData();
		// 初始化view
		initView();
		// 获取数据
		getData();
	}

	/**
	 * 退出应用
	 */
	public void exitApp() {
		// 判断2次点击事件时间
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			// A first press, or one more than 2000 ms after the last, shows a hint and records the
			// time. A press within that window closes the stacked activities. For example, presses
			// at 0 ms and 1500 ms exit, but presses at 0 ms and 2500 ms only show the hint twice.
			Toast.makeText(getApplicationContext(), "再按一次退出",
					Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();
		} else {
			ActivityUtil.getInstance().popAllActivityExceptOne(null);
		}
	}

	// 获取当前版本号
	public int getVersionCode() {
		// Returns the installed versionCode, or -1 if the package lookup fails.
		PackageManager packageManager = getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(
					getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo != null) {
			return packageInfo.versionCode;
		} else {
			return -1;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityUtil.getInstance().popActivity(this);
	}

	@Override
	public void handleData(Message msg, int connectionId, String result) {
		switch (connectionId) {
		case 1:
			Gson gson = new Gson();
			Type listType = new TypeToken<ArrayList<ChannelItem>>() {
			}.getType();
			try {
				// The progress bar is hidden as soon as the reply parses. If parsing throws,
				// onFailure hides it instead.
				JSONObject jo = new JSONObject(result);
				mProgressBar.setVisibility(View.GONE);// 隐藏加载进度
				int status = jo.getInt("status");
				if (status == 1) {
					if (mChannels == null)
						mChannels = new ArrayList<ChannelItem>();
					mChannels.clear();
					List<ChannelItem> json = gson.fromJson(
							jo.getString("channelList"), listType);

					// An empty list shows the reload tip, but the cache and tabs are still rebuilt
					// from it, which leaves no tabs.
					if (json.size() == 0) {
						mNoNewsTips.setVisibility(View.VISIBLE);
					} else {
						mNoNewsTips.setVisibility(View.GONE);
					}
					/*
					 * 处理频道列表，只显示前2个频道---start
					 */
					while (json.size() > 2) {
						json.remove(json.size() - 1);
					}

					// 清空数据库
					mDbUtils.dropTable(ChannelItem.class);
					mDbUtils.deleteAll(ChannelItem.class);
					// 保存数据库
					mDbUtils.saveAll(json);
					mChannels.addAll(json);
					/*
					 * 处理频道列表，只显示前2个频道---end
					 */

					initTabColumn();
					initFragment();
				} else {
					showTips(jo.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// JSON errors go through onFailure so the reload prompt shows. A DbException is
				// only logged, and the tabs are not rebuilt.
				onFailure(null, e.getMessage(), connectionId);
			} catch (DbException e) {
				e.printStackTrace();
			}
			break;

		case 2:// 版本更新
			try {
				JSONObject jo = new JSONObject(result);
				int status = jo.getInt("status");
				if (status == 1) {
					int versionCode = jo.getInt("versionCode");
					String versionName = jo.getString("versionName");
					String introduction = jo.getString("introduction");
					String apkurl = jo.getString("apkurl");
					// An upgrade is offered only when the server code is strictly greater. A
					// failed lookup returns -1, so any server code of 0 or more counts as newer.
					if (versionCode > getVersionCode()) {
						new Upgrade(this, versionCode, versionName,
								introduction, apkurl);
					}
				} else {
					showTips("版本更新未启用");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}

	}

	/**
	 * 隐藏头部
	 */
	public void hideTop() {
		mTop.setVisibility(View.GONE);
	}

	@Override
	public void onFailure(HttpException error, String msg, int connectionId) {
		// Runs for either connection id, so a failed version check also shows the channel reload
		// prompt.
		showTips( "网络异常或服务器错误");
		mNoNewsTips.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
		mNoNewsTips.setText("点击页面重新加载");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		mCurrentIndex = savedInstanceState.getInt("index");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("index", mCurrentIndex);
	}

	/**
	 * 退出全屏
	 */
	public void quitFullScreen() {
		final WindowManager.LayoutParams attrs = getWindow().getAttributes();
		// Reverses setFullScreen by clearing FLAG_FULLSCREEN from the window attributes, and also
		// clears FLAG_LAYOUT_NO_LIMITS.
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setAttributes(attrs);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}

	/**
	 * 设置全屏
	 */
	public void setFullScreen() {
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private boolean mIsSelectVideo;

	/**
	 * 设置Title
	 */
	public void setTitle(String title) {
		mTopTitleTv.setText(title);
		// Matching the fixed home title shows the logo, allows swiping and enables the first two
		// tabs; any other title shows the title bar and locks them. isFirstPage is set true before
		// the scroll call so that call takes effect. In the other branch the call runs while the
		// flag is still true, then the flag is cleared, so later setViewpagerScrollable calls are
		// ignored until the home title returns.
		if (title.equals("文联艺术")) {// 当返回第一个画面时
			mTopLogoTv.setVisibility(View.VISIBLE);
			mTopTitleLl.setVisibility(View.GONE);

			isFirstPage = true;
			setViewpagerScrollable(true);
			// Assumes at least two tab views exist; initTabColumn builds one per cached channel.
			mRadioGroup_content.getChildAt(0).setEnabled(true);
			mRadioGroup_content.getChildAt(1).setEnabled(true);
			LogUtil.d("一级页面");
		} else { // 在二级页面时

			mTopLogoTv.setVisibility(View.GONE);
			mTopTitleLl.setVisibility(View.VISIBLE);
			// 在二级页面时viewPager不能拖动
			setViewpagerScrollable(false);
			isFirstPage = false;

			mRadioGroup_content.getChildAt(0).setEnabled(false);
			mRadioGroup_content.getChildAt(1).setEnabled(false);
			LogUtil.d("二级页面");
		}

	}

	/**
	 * 仅在一级页面时设置ViewPager是否可滑动
	 * 
	 * @param flag
	 */
	public void setViewpagerScrollable(boolean flag) {
		// Only changes swiping while on a first-level page.
		if (isFirstPage) {
			mViewPager.setCanScroll(flag);
		}
	}

	/**
	 * 消息提示
	 * 
	 * @param msg
	 *            提示语
	 */
	protected void showTips(String msg) {
		// Empty messages, such as a blank server msg, are skipped instead of showing an empty
		// toast.
		if (!StringUtil.isEmpty(msg)) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 显示头部
	 */
	public void showTop() {
		mTop.setVisibility(View.VISIBLE);
	}
}
