/*
 * Shows a news page or video in a WebView, with a bottom bar for writing a comment, opening the
 * comment list and toggling a favorite. Intent extras supply the URL, the item id and the favorite
 * state. A tap on the favorite icon flips favorState before the HTTP request goes out; handleData
 * then confirms the change with a "favor_change" broadcast, or handleData or onFailure flips it
 * back. Each finished page gets a script that makes its images clickable and calls
 * JavascriptInterface, which opens ImgDetailActivity. MyWebChromeClient moves full-screen video
 * into mFullView and forces landscape, and the back key leaves full screen before it leaves the
 * page.
 */
package com.prirotra.pro.qx.ui.function.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.common.util.LogUtil;
import com.prirotra.pro.qx.common.util.StringUtil;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.function.account.LoginActivity;
import com.prirotra.pro.qx.ui.view.CommentDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻详情
 */
@SuppressLint("JavascriptInterface")
public class DetailActivity extends BaseActivity implements View.OnClickListener, HttpHelper.ICallBackData {

    @ViewInject(R.id.news_detail_full_view)
    private FrameLayout mFullView;
    @ViewInject(R.id.news_detail_wv)
    private WebView mWebView;
    @ViewInject(R.id.news_detail_pb)
    private ProgressBar mProgressBar;
    @ViewInject(R.id.common_top_left_tv)
    private TextView mTopBack;
    @ViewInject(R.id.action_favor)
    private ImageView mFavor;

    @ViewInject(R.id.common_top_ll)
    private LinearLayout mTopLl;// 标题栏
    @ViewInject(R.id.bottom_bar)
    private LinearLayout mBottomLl;// 底部栏
    @ViewInject(R.id.toolbar_divider)
    private View mDiviider;
    @ViewInject(R.id.action_write_comment_fl)
    private FrameLayout mWriteCommentFl;
    @ViewInject(R.id.action_comment_fl)
    private FrameLayout mCommentFl;
    @ViewInject(R.id.action_comment_count)
    private TextView mCommentNum;

    /**
     * Holds the player view from onShowCustomView while full-screen video is showing and is null
     * otherwise; inCustomView tests exactly this.
     */
    private View xCustomView;
    /**
     * Arrives together with xCustomView and is told in onHideCustomView that the player view was
     * removed.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    private MyWebChromeClient myWebChromeClient;// 视频播放帮助类
    /**
     * Built in the constructor and handed to CommentDialog; it submits the dialog text as a
     * comment on the current news id.
     */
    View.OnClickListener myOclick;

    /**
     * true 视频
     */
    private boolean isVideo;

    private String mUrl;
    private String commentNum;// 评论数
    /**
     * Set only after the reflective WebView onPause call succeeds, so webviewResume resumes only a
     * WebView that was actually paused.
     */
    private boolean isOnPause;

    /**
     * Stays -1 when the "id" extra is missing, and -1 blocks comment submission in myOclick.
     */
    private int id = -1;
    /**
     * Flipped before the favor request is sent and flipped back on failure, so while a request is
     * pending it holds the requested state, not a confirmed one.
     */
    private int favorState = -1;// 收藏状态，-1未收藏，1收藏
    private int userId;
    private String from;
    private CommentDialog mDailog;

    private boolean islandport = true;// 标识横竖屏，默认竖屏

    /**
     * initDatas always sets it to false, so onCreate keeps the bottom bar and divider visible.
     */
    private boolean notShowFav;
    /**
     * When the "liveurl" extra is present, onCreate loads it instead of mUrl.
     */
    private String liveUrl;

    public DetailActivity() {
        // 视频播放帮助类
        myWebChromeClient = new MyWebChromeClient();
        myOclick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Submits with parent -1, user -1 and floor 1. mDailog is created in onClick
                // before the dialog that carries this listener is shown.
                if (id != -1) {
                    asyncSubmitComment(id, -1, -1, mDailog.getComment(), 1);
                    mDailog.dismiss();
                }
            }
        };
    }

    /**
     * 图片点击监听
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        mWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");var imgurl=''; for(var i=0;i<objs.length;i++)  {imgurl+=objs[i].src+',';    objs[i].onclick=function()      {          window.imagelistner.openImage(imgurl,this.src);      }  }})()");
    }

    /**
     * 异步提交点击收藏
     * 
     * @param userID
     * @param contentID
     * @param type
     * @param state
     */
    private void asyncFavor(int userID, int contentID, int type, int state) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("userId", userID + "");
        params.addBodyParameter("contentId", contentID + "");
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("state", state + "");
        // This activity is both the context and the ICallBackData here, so the result arrives in
        // handleData or onFailure.
        HttpHelper helper = new HttpHelper(this, this, " ", 1);
        // onclickFaor has already flipped favorState, so -1 here means this request removes the
        // favorite.
        if (favorState == -1) {
            helper.setShowMessage("正在取消收藏...");
        } else {
            helper.setShowMessage("收藏中...");
        }
        helper.send(HttpUrl.URL_FAVOR, params);
    }

    /**
     * 异步提交评论
     * 
     * @param id
     * @param reply
     * @param rp
     * @param content
     * @param floornum
     */
    private void asyncSubmitComment(int id, int reply, int rp, String content, int floornum) {
        RequestParams params = new RequestParams();
        // Comments are sent with a separate xUtils call rather than HttpHelper, so their results
        // never reach handleData and never touch favorState.
        params.addBodyParameter("id", id + "");
        params.addBodyParameter("parentid", reply + "");
        params.addBodyParameter("userid", rp + "");
        params.addBodyParameter("content", content + "");
        params.addBodyParameter("floornum", floornum + "");
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, HttpUrl.URL_NEWS_CONTENT_SUBMIT, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                showTips("网络异常或服务器错误");
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                try {
                    JSONObject job = new JSONObject(arg0.result);
                    // A status other than 1 shows the server's "msg"; a successful post shows
                    // nothing and leaves the displayed comment count unchanged.
                    if (job.getInt("status") != 1) {
                        showTips(job.getString("msg"));
                    }
                } catch (JSONException e) {
                    showTips("网络异常或服务器错误");
                }
            }

        });
    }

    private void back() {
        // Result code 200 tells a caller that opened this page from the favorites list that the
        // item is no longer a favorite.
        if ("favlorToNewsDetail".equals(from)) {
            if (favorState == -1) {
                setResult(200);
            }
        }
        finish();
    }

    private void changeFavor() {
        // Toggles between -1 and 1; any value other than -1 becomes -1.
        if (favorState == -1) {
            favorState = 1;
        } else {
            favorState = -1;
        }
    }

    private void initDatas() {
        from = getIntent().getStringExtra("from");

        if (GlobalData.isLogin) {
            // When the user is logged out, userId keeps its default of 0; onclickFaor never sends
            // it in that case because it redirects to login instead.
            userId = mSpHelper.getInteger("user_id", -1);
        }
        mUrl = getIntent().getStringExtra("newsUrl");
        commentNum = getIntent().getStringExtra("commentNUm");
        id = getIntent().getIntExtra("id", -1);
        favorState = getIntent().getIntExtra("favorState", -1);
        isVideo = getIntent().getBooleanExtra("videoview", false);

    
        notShowFav = false;
        if ("favlorToNewsDetail".equals(from)) {
            favorState = 1;
        } else {
            favorState = getIntent().getIntExtra("favorState", -1);
        }
        if (!GlobalData.isLogin) favorState = -1;

        // With no URL, only a tip is shown and setFavor is skipped, so the icon keeps its layout
        // default.
        if (StringUtil.isEmpty(mUrl)) {
            showTips("该页面不存在或已删除");
        } else {
            if (StringUtil.isEmpty(commentNum)) {
                // The "0" default is applied only when mUrl is non-empty; onCreate writes
                // commentNum to mCommentNum either way.
                commentNum = "0";
            }
            setFavor();
        }
    }

    private void setFavor() {
        if (favorState == 1) {
            mFavor.setImageResource(R.drawable.ic_action_favor_on_normal);
        } else {
            mFavor.setImageResource(R.drawable.ic_action_favor);
        }
    }

    @Override
    public void handleData(Message msg, int what, String res) {

        try {
            // res is the response body of the favor request sent through HttpHelper; status 1
            // means success.
            JSONObject job = new JSONObject(res);

            if (job.getInt("status") == 1) {
                // favorState was flipped before sending, so -1 here means a removal succeeded.
                if (favorState == -1) {
                    showTips("取消收藏成功");
                } else {
                    showTips("收藏成功");
                }

                if ("favlorToNewsDetail".equals(from)) {
                }
                // Screens listening for "favor_change" receive the new state and the item id.
                Intent changeIntent = new Intent("favor_change");
                changeIntent.putExtra("favorState", favorState);
                changeIntent.putExtra("id", id);
                sendBroadcast(changeIntent);
                setFavor();
            } else {
                showTips(job.getString("msg"));
                // Reverts the flip made in onclickFaor. The icon only changes on success, so it
                // still shows the old state and needs no update here.
                changeFavor();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A response that cannot be parsed counts as a failure and also reverts the flip.
            changeFavor();
        }
    }

    /**
     * Leaves full-screen video if it is showing and does nothing otherwise.
     */
    public void hide(View view) {
        if (inCustomView()) {
            hideCustomView();
        }
    }

    public void hideCustomView() {
        // Goes through the chrome client so that the same teardown runs as when the page itself
        // leaves full screen.
        myWebChromeClient.onHideCustomView();
    }

    public boolean inCustomView() {
        return (xCustomView != null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_top_left_tv:
                back();
                break;
            case R.id.action_write_comment_fl:
                // The dialog is built once and reused, so it keeps the same myOclick listener.
                if (mDailog == null) {
                    mDailog = new CommentDialog(this, myOclick).builder();
                }
                mDailog.show();
                break;
            case R.id.action_comment_fl:
                // 跳转到评论列表界面
                Intent intent2 = new Intent(this, CommentActivity.class);
                // No extras are passed; CommentActivity builds its own list.
                startActivity(intent2);
                break;
            default:

                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape hides the title bar to give the page more height, and portrait brings it back.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
            LogUtil.i("webview", "   现在是横屏1");
            mTopLl.setVisibility(View.GONE);
            islandport = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
            LogUtil.i("webview", "   现在是竖屏1");
            mTopLl.setVisibility(View.VISIBLE);
            islandport = true;
        }
    }

    @SuppressLint({
            "SetJavaScriptEnabled", "NewApi"
    })
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.news_detail);
        liveUrl = getIntent().getStringExtra("liveurl");
        // Injection fills the @ViewInject fields and binds the @OnClick handler, so it has to come
        // before initDatas, which calls setFavor on mFavor.
        ViewUtils.inject(this);
        initDatas();
        mCommentNum.setText(commentNum);
        mWriteCommentFl.setOnClickListener(this);
        mCommentFl.setOnClickListener(this);
        mTopBack.setOnClickListener(this);

        WebSettings mWebSetting = mWebView.getSettings();
        mWebSetting.setJavaScriptEnabled(true);
        // 支持缩放
        mWebSetting.setSupportZoom(true);
        mWebSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 支持插件
        mWebSetting.setPluginState(WebSettings.PluginState.ON);
        // 启用DOM存储
        mWebSetting.setDomStorageEnabled(true);

        if (notShowFav) {
            mBottomLl.setVisibility(View.GONE);
            mDiviider.setVisibility(View.GONE);
        }

        // Video pages get a wide viewport, overview mode and pinch zoom without on-screen zoom
        // buttons; setDisplayZoomControls needs API 11.
        if (isVideo) {
            ((TextView) findViewById(R.id.common_top_title)).setText(getIntent().getStringExtra("title"));

            // 这是视频需要的设置
            mWebSetting.setUseWideViewPort(true);// 子布局大小（缩放）
            mWebSetting.setLoadWithOverviewMode(true);// 缩放至屏幕大小
            mWebSetting.setBuiltInZoomControls(true);
            // 3.0后可用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mWebSetting.setDisplayZoomControls(false);
            }
        } else {
            // 取消缩放按钮
            mWebSetting.setLoadWithOverviewMode(false);
            mWebSetting.setBuiltInZoomControls(false);
        }

        // 4.4及以上直接加载图片，否则等页面加载完成后再加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }

        if(liveUrl!=null){
            mWebView.loadUrl(liveUrl);
        }else{
            mWebView.loadUrl(mUrl);
        }
        mWebView.setWebChromeClient(myWebChromeClient);
        mWebView.setWebViewClient(new MyWebViewClient());
        // The name "imagelistner" has to match window.imagelistner in the script from
        // addImageClickListner.
        mWebView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁WebView，停止仍在播放的音乐或视频
        mWebView.loadUrl("about:blank");
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    @Override
    public void onFailure(HttpException e, String s, int what) {
        // When the favor request fails on the network, the flip made before sending is reverted.
        changeFavor();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back first leaves full-screen video and consumes the key. Otherwise it clears the
            // page and finishes through back(), which may set the favorites result code; returning
            // false leaves any other key to default handling.
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else {
                mWebView.loadUrl("about:blank");
                back();
            }
        }
        return false;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Pausing the WebView and its timers stops scripts and media while the activity is hidden;
        // pauseTimers applies to every WebView in the process, so onResume has to resume them.
        webViewPause();
        mWebView.pauseTimers();

    }

    @Override
    public void onResume() {
        super.onResume();

        mWebView.resumeTimers();
        webviewResume();
    }

    @OnClick(R.id.action_favor)
    public void onclickFaor(View v) {
        // The state is flipped first so that asyncFavor sends the new value, and handleData or
        // onFailure settles it. A logged-out user is sent to login and nothing changes.
        if (GlobalData.isLogin) {
            changeFavor();
            // 异步提交点击收藏
            asyncFavor(userId, id, 1, favorState);
        } else {// 未登录，跳转登录界面
            toActivity(LoginActivity.class);
        }
    }

    /**
     * 点击图片回调
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String imgs, String oneUrl) {
            // For example, imgs "a.jpg,b.jpg," splits into two entries because String.split drops
            // trailing empty strings, and clicking b.jpg gives index 1. If a URL appears twice,
            // the last match wins; with no match, the viewer opens at 0.
            String[] imgUrl = imgs.split(",");
            ArrayList<String> infos = new ArrayList<String>();
            int index = 0;
            for (int i = 0; i < imgUrl.length; i++) {
                if (StringUtil.isNotEmpty(oneUrl) && oneUrl.equals(imgUrl[i])) {
                    index = i;
                }
                infos.add(imgUrl[i]);
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("infos", infos);
            intent.putExtra("selectIndex", index);
            intent.setClass(context, ImgDetailActivity.class);
            // NEW_TASK allows startActivity from a Context that is not known to be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    private class MyWebChromeClient extends WebChromeClient {

        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        @Override
        public View getVideoLoadingProgressView() {

            // The loading view is inflated once and reused for later video loads.
            if (xprogressvideo == null) {
                LayoutInflater inflater = LayoutInflater
                        .from(DetailActivity.this);
                xprogressvideo = inflater.inflate(
                        R.layout.video_loading_progress, null);
            }
            return xprogressvideo;
        }
     

        @Override
        public void onHideCustomView() {
            if (xCustomView == null)// 不是全屏播放状态
                return;

            // 取消全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            xCustomView.setVisibility(View.GONE);
            mFullView.removeView(xCustomView);
            xCustomView = null;
            mFullView.setVisibility(View.GONE);
            xCustomViewCallback.onCustomViewHidden();
            mWebView.setVisibility(View.VISIBLE);

            quitFullScreen();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 is not written because onPageFinished hides the bar at that point.
            if (newProgress != 100) {
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
      

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

            // 让视频横屏播放
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // 隐藏WebView，由全屏视图显示视频

            mWebView.setVisibility(View.GONE);

            // A second request while already in full screen is declined at once through its
            // callback; the WebView was already hidden just above.
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The player view stays in mFullView until onHideCustomView removes it.
            mFullView.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;

            mFullView.setVisibility(View.VISIBLE);
            setFullScreen();
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
            // The script is injected again on every finished page, including pages reached by
            // links, because shouldOverrideUrlLoading returns false.
            addImageClickListner();
            if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every link itself rather than handing it to
            // another app.
            return false;
        }
    }

    public void webViewPause() {
        try {
            if (mWebView != null) {
                // WebView.onPause is called through reflection. If the call throws, the exception
                // is only logged and isOnPause stays false.
                Method method = mWebView.getClass().getMethod("onPause");
                method.invoke(mWebView, (Object[]) null);
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void webviewResume() {
        try {
            if (isOnPause) {
                if (mWebView != null) {
                    // This runs only after a successful pause, and isOnPause is then cleared so
                    // the next resume is skipped until another pause.
                    Method method = mWebView.getClass().getMethod("onResume");
                    method.invoke(mWebView, (Object[]) null);
                }
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
