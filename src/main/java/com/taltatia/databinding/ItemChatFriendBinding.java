/*
 * Holds references to six views of item_chat_friend: a plain View, a RelativeLayout and four text
 * views. Callers get an instance through static inflate overloads, which build the layout through
 * ViewDataBinding, or through bind overloads for a view inflated elsewhere. Every path names
 * R.layout.item_chat_friend, so ViewDataBinding can choose the concrete class. Overloads that take
 * no component use DataBindingUtil's default.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_chat_friend.
 */
public abstract class ItemChatFriendBinding extends ViewDataBinding {
  @NonNull
  public final View layAutoBadge;

  @NonNull
  public final RelativeLayout rlParentChatFriend;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtBadge;

  /**
   * Called by the concrete subclass with views it has already located by id in the inflated tree.
   */
  protected ItemChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layAutoBadge,
      RelativeLayout rlParentChatFriend,
      AppCompatTextView tvEmail,
      AppCompatTextView tvLastMessage,
      AppCompatTextView tvName,
      AppCompatTextView txtBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAutoBadge = layAutoBadge;
    this.rlParentChatFriend = rlParentChatFriend;
    this.tvEmail = tvEmail;
    this.tvLastMessage = tvLastMessage;
    this.tvName = tvName;
    this.txtBadge = txtBadge;
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or whether root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: there is no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, null, false, component);
  }

  public static ItemChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_chat_friend; the layout id selects the binding type.
    return (ItemChatFriendBinding)bind(component, view, R.layout.item_chat_friend);
  }
}
