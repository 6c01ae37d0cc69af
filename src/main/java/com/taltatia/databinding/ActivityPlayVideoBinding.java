/*
 * Gives typed access to three id'd views of the activity_play_video layout: a MediaController, a
 * generic View and a VideoView. Static factories inflate that layout or wrap a view already
 * inflated from it. Short overloads add DataBindingUtil.getDefaultComponent() and forward, and
 * each path ends in a ViewDataBinding helper keyed by R.layout.activity_play_video.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_play_video.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final MediaController mMediaController;

  /**
   * Declared as a plain View, so any view class with this id fits, but only View methods are
   * usable without a cast.
   */
  @NonNull
  public final View mVideoLayout;

  @NonNull
  public final VideoView mVideoView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the three
   * views in argument order.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaController mMediaController,
      View mVideoLayout,
      VideoView mVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMediaController = mMediaController;
    this.mVideoLayout = mVideoLayout;
    this.mVideoView = mVideoView;
  }

  /**
   * Inflates under the given parent; with attachToRoot false, only its layout params are used.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from the three-argument overload despite the deprecation mark; a null component is
   * allowed.
   */
  @Deprecated
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached tree.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an activity_play_video inflation; the inherited
   * helper's plain ViewDataBinding result is cast below.
   */
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
