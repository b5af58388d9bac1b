/*
 * Lets the user swipe the layout sideways to slide its second and third children into view and
 * back again. The view consumes its own touches. ACTION_MOVE scrolls with the finger within 0 to
 * hideViewWidth, and ACTION_UP snaps fully open or fully closed through a Scroller that
 * computeScroll advances frame by frame. The isLeftMove and isRightMove pair records whether the
 * layout is currently closed or open.
 */
package com.bradevik.electInvoice.widget.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 水平滑动
 */
public class SlidingLinearLayout extends LinearLayout implements View.OnTouchListener {


    // 使用scroller来控制移动
    private Scroller mScroller = new Scroller(getContext());

    /*上一次的x坐标*/
    private int tempX;
    /*x坐标*/
    private int moveX;
    /*可隐藏控件的宽度*/
    private int hideViewWidth;
    /*可左移标志*/
    private boolean isLeftMove = true;
    /*可右移标志*/
    private boolean isRightMove = false;
    /*每段控件的宽度*/
    private int[] viewWidths = new int[3];
    /*滑动超过该距离时才切换展开/收起状态*/
    private int distance = 100;


    public SlidingLinearLayout(Context context) {
        super(context);
        init();
    }

    public SlidingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlidingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //将各段控件的宽度保存到成员数组中
        for (int i = 0; i < getChildCount(); i++) {
            // Widths are recorded again on every measure pass. The hidden part is the second plus
            // the third child, so for widths 400, 80 and 120 the layout can scroll up to 200
            // pixels.
            this.viewWidths[i] = getChildAt(i).getMeasuredWidth();
        }
        //获取隐藏控件的宽度
        hideViewWidth = viewWidths[1] + viewWidths[2];
    }

    @Override
    public void computeScroll() {
        //mScroller.computeScrollOffset()返回“true”表示滑动尚未完成，反之，则完成
        if (mScroller.computeScrollOffset()) {
            // Each frame moves to the Scroller's interpolated position and asks for another frame
            // until computeScrollOffset reports that the animation is done.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * @param x 目标滚动位置
     */
    public void smoothScrollTo(int x) {
        // Animates from the current offset by the difference, so going from 150 to 300 is a delta
        // of 150; invalidate then leads to computeScroll running.
        int scrollX = getScrollX();
        int delta = x - scrollX;
        // 调用startScroll方法使滑动事件在500ms之内完成
        mScroller.startScroll(scrollX, 0, delta, 0, 500);
        invalidate();
    }

    /**
     * 处理触摸滑动
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every event, so this view keeps getting MOVE and UP after DOWN.
        move(event);
        return true;
    }

    private void move(MotionEvent event) {
        // The clamps and snap decisions use the offset read here, before this event's scrollBy is
        // applied.
        int scrollX = getScrollX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tempX = (int) event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                moveX = (int) event.getX();
                // 当手指向左滑动时
                if (moveX < tempX && scrollX < hideViewWidth) {
                    // tempX - moveX is positive when the finger moves left, which scrolls the
                    // content left to reveal the hidden children; a rightward move gives a
                    // negative delta.
                    scrollBy(tempX - moveX, 0);
                }
                // 当手指向右滑动时
                if (moveX > tempX && scrollX > 0) {
                    scrollBy(tempX - moveX, 0);
                }
                if (scrollX < 0)
                    scrollTo(0, 0);
                if (scrollX > hideViewWidth)
                    scrollTo(hideViewWidth, 0);
                // Storing the current x makes each MOVE apply only the travel since the previous
                // event.
                tempX = moveX;
                break;

            case MotionEvent.ACTION_UP:
                // With hideViewWidth 300 and distance 100: a closed layout released at 150 opens
                // to 300 and is marked open, while one released at 80 falls through to the second
                // check and snaps back to 0. An open layout released at 150 closes, and one
                // released at 250 reopens.
                if (scrollX > distance && isLeftMove == true) {
                    smoothScrollTo(hideViewWidth);
                    isLeftMove = false;
                    isRightMove = true;
                } else if (scrollX < hideViewWidth - distance && isRightMove == true) {
                    smoothScrollTo(0);
                    isLeftMove = true;
                    isRightMove = false;
                }
                // This check runs after any flag flip above, so it only catches releases too short
                // to cross the threshold.
                if (scrollX < distance && isLeftMove == true) {
                    smoothScrollTo(0);
                } else if (scrollX > hideViewWidth - distance && isRightMove == true) {
                    smoothScrollTo(hideViewWidth);
                }
                break;
        }
    }

}
