/*
 * Reports a product click by its position plus an integer flag.
 */
package com.taltatia.interfaces;

public interface ProductClickListener {
    void onProductClicked(int position, int flag);
}
