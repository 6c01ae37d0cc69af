/*
 * Fills a white polygon across the view: a band whose top and bottom edges are rows of teeth, each
 * zigzagHeight (6 dp) tall. The shared path is reset and rebuilt on every draw. Children are drawn
 * after onDraw returns, so they appear over the shape.
 */
package com.taltatia.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose top and bottom edges are cut in a zigzag, like a torn coupon.
 */
public class ZigzagView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float zigzagHeight;

    public ZigzagView(Context context) {
        this(context, null);
    }

    public ZigzagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZigzagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this call the zigzag is never painted.
        setWillNotDraw(false);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        zigzagHeight = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Draws nothing until the view is taller than both rows of teeth together, so the top and
        // bottom teeth never cross.
        if (width > 0 && height > 2 * zigzagHeight) {
            float step = zigzagHeight * 2;
            path.reset();
            path.moveTo(0, zigzagHeight);
            // Each tooth is twice as wide as it is tall. With 12 px teeth and a width of 100,
            // peaks fall at x 12, 36, 60 and 84, and the last tooth is clamped to 100.
            for (float x = 0; x < width; x += step) {
                path.lineTo(Math.min(x + zigzagHeight, width), 0);
                path.lineTo(Math.min(x + step, width), zigzagHeight);
            }
            path.lineTo(width, height - zigzagHeight);
            // Walks back from right to left along the bottom edge, clamping at 0. close then joins
            // the last point to the start at (0, zigzagHeight).
            for (float x = width; x > 0; x -= step) {
                path.lineTo(Math.max(x - zigzagHeight, 0), height);
                path.lineTo(Math.max(x - step, 0), height - zigzagHeight);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
