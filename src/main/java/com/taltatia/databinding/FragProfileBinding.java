/*
 * Declares typed references to the profile screen's fourteen views: three AppCompatEditText
 * fields, eight AppCompatTextViews, a RelativeLayout, a LinearLayout and the ScrollView root.
 * Static inflate overloads build them from frag_profile, and bind overloads wrap an existing
 * frag_profile view. Each non-deprecated overload forwards DataBindingUtil's default component to
 * a deprecated one. The protected constructor stores the views a subclass passes in.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText evArea;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText evName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText evPhone;
    /**
     * Typed as AppCompatTextView despite sharing the ev prefix with the three edit fields, so it
     * offers no EditText methods.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView evUsername;
    @NonNull
    public final android.widget.RelativeLayout rlLogin;
    /**
     * Typed as LinearLayout despite its rl prefix; rlLogin is the RelativeLayout.
     */
    @NonNull
    public final android.widget.LinearLayout rlProfile;
    @NonNull
    public final android.widget.ScrollView scrollProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountryCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfileLoginOrSignUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfileSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvState;
    /**
     * The subclass must pass views in exactly this order, and the fields are final.
     */
    protected FragProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText evArea
        , androidx.appcompat.widget.AppCompatEditText evName
        , androidx.appcompat.widget.AppCompatEditText evPhone
        , androidx.appcompat.widget.AppCompatTextView evUsername
        , android.widget.RelativeLayout rlLogin
        , android.widget.LinearLayout rlProfile
        , android.widget.ScrollView scrollProfile
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvCountry
        , androidx.appcompat.widget.AppCompatTextView tvCountryCode
        , androidx.appcompat.widget.AppCompatTextView tvProfile
        , androidx.appcompat.widget.AppCompatTextView tvProfileLoginOrSignUp
        , androidx.appcompat.widget.AppCompatTextView tvProfileSubmit
        , androidx.appcompat.widget.AppCompatTextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evArea = evArea;
        this.evName = evName;
        this.evPhone = evPhone;
        this.evUsername = evUsername;
        this.rlLogin = rlLogin;
        this.rlProfile = rlProfile;
        this.scrollProfile = scrollProfile;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvCountryCode = tvCountryCode;
        this.tvProfile = tvProfile;
        this.tvProfileLoginOrSignUp = tvProfileLoginOrSignUp;
        this.tvProfileSubmit = tvProfileSubmit;
        this.tvState = tvState;
    }
    /**
     * attachToRoot true adds the inflated views to root; false uses root only for layout params.
     */
    @NonNull
    public static FragProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object and uses the frag_profile layout id to pick the
     * binding.
     */
    @NonNull
    @Deprecated
    public static FragProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragProfileBinding>inflateInternal(inflater, com.taltatia.R.layout.frag_profile, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the caller must add the returned root view itself.
     */
    @NonNull
    public static FragProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragProfileBinding>inflateInternal(inflater, com.taltatia.R.layout.frag_profile, null, false, component);
    }
    /**
     * Wraps an existing view; the cast assumes it was inflated from frag_profile.
     */
    public static FragProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragProfileBinding)bind(component, view, com.taltatia.R.layout.frag_profile);
    }
}
