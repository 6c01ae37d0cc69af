/*
 * Gives typed access to the nine views of the dialog_cancel_order_comment layout: its title texts,
 * the question list, the comment field with its container and view, and the cancel and submit
 * texts. The inflate and bind factories resolve this layout id through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass such as
 * DialogCancelOrderCommentBindingImpl supplies the views to the protected constructor, which
 * stores each in a final field.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

public abstract class DialogCancelOrderCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evCancelOrderComment;

  @NonNull
  public final LinearLayout lnCancelOrderComment;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final RelativeLayout rlDialogCancelOrder;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvCancelOrderQuestion;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View viewCancelOrderComment;

  /**
   * The parameter order must match the order in which the subclass passes its cast slots.
   */
  protected DialogCancelOrderCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText evCancelOrderComment,
      LinearLayout lnCancelOrderComment, RecyclerView recyclerQuestion,
      RelativeLayout rlDialogCancelOrder, AppCompatTextView tvCancel,
      AppCompatTextView tvCancelOrder, AppCompatTextView tvCancelOrderQuestion,
      AppCompatTextView tvSubmit, View viewCancelOrderComment) {
    // The subclass passes 0 here, because this layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.evCancelOrderComment = evCancelOrderComment;
    this.lnCancelOrderComment = lnCancelOrderComment;
    this.recyclerQuestion = recyclerQuestion;
    this.rlDialogCancelOrder = rlDialogCancelOrder;
    this.tvCancel = tvCancel;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelOrderQuestion = tvCancelOrderQuestion;
    this.tvSubmit = tvSubmit;
    this.viewCancelOrderComment = viewCancelOrderComment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static DialogCancelOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the chosen component and this layout's id to inflateInternal.
    return ViewDataBinding.<DialogCancelOrderCommentBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<DialogCancelOrderCommentBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_comment, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static DialogCancelOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelOrderCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast here.
    return (DialogCancelOrderCommentBinding)bind(component, view, R.layout.dialog_cancel_order_comment);
  }
}
