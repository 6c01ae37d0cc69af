/*
 * Draws one outlined dot for each adapter page of a ViewPager, with the current page's dot filled,
 * and keeps that fill in step by listening for page selections. setViewPager needs a pager whose
 * adapter is already set. It registers this view as listener, reads the current item, and asks for
 * a new measure and draw. onMeasure and onDraw both derive the row from the adapter count and the
 * radius: dots of diameter 2·radius with a gap of one radius between them.
 */
package com.taltatia.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, the current one filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default radius is 3 dp in pixels; at density 2 that is 6 px.
        radius = 3 * getResources().getDisplayMetrics().density;
        paintPage.setStyle(Paint.Style.STROKE);
        paintPage.setColor(0xFFBBBBBB);
        // The ring's stroke is one dp wide.
        paintPage.setStrokeWidth(getResources().getDisplayMetrics().density);
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager view) {
        if (viewPager == view)
            return;
        // Detaching from the old pager keeps its page changes from moving these dots.
        if (viewPager != null)
            viewPager.removeOnPageChangeListener(this);
        if (view.getAdapter() == null)
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        // With no pager or no adapter the count is 0, so onMeasure asks for padding plus 1 and
        // onDraw draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Example: radius 6, five pages, no padding gives 5·12 + 4·6 + 1 = 85 px wide; the +1
        // covers the truncation to int.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
        // resolveSize keeps the wanted size unless the spec is exact or an at-most bound is
        // smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0)
            return;
        float threeRadius = radius * 3;
        float dotsWidth = count * 2 * radius + (count - 1) * radius;
        // Centers the dot row in the width inside the padding, then moves on to the first dot's
        // center; centers step by 3·radius, one diameter plus one gap.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - dotsWidth) / 2f + radius;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = left + i * threeRadius;
            if (i == currentPage)
                canvas.drawCircle(cx, cy, radius, paintFill);
            canvas.drawCircle(cx, cy, radius, paintPage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
