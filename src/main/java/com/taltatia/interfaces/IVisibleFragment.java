/*
 * Hands a Fragment to the implementer through getVisibleFragment, which returns nothing back.
 */
package com.taltatia.interfaces;

import androidx.fragment.app.Fragment;

public interface IVisibleFragment {
    void getVisibleFragment(Fragment fragment);
}
