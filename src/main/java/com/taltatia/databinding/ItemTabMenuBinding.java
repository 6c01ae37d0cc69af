/*
 * Gives typed access to the item_tab_menu layout: twenty nested ItemSubMenuBinding rows, a
 * customer details LinearLayout, four text views and twenty plain views whose names pair one to
 * one with the rows. A row's own views are reached through its nested binding, for example
 * layLogout.tvSubMenu. Instances come from inflate, which calls ViewDataBinding.inflateInternal
 * with R.layout.item_tab_menu, or from bind on a root already inflated from that layout; overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class ItemTabMenuBinding extends ViewDataBinding {
  /**
   * Each lay field is a complete ItemSubMenuBinding, so the row's image and text views are reached
   * as, for example, layContactUs.ivSubMenu and layContactUs.tvSubMenu.
   */
  @NonNull
  public final ItemSubMenuBinding layContactUs;

  @NonNull
  public final ItemSubMenuBinding layConversation;

  @NonNull
  public final ItemSubMenuBinding layCookReview;

  @NonNull
  public final ItemSubMenuBinding layCurrentOrder;

  @NonNull
  public final ItemSubMenuBinding layFaq;

  @NonNull
  public final ItemSubMenuBinding layFeedback;

  @NonNull
  public final ItemSubMenuBinding layGrantFood;

  @NonNull
  public final ItemSubMenuBinding layGroceryReview;

  @NonNull
  public final ItemSubMenuBinding layHelp;

  @NonNull
  public final ItemSubMenuBinding layJoinCook;

  @NonNull
  public final ItemSubMenuBinding layJoinDriver;

  @NonNull
  public final ItemSubMenuBinding layJoinGrocery;

  @NonNull
  public final ItemSubMenuBinding layLogout;

  @NonNull
  public final ItemSubMenuBinding layManageAddress;

  @NonNull
  public final ItemSubMenuBinding layOffers;

  @NonNull
  public final ItemSubMenuBinding layPastOrder;

  @NonNull
  public final ItemSubMenuBinding layReferFriend;

  @NonNull
  public final ItemSubMenuBinding layRewardPoint;

  @NonNull
  public final ItemSubMenuBinding laySettings;

  @NonNull
  public final ItemSubMenuBinding layWishList;

  @NonNull
  public final LinearLayout lnCustomerDetails;

  /**
   * tvMenuAppVersion and tvMenuLoginOrSignUp are typed as AppCompatTextView like tvName and
   * tvPhoneNo, so their text is set through the usual TextView methods.
   */
  @NonNull
  public final AppCompatTextView tvMenuAppVersion;

  @NonNull
  public final AppCompatTextView tvMenuLoginOrSignUp;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  /**
   * Plain View whose name matches layContactUs, as each of the twenty view fields matches one lay
   * field; only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewContactUs;

  @NonNull
  public final View viewConversation;

  @NonNull
  public final View viewCookReview;

  @NonNull
  public final View viewCurrentOrder;

  @NonNull
  public final View viewFaq;

  @NonNull
  public final View viewFeedback;

  @NonNull
  public final View viewGrantFood;

  @NonNull
  public final View viewGroceryReview;

  @NonNull
  public final View viewHelp;

  @NonNull
  public final View viewJoinCook;

  @NonNull
  public final View viewJoinDriver;

  @NonNull
  public final View viewJoinGrocery;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final View viewManageAddress;

  @NonNull
  public final View viewOffers;

  @NonNull
  public final View viewPastOrder;

  @NonNull
  public final View viewReferFriend;

  @NonNull
  public final View viewRewardPoint;

  @NonNull
  public final View viewSettings;

  @NonNull
  public final View viewWishList;

  /**
   * Takes 45 views by position: the twenty rows, lnCustomerDetails, four text views, then the
   * twenty plain views, each group in alphabetical order. Arguments of equal type are
   * interchangeable to the compiler, so swapping, say, viewFaq and viewFeedback would compile and
   * leave each field pointing at the other's view.
   */
  protected ItemTabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSubMenuBinding layContactUs, ItemSubMenuBinding layConversation,
      ItemSubMenuBinding layCookReview, ItemSubMenuBinding layCurrentOrder,
      ItemSubMenuBinding layFaq, ItemSubMenuBinding layFeedback,
      ItemSubMenuBinding layGrantFood, ItemSubMenuBinding layGroceryReview,
      ItemSubMenuBinding layHelp, ItemSubMenuBinding layJoinCook,
      ItemSubMenuBinding layJoinDriver, ItemSubMenuBinding layJoinGrocery,
      ItemSubMenuBinding layLogout, ItemSubMenuBinding layManageAddress,
      ItemSubMenuBinding layOffers, ItemSubMenuBinding layPastOrder,
      ItemSubMenuBinding layReferFriend, ItemSubMenuBinding layRewardPoint,
      ItemSubMenuBinding laySettings, ItemSubMenuBinding layWishList,
      LinearLayout lnCustomerDetails, AppCompatTextView tvMenuAppVersion,
      AppCompatTextView tvMenuLoginOrSignUp, AppCompatTextView tvName,
      AppCompatTextView tvPhoneNo, View viewContactUs, View viewConversation, View viewCookReview,
      View viewCurrentOrder, View viewFaq, View viewFeedback, View viewGrantFood,
      View viewGroceryReview, View viewHelp, View viewJoinCook, View viewJoinDriver,
      View viewJoinGrocery, View viewLogout, View viewManageAddress, View viewOffers,
      View viewPastOrder, View viewReferFriend, View viewRewardPoint, View viewSettings,
      View viewWishList) {
    // _localFieldCount passes unchanged to ViewDataBinding; this class declares no observable
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.layContactUs = layContactUs;
    this.layConversation = layConversation;
    this.layCookReview = layCookReview;
    this.layCurrentOrder = layCurrentOrder;
    this.layFaq = layFaq;
    this.layFeedback = layFeedback;
    this.layGrantFood = layGrantFood;
    this.layGroceryReview = layGroceryReview;
    this.layHelp = layHelp;
    this.layJoinCook = layJoinCook;
    this.layJoinDriver = layJoinDriver;
    this.layJoinGrocery = layJoinGrocery;
    this.layLogout = layLogout;
    this.layManageAddress = layManageAddress;
    this.layOffers = layOffers;
    this.layPastOrder = layPastOrder;
    this.layReferFriend = layReferFriend;
    this.layRewardPoint = layRewardPoint;
    this.laySettings = laySettings;
    this.layWishList = layWishList;
    this.lnCustomerDetails = lnCustomerDetails;
    this.tvMenuAppVersion = tvMenuAppVersion;
    this.tvMenuLoginOrSignUp = tvMenuLoginOrSignUp;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
    // View fields are assigned in the same alphabetical order as the lay fields, so the nth view
    // field assigned here matches the nth lay field.
    this.viewContactUs = viewContactUs;
    this.viewConversation = viewConversation;
    this.viewCookReview = viewCookReview;
    this.viewCurrentOrder = viewCurrentOrder;
    this.viewFaq = viewFaq;
    this.viewFeedback = viewFeedback;
    this.viewGrantFood = viewGrantFood;
    this.viewGroceryReview = viewGroceryReview;
    this.viewHelp = viewHelp;
    this.viewJoinCook = viewJoinCook;
    this.viewJoinDriver = viewJoinDriver;
    this.viewJoinGrocery = viewJoinGrocery;
    this.viewLogout = viewLogout;
    this.viewManageAddress = viewManageAddress;
    this.viewOffers = viewOffers;
    this.viewPastOrder = viewPastOrder;
    this.viewReferFriend = viewReferFriend;
    this.viewRewardPoint = viewRewardPoint;
    this.viewSettings = viewSettings;
    this.viewWishList = viewWishList;
  }

  @NonNull
  public static ItemTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot to the inflater with the default component; with
    // attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component overload, where the component may be null; the three-argument inflate
    // ends here.
    return ViewDataBinding.<ItemTabMenuBinding>inflateInternal(inflater, R.layout.item_tab_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // no container layout parameters until the caller adds it.
    return ViewDataBinding.<ItemTabMenuBinding>inflateInternal(inflater, R.layout.item_tab_menu, null, false, component);
  }

  public static ItemTabMenuBinding bind(@NonNull View view) {
    // Expects the root view of an item_tab_menu layout and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, using R.layout.item_tab_menu to identify the
    // layout.
    return (ItemTabMenuBinding)bind(component, view, R.layout.item_tab_menu);
  }
}
