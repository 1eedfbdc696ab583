/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on, and handles HTML5
 * full-screen video. The chrome client swaps the page layout for the player view in mFullView and
 * asks the hosting MainActivity to hide its top bar and go full screen, then reverses all of it
 * when the video leaves full screen. xCustomView is non-null exactly while full screen is active,
 * and inCustomView and hideCustomView expose that state to the host. setPageUrl must be called
 * before onCreateView, which loads that URL.
 */
package com.prirotra.pro.qx.ui.function.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.MainActivity;
import com.prirotra.pro.qx.ui.view.MyWebView;

/**
 * 视频栏目：以网页显示栏目的pageurl
 */
public class VideoFragment extends Fragment {

	private String mPageUrl;
	private MyWebView mWebView;
	private ProgressBar mProgressBar;
	private LinearLayout mWebLl;
	private FrameLayout mFullView;// 全屏播放
	private View xCustomView;
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	private MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
	private boolean isOnPause;

	public void setPageUrl(String pageUrl) {
		mPageUrl = pageUrl;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.index_video, container, false);
		mWebView = (MyWebView) view.findViewById(R.id.index_video_wv);
		mProgressBar = (ProgressBar) view.findViewById(R.id.index_video_pb);
		mWebLl = (LinearLayout) view.findViewById(R.id.index_video_wv_ll);
		mFullView = (FrameLayout) view.findViewById(R.id.index_video_full_view);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		mWebView.setWebChromeClient(myWebChromeClient);
		mWebView.setWebViewClient(new MyWebViewClient());
		mWebView.loadUrl(mPageUrl);
		return view;
	}

	/**
	 * 网页内后退
	 */
	public void goBack() {
		// Must be called after onCreateView, where mWebView is set; it does nothing when the
		// WebView has no back history.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		}
	}

	/**
	 * 回到视频首页
	 */
	public void getToIndex() {
		// Loads the starting URL again as a new navigation.
		mWebView.loadUrl(mPageUrl);
	}

	public boolean inCustomView() {
		return (xCustomView != null);
	}

	public void hideCustomView() {
		myWebChromeClient.onHideCustomView();
	}

	public void webViewPause() {
		if (mWebView != null) {
			mWebView.onPause();
			isOnPause = true;
		}
	}

	public void webviewResume() {
		// isOnPause makes resume act only after a matching webViewPause, and both do nothing
		// before the view exists.
		if (isOnPause && mWebView != null) {
			mWebView.onResume();
			isOnPause = false;
		}
	}

	private class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// newProgress runs from 0 to 100, which matches the progress bar's default maximum.
			mProgressBar.setProgress(newProgress);
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
			// A second show request while one is already active is refused at once through its own
			// callback.
			if (xCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}
			mWebLl.setVisibility(View.GONE);
			mFullView.addView(view);
			xCustomView = view;
			xCustomViewCallback = callback;
			mFullView.setVisibility(View.VISIBLE);
			// The cast requires this fragment to be hosted inside MainActivity.
			MainActivity activity = (MainActivity) getActivity();
			activity.hideTop();
			activity.setFullScreen();
		}

		@Override
		public void onHideCustomView() {
			if (xCustomView == null)// 不是全屏播放状态
				return;
			mFullView.removeView(xCustomView);
			xCustomView = null;
			mFullView.setVisibility(View.GONE);
			// Tells the WebView the custom view is gone, so the page can leave its full-screen
			// state.
			xCustomViewCallback.onCustomViewHidden();
			mWebLl.setVisibility(View.VISIBLE);
			MainActivity activity = (MainActivity) getActivity();
			activity.showTop();
			activity.quitFullScreen();
		}
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			mProgressBar.setVisibility(View.GONE);
			((MainActivity) getActivity()).setTitle(view.getTitle());
		}
	}
}
