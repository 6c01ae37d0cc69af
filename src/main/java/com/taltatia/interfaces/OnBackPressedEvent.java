/*
 * Single callback letting a component react when back is pressed.
 */
package com.taltatia.interfaces;

public interface OnBackPressedEvent {
    void onBackPressed();
}
