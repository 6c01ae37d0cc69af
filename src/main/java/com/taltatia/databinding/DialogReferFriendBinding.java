/*
 * Gives typed access to the two id-tagged views of the dialog_refer_friend layout, plus static
 * entry points that inflate the layout or bind a view. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin hands the layout id to the ViewDataBinding helpers, which create the concrete
 * binding.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_refer_friend.
 */
public abstract class DialogReferFriendBinding extends ViewDataBinding {
  /**
   * Public and final so callers read the view directly; the constructor sets it once.
   */
  @NonNull
  public final LinearLayout lnUnUsed;

  @NonNull
  public final RecyclerView recyclerIntentList;

  /**
   * Subclasses pass in the views they located. _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected DialogReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnUnUsed,
      RecyclerView recyclerIntentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnUnUsed = lnUnUsed;
    this.recyclerIntentList = recyclerIntentList;
  }

  @NonNull
  public static DialogReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_refer_friend under the given parent and returns it cast to this
    // binding type.
    return ViewDataBinding.<DialogReferFriendBinding>inflateInternal(inflater, R.layout.dialog_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<DialogReferFriendBinding>inflateInternal(inflater, R.layout.dialog_refer_friend, null, false, component);
  }

  public static DialogReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper builds the binding for the dialog_refer_friend layout id, so view should be that
    // layout's root for the cast to succeed.
    return (DialogReferFriendBinding)bind(component, view, R.layout.dialog_refer_friend);
  }
}
