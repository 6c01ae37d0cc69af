/*
 * Holds the views of the frag_cms_content layout, including a WebView and a CircleProgressBar, and
 * creates bindings for that layout. inflate either attaches the layout to a given parent or leaves
 * it detached. bind wraps a hierarchy inflated elsewhere. Every path ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.frag_cms_content. The
 * non-deprecated overloads only add the default component from DataBindingUtil.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;
import com.taltatia.circleprogressbar.CircleProgressBar;

public abstract class FragCmsContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnCmsContent;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final AppCompatTextView tvCmsContent;

  @NonNull
  public final WebView webViewContent;

  /**
   * The views arrive already cast by the subclass. Each final field is assigned once here and is
   * never replaced.
   */
  protected FragCmsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout lnCmsContent, CircleProgressBar progress,
      AppCompatTextView tvCmsContent, WebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lnCmsContent = lnCmsContent;
    this.progress = progress;
    this.tvCmsContent = tvCmsContent;
    this.webViewContent = webViewContent;
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters, but the inflated view is
   * not added to it.
   */
  @NonNull
  public static FragCmsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCmsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCmsContentBinding>inflateInternal(inflater, R.layout.frag_cms_content, root, attachToRoot, component);
  }

  /**
   * This passes a null parent and attachToRoot false, so the caller must add binding.getRoot() to
   * a container itself.
   */
  @NonNull
  public static FragCmsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCmsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCmsContentBinding>inflateInternal(inflater, R.layout.frag_cms_content, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from frag_cms_content.
   */
  public static FragCmsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCmsContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCmsContentBinding)bind(component, view, R.layout.frag_cms_content);
  }
}
