/*
 * Callbacks for a product row: a click with a flag, or a new quantity.
 */
package com.taltatia.interfaces;

public interface GroceryProductItemClickListener {
    void onProductItemClicked(int position, int flag);

    void onUpdateQuantity(int position, int quantity);
}
