/*
 * Reports a rating click by its position plus an integer flag.
 */
package com.taltatia.interfaces;

public interface RatingChangeListener {
    void onRatingClicked(int position, int flag);
}
