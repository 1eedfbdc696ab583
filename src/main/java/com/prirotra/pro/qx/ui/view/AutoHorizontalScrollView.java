/*
 * Scrolls its content sideways one pixel per tick in a back-and-forth loop driven by a Handler:
 * MyRunnable moves right every duration ms until the last child's right edge is in view, waits
 * period ms, scrolls back to 0 the same way, waits period ms again, and repeats. The srollBack
 * field holds the direction and is shared by the runnable and the touch handler. autoScroll() or
 * setScrolled(true) starts the loop, and a touch stops it on press and restarts it period2 ms
 * after release.
 */
package com.prirotra.pro.qx.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class AutoHorizontalScrollView extends HorizontalScrollView {

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so every
     * tick runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Delay in ms between one-pixel steps, exposed as the speed; a larger value scrolls slower.
     */
    private long duration=10;
    private int currentIndex = 0;
    /**
     * Pause in ms at each end before the direction flips.
     */
    private long period=2000;
    private long period2=1000;
    private int currentX=-1;
    private MyRunnable myRunnable=new MyRunnable();

    public AutoHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHorizontalScrollView(Context context) {
        super(context);
    }

    public AutoHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Right edge of the last child in content coordinates; assumes at least one child.
     */
    private int right(){
       return this.getChildAt(getChildCount()-1).getRight();
    }

    public void autoScroll(){
        handler.postDelayed(myRunnable, duration);
    }

    public long getPeriod() {
        return period;
    }

    public long getSpeed() {
        return duration;
    }

    float x1 = 0;
    float x2 = 0;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing flag and removing the pending tick stops the loop while the finger is
                // down.
                myRunnable.flag=false;
                handler.removeCallbacks(myRunnable);
                x1 = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                x2 = ev.getX();
                currentX = getScrollX();
                currentIndex = currentX;
                // A move of more than 3 px sets the direction, e.g. down at x=200 and up at x=150
                // gives 50 > 3, so scrolling continues forward; a smaller move at either edge
                // points the loop away from that edge, and otherwise the direction is kept.
                if(x1-x2 > 3){    //x1 - x2 > 3向左滑
                    srollBack=false;
                }else if(x2-x1 > 3){    //x2 - x1 > 3向右滑
                    srollBack=true;
                }else if(currentX==0){
                    srollBack=true;
                }else if(right() - getScrollX() - getWidth() <= 0){
                    srollBack=false;
                }
                // Removing before posting leaves a single pending tick, and flag is set back to
                // true so that tick runs.
                myRunnable.flag=false;
                handler.removeCallbacks(myRunnable);
                myRunnable.flag=true;
                handler.postDelayed(myRunnable, period2);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setScrolled(boolean played) {
        if(played){
            autoScroll();
        }
    }

    public void setSpeed(long speed) {
        this.duration = speed;
    }

    /**
     * With srollBack cleared, a later autoScroll() resumes moving forward, provided flag is still
     * true.
     */
    public void stopScorll() {
        this.srollBack=false;
        handler.removeCallbacks(myRunnable);
    }

    boolean srollBack=false;//自动滑动停留后的返回标示符
    /**自动滑动任务*/
    class MyRunnable implements Runnable {
        /**
         * When false, run() neither scrolls nor reposts, so the loop ends.
         */
        boolean flag=true;
        @Override
        public void run() {
            if(flag) {
                if (srollBack)//返回逻辑
                {
                    // Reading the live scroll position picks up any manual scrolling since the
                    // last tick.
                    currentIndex = getScrollX();
                    currentIndex--;
                    scrollTo(currentIndex,0);
                    if (getScrollX()==0){
                        srollBack=false;
                        // Once position 0 is reached the direction flips and the next tick waits a
                        // full period.
                        handler.postDelayed(this,period);
                    }else {
                        handler.postDelayed(this,duration);
                    }
                } else if (right() - getScrollX() - getWidth() <= 0) {
                    srollBack=true;
                    handler.postDelayed(this, period);
                } else {//自动滑动播放
                    currentX = getScrollX();
                    handler.postDelayed(this, duration);
                    currentIndex = currentX;
                    currentIndex++;
                    scrollTo(currentIndex, 0);
                }
            }
        }
    }
}
