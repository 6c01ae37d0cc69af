/*
 * Gives typed access to the views of the frag_chat layout and creates bindings for it, either by
 * inflating the layout or by wrapping a view that is already inflated. Each public factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. The inflate overloads then
 * call ViewDataBinding.inflateInternal with R.layout.frag_chat, and bind casts the result of the
 * base bind. The view fields are final, so the protected constructor is the only place they are
 * set, and each one then keeps the same view for the life of the binding.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

public abstract class FragChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evMessage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMessageAttachment;

  @NonNull
  public final AppCompatImageView ivMessageSend;

  @NonNull
  public final LinearLayout lnParentChat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlSendMessage;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * The subclass passes in views it has already resolved, and they are stored exactly as passed.
   * _localFieldCount goes to ViewDataBinding, where it sizes the tracking of observed local
   * fields.
   */
  protected FragChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evMessage, AppCompatImageView ivBack, AppCompatImageView ivMessageAttachment,
      AppCompatImageView ivMessageSend, LinearLayout lnParentChat, ProgressBar progressBar,
      RecyclerView recyclerView, LinearLayout rlSendMessage, AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evMessage = evMessage;
    this.ivBack = ivBack;
    this.ivMessageAttachment = ivMessageAttachment;
    this.ivMessageSend = ivMessageSend;
    this.lnParentChat = lnParentChat;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlSendMessage = rlSendMessage;
    this.tvUsername = tvUsername;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragChatBinding>inflateInternal(inflater, R.layout.frag_chat, root, attachToRoot, component);
  }

  /**
   * This is the same as calling inflateInternal with a null parent and attachToRoot false, so the
   * root view is left detached.
   */
  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragChatBinding>inflateInternal(inflater, R.layout.frag_chat, null, false, component);
  }

  /**
   * Use this for a view inflated from frag_chat by other means; the two-argument overload casts
   * the result to FragChatBinding.
   */
  public static FragChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragChatBinding)bind(component, view, R.layout.frag_chat);
  }
}
