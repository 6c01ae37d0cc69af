/*
 * Receives only the position of the item the user clicked in a list.
 */
package com.taltatia.interfaces;

public interface IFoodSelectionClickListener {
    void onClick(int position);
}
