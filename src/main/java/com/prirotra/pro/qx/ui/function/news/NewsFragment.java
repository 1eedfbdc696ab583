/*
 * Displays one news channel as a pull-to-refresh list whose header holds a looping banner pager
 * and a horizontally scrolling strip of headlines. The first time the fragment becomes visible, it
 * sends three requests through HttpHelper: two banner queries and one list page. Replies are
 * handled in handleData and failures in onFailure, both keyed by the integer tag given at send
 * time, which decides how the JSON is parsed and which list it fills. The lists mDatas, mBanners
 * and mScrollDatas belong to the fragment rather than the view, so onCreateView rebuilds the
 * header from them and showWhat restores the display recorded in state. A static Handler runs the
 * delayed first load and the banner auto-advance, and a broadcast receiver registered in onCreate
 * keeps favorite flags of loaded items current until onDestroy.
 */
package com.prirotra.pro.qx.ui.function.news;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.common.util.UnitUtil;
import com.prirotra.pro.qx.entity.Banner;
import com.prirotra.pro.qx.entity.News;
import com.prirotra.pro.qx.ui.BaseFragment;
import com.prirotra.pro.qx.ui.adapter.NnewsAdapter;
import com.prirotra.pro.qx.ui.view.AutoHorizontalScrollView;
import com.prirotra.pro.qx.ui.view.ProgressLayout;
import com.prirotra.pro.qx.ui.view.loopviewpager2.ListViewFragment;
import com.prirotra.pro.qx.ui.view.loopviewpager2.LoopViewPager;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshBase;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshBase.Mode;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//新闻分页中需要下拉刷新上啦加载的NewsFragment
public class NewsFragment extends BaseFragment implements HttpHelper.ICallBackData,OnClickListener{

    private PullToRefreshListView mListView;
    private NnewsAdapter mAdapter;
    /**
     * Items shown in the list; tag 0 replies replace its contents and tag 1 replies append to it.
     */
    private List<News> mDatas=new ArrayList<News>();
    /**
     * Headlines for the scrolling strip, filled from the typeId 2 banner request (tag 3).
     */
    private List<Banner> mScrollDatas=new ArrayList<Banner>();
    /**
     * Pager pages, filled from the typeId 1 banner request (tag 2); the pager and its dots are
     * built only when this is non-empty.
     */
    private List<Banner> mBanners=new ArrayList<Banner>();
    /**
     * True until the fragment first becomes visible; that first visibility triggers the initial
     * load, and later ones only reapply the saved display state.
     */
    private boolean mIsFirst=true;
    private String channelName;//当前新闻类别名称
    private int channelId;//当前新闻类别id
    private RelativeLayout mHeaderRl;
    private LoopViewPager mHeaderViewPager;
    private ViewGroup mCicleGroup;
    private TextView mHeaderTitle;
    private ImageView[] mCicles;
    private LoopViewPagerAdapter mLoopAdapter;
    private int mOffset=10;//每条请求返回的新闻条数
    /**
     * Set from each reply: a page shorter than mOffset means the server has no more items, so
     * pull-up loading is turned off.
     */
    private boolean canLoadMore=true;
    /**
     * Delay in milliseconds between automatic banner page advances.
     */
    private static final int TIME=5000;
    private AutoHorizontalScrollView mScrollView;
    private LinearLayout mScrollViewContent;

    private Runnable myRunnable;

    /**
     * Static, so the one Handler is shared by every NewsFragment; removeCallbacks(myRunnable)
     * removes only this instance's posted Runnable.
     */
    private static Handler handler=new Handler();
    private BitmapUtils bitmapUtils;
    private ProgressLayout mProgressLayout;
    /**
     * Holds one of the CONTENT_* values and records what the progress layout last showed, so
     * showWhat can restore it on a new view or on becoming visible again.
     */
    private int state=0;
    private final int CONTENT_LOADING=0,CONTENT_SHOW=1,CONTENT_ERROR=2,CONTENT_NO=3;
    private final String LOAD_ERROR="加载失败，点击页面重新加载",NO_CONTENT="该栏目暂无新闻";
    private int startid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the channel falls back to an empty name and id 0, and that id is sent
        // as the channel in every request.
        Bundle args=getArguments();
        channelName  = (args!=null)?args.getString("name"):"";
        channelId=(args!=null)?args.getInt("id", 0):0;

        // Registered here and unregistered in onDestroy, so favorite changes reach the lists for
        // the fragment's whole lifetime, even while its view is destroyed.
        registerBoradcastReceiver();

        // Reads the saved user id, defaulting to -1 when none is stored; every request sends
        // GlobalData.userId.
        GlobalData.userId=mSpHelper.getInteger("user_id", -1);
        initBitampUtil();
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.news_nnews, container,false);
        initView(view);
        initHeader();

        mProgressLayout.setOnClickListener(this);

        // The adapter is kept across view recreation and wraps mDatas directly, so later changes
        // to mDatas only need notifyDataSetChanged.
        if(mAdapter==null)
        mAdapter=new NnewsAdapter(mDatas,getActivity());
        // initHeader has already added the header view before the adapter is set here.
        mListView.setAdapter(mAdapter);

        // Restores the pull mode decided by the last reply, since a new view starts in its default
        // mode.
        if(canLoadMore)
        mListView.setMode(Mode.BOTH);
        else
        mListView.setMode(Mode.PULL_FROM_START);//禁止上啦刷新
        mListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                    long id) {
                // List positions count the header rows in front of the data, one of them the
                // header added in initHeader, so subtracting two gives the index into mDatas. Type
                // "8" opens the picture-array viewer; every other type opens the detail page.
                if((mDatas.get(pos-2).getTypeName()).equals("8")){
                    Intent intent=new Intent(mAppContext, PicArrayActivity.class);
                    intent.putExtra("title", mDatas.get(pos-2).getTitle());
                    intent.putExtra("conArray", mDatas.get(pos-2).getConArray());
                    intent.putExtra("picArray", mDatas.get(pos-2).getPicArray());
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(mAppContext, DetailActivity.class);
                    // Builds a URL such as URL_NEWS_CONTENT + "?id=5&typeName=3" from the item's
                    // id and type.
                    intent.putExtra("newsUrl",HttpUrl.URL_NEWS_CONTENT + "?id="+mDatas.get(pos-2).getId()+"&"+"typeName="+mDatas.get(pos-2).getTypeName());
                    intent.putExtra("favorState", mDatas.get(pos-2).getFavorState());

                    intent.putExtra("id", mDatas.get(pos-2).getId());
                    intent.putExtra("commentNUm", mDatas.get(pos-2).getCommentNum());

                    // The live URL extra is added only when the item has a non-empty one.
                    if(!(mDatas.get(pos-2).getLiveurl()).equals(""))
                        intent.putExtra("liveurl", mDatas.get(pos-2).getLiveurl());
                    startActivity(intent);
                }//if
            }//onItemClick
        });
        mListView.setOnRefreshListener(new OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Abbreviated date and time of this refresh, shown as the last-updated label.
                String label=DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
                Mode mode=refreshView.getCurrentMode();

                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Pull-down reloads the first page and replaces the list (tag 0); pull-up loads
                // the next page and appends it (tag 1).
                if(mode.compareTo(Mode.PULL_FROM_START)==0){//下拉
                    if(hasNetWork()){
                        asyncNewlist(0, 0, mOffset, GlobalData.userId,0);
                    }else{
                        noNetWork();
                    }

                }else{
                    if(hasNetWork()){
                        // Asks for the items after the ones already loaded. For example, with 10
                        // items loaded this sends startid 11 and offset 20.
                        asyncNewlist(0, mDatas.size()+1, mDatas.size()+mOffset, GlobalData.userId,1);
                    }else{
                        noNetWork();
                    }
                }//if

            }//onRefresh
        });//setOnRefreshListener
        // When the view is recreated after data already arrived, the header is rebuilt from the
        // retained lists instead of waiting for a new request.
        if(mBanners.size()>0)
            initBanner();
        if(mScrollDatas.size()>0)
            initScrollNews();
        return view;
    }//onCreateView

    @SuppressLint("NewApi")
    private void initView(View view) {
        mListView=(PullToRefreshListView) view.findViewById(R.id.news_nnews_lv);
        mProgressLayout=(ProgressLayout) view.findViewById(R.id.news_nnews_pl);
        // Applies the saved state right away, so a recreated view shows the right content or
        // error.
        showWhat();
    }

    private void initBitampUtil(){
        bitmapUtils=new BitmapUtils(getActivity());
        // The same placeholder image is used both while loading and after a failed load; RGB_565
        // uses two bytes per pixel instead of four.
        bitmapUtils.configDefaultLoadingImage(R.drawable.loading_pic);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_pic);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    private void initHeader(){
        View headerView=LayoutInflater.from(getActivity()).inflate(R.layout.news_nnews_header, null);
        // Added as a non-selectable header row, which is why item clicks subtract header positions
        // from pos.
        mListView.getRefreshableView().addHeaderView(headerView, null, false);
        mHeaderViewPager=(LoopViewPager) headerView.findViewById(R.id.news_nnews_header_vp);
        mCicleGroup=(ViewGroup) headerView.findViewById(R.id.news_nnews_header_circle_group);
        mHeaderRl=(RelativeLayout) headerView.findViewById(R.id.news_nnews_header_rl);
        mHeaderTitle=(TextView) headerView.findViewById(R.id.news_nnews_header_title);
        mScrollView=(AutoHorizontalScrollView) headerView.findViewById(R.id.news_nnews_scroll_news);
        mScrollViewContent=(LinearLayout) headerView.findViewById(R.id.news_nnews_scroll_news_ll);
        // The strip and the banner area stay hidden until their data arrives; initScrollNews and
        // initBanner make them visible.
        mScrollView.setVisibility(View.GONE);
        mHeaderRl.setVisibility(View.GONE);
    }

    /**
     * Sends the channel id, banner typeId and user id; the tag routes the reply in handleData,
     * where 2 fills mBanners and 3 fills mScrollDatas.
     */
    private void asyncBanner(int typeId,int tag){
        RequestParams params=new RequestParams();
        params.addBodyParameter("id", channelId+"");
        params.addBodyParameter("typeId",typeId+"");
        params.addBodyParameter("userId", GlobalData.userId+"");
        new HttpHelper(getActivity(), this, tag).send(HttpUrl.URL_BANNER, params);
    }

    /**
     * Requests a page of the current channel's news between startId and offset; tag 0 replaces the
     * list and tag 1 appends to it.
     */
    private void asyncNewlist(int typeId,long startId,int offset,int userId,int tag){
        RequestParams params=new RequestParams();
        params.addBodyParameter("newstype", channelId+"");
        params.addBodyParameter("startid", startId+"");
        params.addBodyParameter("offset", offset+"");
        params.addBodyParameter("userId", GlobalData.userId+"");
        new HttpHelper(getActivity(), this, tag).send(HttpUrl.URL_NEWS_LIST, params);
    }

    /**
     * The refresh spinner is stopped through a posted Runnable, so the call runs after the current
     * onRefresh callback returns rather than inside it.
     */
    private void noNetWork(){
        showErrorCustomToast("请检查网络");
        handler.post(new Runnable() {

            @Override
            public void run() {
                mListView.onRefreshComplete();
            }
        });
    }

    /**
     * Supplies a fragment for each banner page and opens the detail page when a page reports a
     * click.
     */
    class LoopViewPagerAdapter extends FragmentPagerAdapter implements ListViewFragment.ViewPagerItemOnClick{

        public LoopViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Called only after initBanner, which runs only when mBanners has at least one entry,
            // so the modulo in getItem never divides by zero.
            return mBanners.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Maps any pager position, including negative ones, into the range 0 to size-1. With 3
            // banners, position 4 gives (3+1)%3=1 and position -1 gives (3-1)%3=2.
            int  subPos=(mBanners.size() + position % mBanners.size()) % mBanners.size();
            // Each page fragment gets the banner's URL, its wrapped index and its media path, and
            // calls back into this adapter on click.
            ListViewFragment fragment=new ListViewFragment(mBanners.get(subPos).getUrl(), subPos, mBanners.get(subPos).getMediaPath());
            fragment.setViewPagerItemOnClick(this);
            return fragment;
        }

        @Override
        public void viewpagerItemOnclick(int position) {
            // The position received here indexes mBanners directly, and the intent carries the
            // same extras as a list-item click, without the comment count or live URL.
            Intent intent=new Intent(mAppContext, DetailActivity.class);
            intent.putExtra("newsUrl",HttpUrl.URL_NEWS_CONTENT + "?id="+mBanners.get(position).getId()+"&"+"typeName="+mBanners.get(position).getTypeName());
            intent.putExtra("id", mBanners.get(position).getId());
            intent.putExtra("favorState", mBanners.get(position).getFavorState());
            startActivity(intent);
        }

    }//LoopViewPagerAdapter

    @SuppressLint("NewApi")
    private void initScrollNews(){
        // Clears earlier headlines first, so a repeated banner reply does not duplicate the strip.
        mScrollViewContent.removeAllViews();
        for(int i=0;i<mScrollDatas.size();i++){
            TextView tv=new TextView(getActivity());
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin=30;
            // The first headline gets a 10 dp left margin converted to pixels; the others use 30
            // raw pixels, the same as every right margin.
            if(i==0){
                params.leftMargin=UnitUtil.dip2px(getActivity(), 10);
            }else{
                params.leftMargin=30;
            }
            params.topMargin=5;
            params.bottomMargin=5;

            tv.setText(mScrollDatas.get(i).getTitle());
            // Copied into a final local so that each click listener opens its own headline.
            final int index=i;
            tv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent=new Intent(mAppContext, DetailActivity.class);
                    intent.putExtra("newsUrl",HttpUrl.URL_NEWS_CONTENT + "?id="+mScrollDatas.get(index).getId()+"&"+"typeName="+mScrollDatas.get(index).getTypeName());
                    intent.putExtra("id", mScrollDatas.get(index).getId());
                    intent.putExtra("favorState", mScrollDatas.get(index).getFavorState());
                    startActivity(intent);
                }
            });
            mScrollViewContent.addView(tv,params);

        }//for
        // The strip becomes visible only when there are headlines; both callers call this only in
        // that case, so autoScroll then starts on a non-empty strip.
        if(mScrollDatas.size()>0)
            mScrollView.setVisibility(View.VISIBLE);
        mScrollView.autoScroll();
    }

    private void initBanner(){
        // One indicator dot per banner, 20 by 20 pixels; the first starts highlighted to match the
        // pager's first page.
        mCicles=new ImageView[mBanners.size()];
        mCicleGroup.removeAllViews();
        for(int i=0;i<mCicles.length;i++){
            ImageView img=new ImageView(getActivity());
            LayoutParams para=new LayoutParams(20,20);
            para.setMargins(0, 0, 20, 0);
            para.gravity=Gravity.RIGHT|Gravity.CLIP_VERTICAL;
            img.setLayoutParams(para);
            mCicles[i]=img;
            if(i==0){
                mCicles[i].setBackgroundResource(R.drawable.cicle);
            }else{
                mCicles[i].setBackgroundResource(R.drawable.cicle_noral);
            }
            mCicleGroup.addView(mCicles[i]);
        }

        // Uses the child fragment manager because the page fragments are nested inside this
        // fragment.
        mLoopAdapter=new LoopViewPagerAdapter(getChildFragmentManager());
        // The pager is sized to 30 percent of the recorded screen height.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(GlobalData.screenH*0.3));
        mHeaderViewPager.setLayoutParams(params);
        mHeaderViewPager.setAdapter(mLoopAdapter);
        mHeaderViewPager.setInternalPageChangeListener(new LoopViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Wraps the position the same way as getItem, then highlights the dot at subPos
                // and resets every other dot.
                int  subPos=(mBanners.size() + position % mBanners.size()) % mBanners.size();
                for(int i=0;i<mCicles.length;i++){
                    mCicles[subPos].setBackgroundResource(R.drawable.cicle);
                    if(subPos!=i){
                        mCicles[i].setBackgroundResource(R.drawable.cicle_noral);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
                // Updates the header title while scrolling, so it follows the page under the
                // finger.
                int subPos=(mBanners.size() + position % mBanners.size()) % mBanners.size();
                mHeaderTitle.setText(mBanners.get(subPos).getTitle());
            }


            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        mHeaderViewPager.setLoopEnable(true);
        // Auto-advance is started only when there is more than one banner to cycle through.
        if(mBanners.size()>1)
        initRunnable();
        mHeaderRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loading is deferred until the fragment becomes visible, so pages the user has not opened
        // send no requests.
        if(isVisibleToUser){
            if(mIsFirst){
                // After a 200 ms delay it fires both banner queries and the first list page
                // together, and shows the progress view. mIsFirst is cleared at once, before the
                // posted run.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        asyncBanner(1, 2);
                        asyncBanner(2, 3);
                        asyncNewlist(0, 0, mOffset, GlobalData.userId,0);
                        mProgressLayout.showProgress();
                    }
                }, 200);
                mIsFirst=false;
            }else{
                // On later visits the saved state is reapplied instead of loading again.
                showWhat();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Any value other than loading, content or error falls through to the empty-channel text.
     */
    private void showWhat(){
        if(state==CONTENT_LOADING){
            mProgressLayout.showProgress();
        }else if(state==CONTENT_SHOW){
            mProgressLayout.showContent();
        }else if(state==CONTENT_ERROR){
            mProgressLayout.showErrorText(LOAD_ERROR);
        }else{
            mProgressLayout.showErrorText(NO_CONTENT);
        }
    }

    @Override
    public void handleData(Message msg, int tag, String result) {
        // A reply that arrives after the fragment has lost its activity is dropped, because the
        // steps below need a context.
        if(getActivity()==null)
            return;
        switch (tag) {
        case 0:
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<News>>(){}.getType();
            try {
                JSONObject object=new JSONObject(result);
                // A status of 1 means success; any other status, or a JSON parsing error, leaves
                // the list as it was.
                if(object.getInt("status")==1){
                    List<News> newsList=gson.fromJson(object.getString("newsList"),type);
                    // With mOffset 10, a reply of 7 items marks the end of the channel and allows
                    // only pull-down; a full page of 10 allows both directions.
                    if(newsList.size()<mOffset){
                        canLoadMore=false;
                        mListView.setMode(Mode.PULL_FROM_START);
                    }else{
                        canLoadMore=true;
                        mListView.setMode(Mode.BOTH);
                    }
                    // A first-page reply replaces the whole list, whether it came from the initial
                    // load, a pull-down or a retry.
                    mDatas.clear();
                    mDatas.addAll(newsList);
                    mAdapter.notifyDataSetChanged();
                    mListView.onRefreshComplete();
                    // The layout switches to content only when it was still showing progress, so a
                    // refresh over visible content leaves it alone.
                    if(mProgressLayout.isProgress()&&mDatas.size()>0){
                        mProgressLayout.showContent();
                        state=CONTENT_SHOW;
                    }
                    // An empty first page shows the no-news text and records CONTENT_NO.
                    if(mDatas.size()==0){
                        mProgressLayout.showErrorText(NO_CONTENT);
                        state=CONTENT_NO;
                    }
                    if(newsList.size()!=0){
                        startid=newsList.get(newsList.size()-1).getId()-1;
                    }

                }else{
                    // The error text replaces the view only during the initial progress state;
                    // otherwise the loaded items stay and only a tip is shown.
                    if(mProgressLayout.isProgress()){
                        mProgressLayout.showErrorText(LOAD_ERROR);
                        state=CONTENT_ERROR;
                    }
                    mListView.onRefreshComplete();
                    showTips("网络异常或服务器错误");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mListView.onRefreshComplete();
                if(mProgressLayout.isProgress()){
                    mProgressLayout.showErrorText(LOAD_ERROR);
                    state=CONTENT_ERROR;
                }
            }
            break;
        case 1:
            gson=new Gson();
            type=new TypeToken<ArrayList<News>>(){}.getType();
            try {
                JSONObject object=new JSONObject(result);
                if(object.getInt("status")==1){
                    List<News> newsList=gson.fromJson(object.getString("newsList"),type);
                    // A tag 1 reply is appended to the existing items; its error path ends the
                    // loading and shows the server message.
                    mDatas.addAll(newsList);
                    mAdapter.notifyDataSetChanged();
                    mListView.onRefreshComplete();
                    // The last item's id minus one is kept in startid.
                    if(newsList.size()!=0){
                        startid=newsList.get(newsList.size()-1).getId()-1;
                    }
                    // A short page of appended items ends paging by disabling pull-up.
                    if(newsList.size()<mOffset){
                        canLoadMore=false;
                        mListView.setMode(Mode.PULL_FROM_START);
                    }else{
                        mListView.setMode(Mode.BOTH);
                    }
                }else{
                    mListView.onRefreshComplete();
                    showTips(object.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mListView.onRefreshComplete();
                showTips("网络异常或服务器错误");
            }
            break;
        // Banner reply: rebuilds the pager and dots from the new list. When the list is empty, the
        // header area stays as it was.
        case 2:
            gson=new Gson();
            type=new TypeToken<ArrayList<Banner>>(){}.getType();
            try {
                JSONObject object=new JSONObject(result);
                if(object.getInt("status")==1){
                    List<Banner> picList=gson.fromJson(object.getString("picUrlList"),type);
                    mBanners.clear();
                    mBanners.addAll(picList);
                    if(mBanners.size()>0)
                        initBanner();
                }else{
                    showTips(object.getString("msg"));
                }
            } catch (JSONException e) {
                // A parse failure is only logged, and the banner area keeps its previous state.
                e.printStackTrace();
            }

            break;
        // Headline reply: fills the scrolling strip from the same Banner type; an empty list
        // leaves the strip unchanged.
        case 3:
            gson=new Gson();
            type=new TypeToken<ArrayList<Banner>>(){}.getType();
            try {
                JSONObject object=new JSONObject(result);
                if(object.getInt("status")==1){
                    List<Banner> picList=gson.fromJson(object.getString("picUrlList"),type);
                    mScrollDatas.clear();
                    mScrollDatas.addAll(picList);
                    if(mScrollDatas.size()>0)
                        initScrollNews();
                }else{
                    showTips(object.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            break;
        }
    }

    @Override
    public void onFailure(HttpException exception, String msg, int tag) {
        // Only list requests change the display; banner and headline failures (tags 2 and 3) fall
        // to default and leave their header parts hidden or unchanged.
        switch (tag) {
        case 0:
        case 1:
            // As in handleData, the error page replaces the view only while the initial progress
            // is showing.
            if(mProgressLayout.isProgress()){
                mProgressLayout.showErrorText(LOAD_ERROR);
                state=CONTENT_ERROR;
            }
            mListView.onRefreshComplete();
            showErrorCustomToast("网络异常或服务器错误");
            break;

        default:
            break;
        }

    }

    protected void initRunnable(){
        // A banner reply that comes again replaces the running chain instead of starting a second one.
        handler.removeCallbacks(myRunnable);
        // Each run advances the pager one item and posts itself again after TIME, which keeps the
        // chain running until onDestroyView removes it.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                int nextPositon = 0;
                if (mHeaderViewPager != null) {
                    if (mHeaderViewPager.getAdapter() != null) {
                        int count = mHeaderViewPager.getAdapter().getCount();
                        int currentPositon = mHeaderViewPager.getCurrentItem();
                        // With 3 banners, item 3 advances to 4, and item 4 is above the count, so
                        // it is reduced to 4%3=1 and advances to 2.
                        int maxPoistion = count + 2;
                        if (currentPositon > mHeaderViewPager.getAdapter().getCount()) {
                            currentPositon = currentPositon % mHeaderViewPager.getAdapter().getCount();
                        }
                        nextPositon = currentPositon + 1;
                        if (nextPositon >= maxPoistion) {
                            mHeaderViewPager.setCurrentItem(0);
                        } else {
                            mHeaderViewPager.setCurrentItem(nextPositon);
                        }
                        // The next advance is scheduled only while the pager and its adapter
                        // exist.
                        handler.postDelayed(myRunnable, TIME);
                        System.out.println("-----" + mHeaderViewPager.getCurrentItem());
                    }
                }
            }
        };
        handler.postDelayed(myRunnable, TIME);
    }

    private void registerBoradcastReceiver(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("favor_change");
        // Uses the activity to register the receiver, so it needs the fragment attached during
        // onCreate; onDestroy unregisters through the same activity.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver=new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The id and favorState extras default to -1 when absent. The search checks list items
            // first, then headlines, then banners, and stops at the first matching id.
            if (action.equals("favor_change")) {
                int id=intent.getIntExtra("id", -1);
                int favorState=intent.getIntExtra("favorState", -1);
                boolean isFind=false;
                int listCount=mDatas.size();
                for(int i=0;i<listCount;i++){
                    if(id==mDatas.get(i).getId()){
                        mDatas.get(i).setFavorState(favorState);
                        isFind=true;
                        break;
                    }
                }
                if(!isFind){
                    int scrollCount=mScrollDatas.size();
                    for(int i=0;i<scrollCount;i++){
                        if(id==mScrollDatas.get(i).getId()){
                            mScrollDatas.get(i).setFavorState(favorState);
                            isFind=true;
                            break;
                        }
                    }
                }
                if(!isFind){
                    int bannerCount=mBanners.size();
                    for(int i=0;i<bannerCount;i++){
                        if(id==mBanners.get(i).getId()){
                            mBanners.get(i).setFavorState(favorState);
                            break;
                        }
                    }
                }

                // Only the list adapter is refreshed; the headline and banner lists hold the new
                // flag for their next click.
                mAdapter.notifyDataSetChanged();
            }else if (action.equals("logout")) {
                }
            }//onReceive
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.news_nnews_pl:
            if(hasNetWork()){
                // A tap retries only while an error text is showing, and resends all three
                // requests as in the first load.
                if(mProgressLayout.isError()){
                    mProgressLayout.showProgress();
                    asyncBanner(1, 2);
                    asyncBanner(2, 3);
                    asyncNewlist(0, 0, mOffset, GlobalData.userId,0);
                }
            }else{
                showErrorCustomToast("请检查网络");
            }
            break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static handler would otherwise keep running the banner chain against this fragment
        // after its views are gone, and the strip's scrolling is stopped for the same reason.
        handler.removeCallbacks(myRunnable);
        mScrollView.stopScorll();
    }


}//NewsFragment
