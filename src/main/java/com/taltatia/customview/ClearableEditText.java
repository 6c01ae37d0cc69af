/*
 * An edit box that shows a clear icon in its end slot only while it holds text. A text watcher
 * keeps the icon in step with every edit, and onTouchEvent empties the box when a touch is
 * released over the icon.
 */
package com.taltatia.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText that shows a clear icon at its end while it holds text; a tap on the icon empties it.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // If the drawable cannot be loaded, no icon ever shows and touches pass straight through.
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // The icon is a square 1.2 times the text size; for example, 40 px text gives a 48 px
            // icon.
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });
        // Sets the icon for any text the box already holds when init runs.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = getText() != null && getText().length() > 0;
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // The end slot sits on the right in left-to-right layouts and on the left in
            // right-to-left ones. For example, with width 500, end padding 20 and a 48 px icon, a
            // left-to-right release at x 432 or more counts as on the icon.
            boolean onIcon = rtl ? event.getX() <= getPaddingStart() + end.getBounds().width()
                    : event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                // Consuming the release stops the cursor from moving. The emptied text then hides
                // the icon through the watcher.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
