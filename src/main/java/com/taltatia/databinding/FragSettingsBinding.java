/*
 * Typed access to the settings layout. It holds final references to its frames, a main container,
 * a notifications switch, several text rows and a plain divider-like view. layoutLanguageList is
 * not a view but the nested binding of an included dialog_cuisine_list layout, so callers reach
 * its views through that object. The static factories resolve DataBindingUtil's default component
 * when none is given and delegate to ViewDataBinding for R.layout.frag_settings, casting the
 * result.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.frag_settings.
 */
public abstract class FragSettingsBinding extends ViewDataBinding {
  /**
   * These fields are filled once from the id-mapped views and are final, so they are fixed for the
   * binding's life.
   */
  @NonNull
  public final FrameLayout fmBackGround;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * A binding object rather than a view. Its views live inside frameBottom in the layout.
   */
  @NonNull
  public final DialogCuisineListBinding layoutLanguageList;

  @NonNull
  public final RelativeLayout rlSettingMain;

  @NonNull
  public final SwitchCompat swtNotifications;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvCancellationsRefunds;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSelectedLanguage;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvTermsUse;

  @NonNull
  public final View viewChangePassword;

  /**
   * Parameters arrive in this order from the subclass. _localFieldCount is zero there, so no
   * observable is tracked.
   */
  protected FragSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmBackGround,
      FrameLayout frameBottom,
      DialogCuisineListBinding layoutLanguageList,
      RelativeLayout rlSettingMain,
      SwitchCompat swtNotifications,
      AppCompatTextView tvAboutUs,
      AppCompatTextView tvCancellationsRefunds,
      AppCompatTextView tvChangePassword,
      AppCompatTextView tvLanguage,
      AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvSelectedLanguage,
      AppCompatTextView tvSettings,
      AppCompatTextView tvTermsUse,
      View viewChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmBackGround = fmBackGround;
    this.frameBottom = frameBottom;
    this.layoutLanguageList = layoutLanguageList;
    this.rlSettingMain = rlSettingMain;
    this.swtNotifications = swtNotifications;
    this.tvAboutUs = tvAboutUs;
    this.tvCancellationsRefunds = tvCancellationsRefunds;
    this.tvChangePassword = tvChangePassword;
    this.tvLanguage = tvLanguage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvSettings = tvSettings;
    this.tvTermsUse = tvTermsUse;
    this.viewChangePassword = viewChangePassword;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated settings tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation. The component-free overloads land here with the default component.
    return ViewDataBinding.<FragSettingsBinding>inflateInternal(inflater, R.layout.frag_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragSettingsBinding>inflateInternal(inflater, R.layout.frag_settings, null, false, component);
  }

  public static FragSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view's tree to come from frag_settings.
    return (FragSettingsBinding)bind(component, view, R.layout.frag_settings);
  }
}
