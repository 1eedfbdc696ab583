/*
 * Shows a list of comments in a pull-to-refresh list. onCreate binds the views, builds nine
 * Comment objects locally, sorts them with the newest date first and hands the list to
 * NewsCommentAdapter. Tapping the back text in the top bar finishes the activity.
 */
package com.prirotra.pro.qx.ui.function.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.entity.Comment;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.adapter.NewsCommentAdapter;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 评论列表界面
 */
@SuppressLint("JavascriptInterface")
public class CommentActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTitle;
    private TextView mTopBack;
    private PullToRefreshListView mListView;
    private NewsCommentAdapter mAdapter;
    /**
     * Filled once by initDatas and then passed as-is to the adapter, which reads from this same
     * list.
     */
    private List<Comment> mDatas = new ArrayList<Comment>();

    private void initDatas() {
        Comment comment;
        // Items 1 and 2 pass -1 in the second constructor slot and 1 as the last argument; items 3
        // to 9 pass 2 and i-1, so i=5 gives 4.
        for (int i = 1; i < 10; i++) {
            if(i==1||i==2){
                comment = new Comment(i, -1, -1, "哈哈哈哈哈哈" + i,
                        "游客", "2015-09-09" + i, 1);
            }else{
                comment = new Comment(i, 2, -1, "哈哈哈哈哈哈" + i,
                        "游客", "2015-09-09" + i, i-1);
            }
            mDatas.add(comment);
        }
        // Sorting has to happen before onCreate builds the adapter, because the adapter is given
        // this same list.
        Collections.sort(mDatas, new CommentComparator());
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.common_top_title);
        mTopBack = (TextView) findViewById(R.id.common_top_left_tv);
        mListView = (PullToRefreshListView) findViewById(R.id.news_detail_comment_lv);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail_comment);

        initView();

        initDatas();

        mTitle.setText("评论列表");
        mTopBack.setOnClickListener(this);

        mAdapter = new NewsCommentAdapter(mDatas, this);
        mListView.setAdapter(mAdapter);
    }

    class CommentComparator implements Comparator<Comment> {

        private CommentComparator() {
        }

        @Override
        public int compare(Comment lhs, Comment rhs) {
            // The arguments are swapped to give descending order. The dates are strings such as
            // "2015-09-099" and "2015-09-091", so the item with i=9 sorts first and i=1 sorts
            // last.
            return rhs.getDate().compareTo(lhs.getDate());
        }
    }

}
