/*
 * Shows a landing screen with the bottom bar visible and an Order Now button that pushes
 * HomeFragment onto the fragment stack. When the stored language preference is 2, three banner
 * images are mirrored horizontally. Back navigation pops this fragment.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.FragmentHomeSelectionBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

public class HomeSelectionFragment extends GlobalFragment {

    private com.taltatia.databinding.FragmentHomeSelectionBinding contentBinding;

    public static HomeSelectionFragment getInstance() {
        return new HomeSelectionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_selection, container, false);
        return contentBinding.getRoot();
    }

    private void init() {
        // The preference defaults to 1 when unset, so the images stay unmirrored unless the value
        // 2 is stored.
        if (PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1) == 2) {
            // A 180-degree Y rotation flips each image horizontally.
            contentBinding.ivTopBanner.setRotationY(180);
            contentBinding.ivCharity.setRotationY(180);
            contentBinding.ivHangingOu.setRotationY(180);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.showBottomBar();
        init();

        contentBinding.tvOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeFragment with true and adds it to the back stack, so back returns
                // here.
                parent.pushFragments(HomeFragment.getInstance(true), true);
            }
        });

        contentBinding.ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then pops this fragment from the parent's stack.
        super.onBackPressed();
        parent.popFragment();
    }

}
