/*
 * Shows a swipeable gallery of the image URLs passed in the "infos" extra, starting at
 * "selectIndex", with a "current/total" label. onCreate inflates one page per URL, puts the
 * launcher icon on each page and has xUtils BitmapUtils load the real image into it. A page-change
 * listener keeps the label in step with the page in view.
 */
package com.prirotra.pro.qx.ui.function.news;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.adapter.MyPagerAdapter;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ImgDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The field is static, so each creation of this activity replaces the shared instance.
     */
    public static BitmapUtils bitmapUtils;
    private int mSelectIndex;
    private ViewPager mViewPager;
    private List<String> mUrls = new ArrayList<String>();
    private ImageView[] mImageViews;
    private TextView mIndexTextView;
    private int mCount;

    private void initBitmapUtil() {
        bitmapUtils = new BitmapUtils(mAppContext);
        bitmapUtils.configDefaultLoadingImage(R.drawable.ic_launcher);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_launcher);
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves the memory of
        // each decoded image but gives up transparency.
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    private void initUrls() {
       mImageViews = new ImageView[mUrls.size()];
        
    }

    public void back(View v) {

    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_image_detail);

        ((TextView) findViewById(R.id.common_top_title)).setText("图片详情");
        findViewById(R.id.common_top_left_tv).setOnClickListener(this);
        mIndexTextView = (TextView) findViewById(R.id.new_img_index);

        initBitmapUtil();
        // The "infos" extra has to be present, because a null list fails on size() just below.
        mUrls = getIntent().getStringArrayListExtra("infos");
        mSelectIndex = getIntent().getIntExtra("selectIndex", 0);
        mCount = mUrls.size();
        mImageViews = new ImageView[mUrls.size()];
        // list of Views
        View[] views = new View[mUrls.size()];
        mViewPager = (ViewPager) findViewById(R.id.news_img_vp);
        View view;
        ImageView iv;
        for (int i = 0; i < mUrls.size(); i++) {
            view = LayoutInflater.from(mAppContext).inflate(R.layout.news_img_item, null);
            iv = (ImageView) view.findViewById(R.id.news_img_item_iv);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImageViews[i] = iv;
            views[i] = view;
            // The icon is set right away so a page is not blank before display() fills it in
            // asynchronously.
            iv.setImageBitmap(BitmapFactory.decodeResource(mAppContext.getResources(),
                    R.drawable.ic_launcher));
            bitmapUtils.display(iv, mUrls.get(i));

        }
        // Set ViewPager' s adapter
        mViewPager.setAdapter(new MyPagerAdapter(views));
        mViewPager.setCurrentItem(mSelectIndex);
        // The label is one-based: selectIndex 1 with 3 images reads "2/3".
        mIndexTextView.setText((mSelectIndex + 1) + "/" + mCount);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps mSelectIndex in step with swipes so the label shows the page in view.
                mSelectIndex = arg0;
                mIndexTextView.setText((mSelectIndex + 1) + "/" + mCount);
            }
        });
    }
}
