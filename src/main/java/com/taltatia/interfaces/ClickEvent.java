/*
 * Callback that receives the clicked view so handlers can branch on its id.
 */
package com.taltatia.interfaces;

import android.view.View;

public interface ClickEvent {
    void onClickEvent(View view);
}
