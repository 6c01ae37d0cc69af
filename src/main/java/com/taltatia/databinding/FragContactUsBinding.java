/*
 * Exposes the views of the frag_contact_us layout, four input fields among them, plus the binding
 * of an included layout. Static factories create that binding either by inflating
 * R.layout.frag_contact_us through ViewDataBinding.inflateInternal or by binding an existing view.
 * The public overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones. A
 * subclass fills every field through the protected constructor. Each field is final and keeps the
 * same view for the life of the binding.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class FragContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evEmail;

  @NonNull
  public final AppCompatEditText evMessage;

  @NonNull
  public final AppCompatEditText evName;

  @NonNull
  public final AppCompatEditText evPhone;

  @NonNull
  public final FrameLayout fmBackGround;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Unlike the other fields, this holds a binding object for an included layout, not a view. The
   * included views are reached through its own fields.
   */
  @NonNull
  public final DialogCuisineListBinding layoutLanguageList;

  @NonNull
  public final LinearLayout lnContact;

  @NonNull
  public final AppCompatTextView tvChoosePhoto;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvContactMsg;

  @NonNull
  public final AppCompatTextView tvContactSubmit;

  @NonNull
  public final AppCompatTextView tvHowCanHelp;

  @NonNull
  public final AppCompatTextView tvUploadPhoto;

  @NonNull
  public final AppCompatTextView tvViewPhoto;

  /**
   * All sixteen references are stored unchanged. _localFieldCount is passed on so the base class
   * can watch the included binding.
   */
  protected FragContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evEmail, AppCompatEditText evMessage, AppCompatEditText evName,
      AppCompatEditText evPhone, FrameLayout fmBackGround, FrameLayout frameBottom,
      AppCompatImageView ivBack, DialogCuisineListBinding layoutLanguageList, LinearLayout lnContact,
      AppCompatTextView tvChoosePhoto, AppCompatTextView tvContact, AppCompatTextView tvContactMsg,
      AppCompatTextView tvContactSubmit, AppCompatTextView tvHowCanHelp,
      AppCompatTextView tvUploadPhoto, AppCompatTextView tvViewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evEmail = evEmail;
    this.evMessage = evMessage;
    this.evName = evName;
    this.evPhone = evPhone;
    this.fmBackGround = fmBackGround;
    this.frameBottom = frameBottom;
    this.ivBack = ivBack;
    this.layoutLanguageList = layoutLanguageList;
    this.lnContact = lnContact;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvContact = tvContact;
    this.tvContactMsg = tvContactMsg;
    this.tvContactSubmit = tvContactSubmit;
    this.tvHowCanHelp = tvHowCanHelp;
    this.tvUploadPhoto = tvUploadPhoto;
    this.tvViewPhoto = tvViewPhoto;
  }

  /**
   * With attachToRoot false, root is only used for layout parameters.
   */
  @NonNull
  public static FragContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragContactUsBinding>inflateInternal(inflater, R.layout.frag_contact_us, root, attachToRoot, component);
  }

  /**
   * The inflated root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragContactUsBinding>inflateInternal(inflater, R.layout.frag_contact_us, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view came from frag_contact_us.
   */
  public static FragContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragContactUsBinding)bind(component, view, R.layout.frag_contact_us);
  }
}
