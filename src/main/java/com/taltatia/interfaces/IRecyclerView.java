/*
 * Click callback passing both the item's position and an extra integer id.
 */
package com.taltatia.interfaces;

public interface IRecyclerView {
    void onClick(int position, int id);
}
