/*
 * A NestedScrollView that calls a registered listener whenever a scroll leaves the bottom edge of
 * its last child exactly at the bottom of the viewport.
 */
package com.taltatia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class InteractiveScrollView extends NestedScrollView {

    OnBottomReachedListener mListener;

    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View view = (View) getChildAt(getChildCount() - 1);
        // Distance still to scroll, found by subtracting the viewport bottom from the last child's
        // bottom. Example: a child bottom of 2000 with height 800 and scrollY 1200 gives 0 and
        // fires the listener; scrollY 1100 gives 100 and does not.
        int diff = (view.getBottom() - (getHeight() + getScrollY()));

        // The test is exact equality, so the listener fires on each scroll change that lands at
        // the end, including again after scrolling away and back.
        if (diff == 0) {
            // scrolled to the very bottom of the last child
            if (mListener != null) {
                mListener.onBottomReached();
            }
        }
        // The parent's scroll handling runs only after the listener call.
        super.onScrollChanged(l, t, oldl, oldt);
    }

    // Getters & Setters
    public OnBottomReachedListener getOnBottomReachedListener() {
        return mListener;
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        mListener = onBottomReachedListener;
    }
    // onBottomReached listener.
    public interface OnBottomReachedListener {
        void onBottomReached();
    }
}
