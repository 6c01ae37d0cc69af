/*
 * Holds final references to the six views of the frag_fullscreen_image layout and offers static
 * inflate and bind factories for it. Inflate overloads funnel into ViewDataBinding.inflateInternal
 * with the frag_fullscreen_image id, and bind overloads into the base bind lookup. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). FragFullscreenImageBindingImpl
 * fills the fields through the protected constructor.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class FragFullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivAddAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Outermost view; the implementation takes it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnRecycler;

  @NonNull
  public final AppCompatTextView tvSelectAddress;

  /**
   * Stores the given views as they are. The implementation passes _localFieldCount as 0 because it
   * observes nothing.
   */
  protected FragFullscreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView ivAddAddress, AppCompatImageView ivBack,
      LinearLayout lnAddress, LinearLayout lnRecycler, AppCompatTextView tvSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAddAddress = ivAddAddress;
    this.ivBack = ivBack;
    this.lnAddress = lnAddress;
    this.lnRecycler = lnRecycler;
    this.tvSelectAddress = tvSelectAddress;
  }

  @NonNull
  public static FragFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<FragFullscreenImageBinding>inflateInternal(inflater, R.layout.frag_fullscreen_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragFullscreenImageBinding>inflateInternal(inflater, R.layout.frag_fullscreen_image, null, false, component);
  }

  @NonNull
  public static FragFullscreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFullscreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_fullscreen_image.
    return (FragFullscreenImageBinding)bind(component, view, R.layout.frag_fullscreen_image);
  }
}
