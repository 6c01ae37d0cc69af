/*
 * Holds direct references to every view with an id in the item_chat_new layout, so callers can
 * reach them without findViewById, and offers static factories that either inflate that layout or
 * attach to one already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_chat_new, which build the concrete subclass and pass the
 * located views to the protected constructor. The fields are final and set once in that
 * constructor, so an instance stays tied to one inflated view tree for its whole life; another
 * tree needs its own bind or inflate call.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;
import com.taltatia.circleprogressbar.CircleProgressBar;

/**
 * Abstract so that the layout-specific subclass supplies the view lookup; callers declare
 * variables of this type and receive that subclass from the factories below.
 */
public abstract class ItemChatNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvOther;

  @NonNull
  public final LinearLayout cvSelf;

  @NonNull
  public final AppCompatImageView ivOtherDocument;

  @NonNull
  public final AppCompatImageView ivOtherDocumentDownload;

  @NonNull
  public final AppCompatImageView ivOtherImage;

  @NonNull
  public final AppCompatImageView ivOtherImageDownload;

  @NonNull
  public final AppCompatImageView ivSelfDocument;

  @NonNull
  public final AppCompatImageView ivSelfDocumentDownload;

  @NonNull
  public final AppCompatImageView ivSelfDocumentTick;

  @NonNull
  public final AppCompatImageView ivSelfImage;

  @NonNull
  public final AppCompatImageView ivSelfImageTick;

  @NonNull
  public final AppCompatImageView ivSelfMsgTick;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnOtherDocument;

  @NonNull
  public final LinearLayout lnOtherImage;

  @NonNull
  public final LinearLayout lnSelfDocument;

  @NonNull
  public final LinearLayout lnSelfDocumentThumb;

  @NonNull
  public final LinearLayout lnSelfMsg;

  @NonNull
  public final CircleProgressBar pbOtherDocument;

  @NonNull
  public final CircleProgressBar pbOtherImage;

  @NonNull
  public final CircleProgressBar pbSelfDocument;

  @NonNull
  public final CircleProgressBar pbSelfImage;

  @NonNull
  public final RelativeLayout rlOtherDocument;

  @NonNull
  public final RelativeLayout rlOtherImage;

  /**
   * Typed as LinearLayout even though several other rl-prefixed fields are RelativeLayout, so a
   * cast of it to RelativeLayout fails at run time.
   */
  @NonNull
  public final LinearLayout rlOtherMsg;

  @NonNull
  public final RelativeLayout rlSelfDocument;

  /**
   * Also a LinearLayout despite the rl prefix, unlike rlSelfDocument.
   */
  @NonNull
  public final LinearLayout rlSelfImage;

  @NonNull
  public final AppCompatTextView tvOtherDocumentTime;

  @NonNull
  public final AppCompatTextView tvOtherImageTime;

  @NonNull
  public final AppCompatTextView tvOtherMsgTime;

  @NonNull
  public final AppCompatTextView tvOtherMsgTitle;

  @NonNull
  public final AppCompatTextView tvSelfDocumentTime;

  @NonNull
  public final AppCompatTextView tvSelfImageTime;

  @NonNull
  public final AppCompatTextView tvSelfMsg;

  @NonNull
  public final AppCompatTextView tvSelfMsgTime;

  @NonNull
  public final AppCompatTextView txtDate;

  /**
   * Arguments follow alphabetical field order, not layout order, so a caller passing views by
   * position must match this list exactly; swapping two views of the same type still compiles but
   * binds the wrong widget. _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected ItemChatNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvOther, LinearLayout cvSelf, AppCompatImageView ivOtherDocument,
      AppCompatImageView ivOtherDocumentDownload, AppCompatImageView ivOtherImage,
      AppCompatImageView ivOtherImageDownload, AppCompatImageView ivSelfDocument,
      AppCompatImageView ivSelfDocumentDownload, AppCompatImageView ivSelfDocumentTick,
      AppCompatImageView ivSelfImage, AppCompatImageView ivSelfImageTick,
      AppCompatImageView ivSelfMsgTick, LinearLayout lnHeader, LinearLayout lnOtherDocument,
      LinearLayout lnOtherImage, LinearLayout lnSelfDocument, LinearLayout lnSelfDocumentThumb,
      LinearLayout lnSelfMsg, CircleProgressBar pbOtherDocument, CircleProgressBar pbOtherImage,
      CircleProgressBar pbSelfDocument, CircleProgressBar pbSelfImage,
      RelativeLayout rlOtherDocument, RelativeLayout rlOtherImage, LinearLayout rlOtherMsg,
      RelativeLayout rlSelfDocument, LinearLayout rlSelfImage,
      AppCompatTextView tvOtherDocumentTime, AppCompatTextView tvOtherImageTime,
      AppCompatTextView tvOtherMsgTime, AppCompatTextView tvOtherMsgTitle,
      AppCompatTextView tvSelfDocumentTime, AppCompatTextView tvSelfImageTime,
      AppCompatTextView tvSelfMsg, AppCompatTextView tvSelfMsgTime, AppCompatTextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOther = cvOther;
    this.cvSelf = cvSelf;
    this.ivOtherDocument = ivOtherDocument;
    this.ivOtherDocumentDownload = ivOtherDocumentDownload;
    this.ivOtherImage = ivOtherImage;
    this.ivOtherImageDownload = ivOtherImageDownload;
    this.ivSelfDocument = ivSelfDocument;
    this.ivSelfDocumentDownload = ivSelfDocumentDownload;
    this.ivSelfDocumentTick = ivSelfDocumentTick;
    this.ivSelfImage = ivSelfImage;
    this.ivSelfImageTick = ivSelfImageTick;
    this.ivSelfMsgTick = ivSelfMsgTick;
    this.lnHeader = lnHeader;
    this.lnOtherDocument = lnOtherDocument;
    this.lnOtherImage = lnOtherImage;
    this.lnSelfDocument = lnSelfDocument;
    this.lnSelfDocumentThumb = lnSelfDocumentThumb;
    this.lnSelfMsg = lnSelfMsg;
    this.pbOtherDocument = pbOtherDocument;
    this.pbOtherImage = pbOtherImage;
    this.pbSelfDocument = pbSelfDocument;
    this.pbSelfImage = pbSelfImage;
    this.rlOtherDocument = rlOtherDocument;
    this.rlOtherImage = rlOtherImage;
    this.rlOtherMsg = rlOtherMsg;
    this.rlSelfDocument = rlSelfDocument;
    this.rlSelfImage = rlSelfImage;
    this.tvOtherDocumentTime = tvOtherDocumentTime;
    this.tvOtherImageTime = tvOtherImageTime;
    this.tvOtherMsgTime = tvOtherMsgTime;
    this.tvOtherMsgTitle = tvOtherMsgTitle;
    this.tvSelfDocumentTime = tvSelfDocumentTime;
    this.tvSelfImageTime = tvSelfImageTime;
    this.tvSelfMsg = tvSelfMsg;
    this.tvSelfMsgTime = tvSelfMsgTime;
    this.txtDate = txtDate;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent is used only to build
   * layout params, and the caller adds the view itself.
   */
  @NonNull
  public static ItemChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_chat_new through inflateInternal, which builds the concrete binding
   * over the new tree; the component argument is passed through untyped.
   */
  @Deprecated
  @NonNull
  public static ItemChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatNewBinding>inflateInternal(inflater, R.layout.item_chat_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are dropped when it is
   * inflated.
   */
  @NonNull
  public static ItemChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are fixed here, so the returned root is never attached
    // to anything.
    return ViewDataBinding.<ItemChatNewBinding>inflateInternal(inflater, R.layout.item_chat_new, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from item_chat_new; the default component
   * is used.
   */
  public static ItemChatNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so this cast relies on the view's layout
    // matching this class.
    return (ItemChatNewBinding)bind(component, view, R.layout.item_chat_new);
  }
}
