/*
 * Exposes the bottom navigation bar, the DrawerLayout, the included tab-menu binding and a
 * LinearLayout of activity_hom_eats as public final fields set once by the protected constructor.
 * layoutMenu is a binding rather than a view, so callers reach the menu's views through it. Every
 * static inflate overload ends in inflateInternal with activity_hom_eats, the shorter ones
 * supplying the default component. bind wraps a view inflated from that layout.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_hom_eats.
 */
public abstract class ActivityTaltaTiaBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ItemTabMenuBinding layoutMenu;

  @NonNull
  public final LinearLayout lnBottom;

  protected ActivityTaltaTiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      DrawerLayout drawerLayout,
      ItemTabMenuBinding layoutMenu,
      LinearLayout lnBottom) {
    // The base class is set up first with the root and the observed-field count; the four fields
    // are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.layoutMenu = layoutMenu;
    this.lnBottom = lnBottom;
  }

  @NonNull
  public static ActivityTaltaTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaltaTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaltaTiaBinding>inflateInternal(inflater, R.layout.activity_hom_eats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaltaTiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaltaTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaltaTiaBinding>inflateInternal(inflater, R.layout.activity_hom_eats, null, false, component);
  }

  public static ActivityTaltaTiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaltaTiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id. The cast assumes the view was
    // inflated from activity_hom_eats.
    return (ActivityTaltaTiaBinding)bind(component, view, R.layout.activity_hom_eats);
  }
}
