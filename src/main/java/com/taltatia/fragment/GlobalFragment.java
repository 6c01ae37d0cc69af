package com.taltatia.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.ClickEvent;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.interfaces.OnBackPressedEvent;
import com.taltatia.utils.Utils;

/*
 * Class is parent fragment class, used to common object and implement common interfaces used in all fragments
 * */

public class GlobalFragment extends Fragment implements ClickEvent, OnBackPressedEvent, TextWatcher, DataObserver,IVisibleFragment
{
    /**
     * Set in onCreate. Subclasses must call super.onCreate before using it, and the host activity
     * must be a TaltaTiaActivity or the cast throws.
     */
    public TaltaTiaActivity parent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        parent = (TaltaTiaActivity) getActivity();
    }

    /**
     * Empty defaults let each fragment override only the callbacks it needs. Subclasses call super
     * first, so these must stay free of side effects.
     */
    @Override
    public void onClickEvent(View view)
    {
        //click event on view in particular
    }

    @Override
    public void OnFailure(RequestCode requestCode, String strMessage)
    {
        //after failed response from server this method will call
    }

    @Override
    public void OnSuccess(RequestCode requestCode)
    {
        //after successful response from server this method will call
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode)
    {
        //retry communicate with server when internet not available
    }

    @Override
    public void onBackPressed()
    {
        //back press event
    }

    /**
     * TextWatcher hooks do nothing here. Subclasses that register themselves as a watcher override
     * the ones they use.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        //before text change
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        //on text change
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        //after text change
    }

    @Override
    public void getVisibleFragment(Fragment fragment) {
        //get current visible fragment
    }
}
