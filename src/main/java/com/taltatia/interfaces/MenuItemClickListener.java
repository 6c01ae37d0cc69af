/*
 * Menu callbacks: a menu click by position, item clicks with a flag and optional status, and
 * quantity updates, one also carrying an item position and price.
 */
package com.taltatia.interfaces;

public interface MenuItemClickListener {
    void onMenuClicked(int position);

    void onMenuItemClicked(int position, int flag);

    void onMenuItemClicked(int position, int flag, int status);

    void onUpdateQuantity(int position, int quantity);
    void onUpdateQuantity(int position, int itemPosition, int quantity, double price);
}
