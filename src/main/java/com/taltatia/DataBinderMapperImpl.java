/*
 * Maps 111 Android layout resources to their concrete ViewDataBinding classes, in both directions,
 * as a DataBinderMapper subclass. A static SparseIntArray turns each R.layout id into a small
 * positive local constant. getDataBinder switches on that constant, checks the root view's tag
 * string, and constructs the matching binding class. getLayoutId goes the other way, from tag
 * string to R.layout id, through a HashMap held in a nested class that is filled on first use.
 * convertBrIdToString reads a one-entry id-to-name table, and collectDependencies returns one
 * further mapper from the androidx base adapters library. All tables are filled in static
 * initialisers and are not written again by the code here.
 */
package com.taltatia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatia.databinding.ActivityAddressBindingImpl;
import com.taltatia.databinding.ActivityAddressSelectionNewBindingImpl;
import com.taltatia.databinding.ActivityForgotPasswordBindingImpl;
import com.taltatia.databinding.ActivityTaltaTiaBindingImpl;
import com.taltatia.databinding.ActivityLanguageBindingImpl;
import com.taltatia.databinding.ActivityLoginBindingImpl;
import com.taltatia.databinding.ActivityMobileBindingImpl;
import com.taltatia.databinding.ActivityMobileVerificationBindingImpl;
import com.taltatia.databinding.ActivityPlayVideoBindingImpl;
import com.taltatia.databinding.ActivityRegisterBindingImpl;
import com.taltatia.databinding.ActivitySplashBindingImpl;
import com.taltatia.databinding.ActivityTrackOrderBindingImpl;
import com.taltatia.databinding.DialogCancelOrderCommentBindingImpl;
import com.taltatia.databinding.DialogCharityCategoryBindingImpl;
import com.taltatia.databinding.DialogCountryListBindingImpl;
import com.taltatia.databinding.DialogCouponBindingImpl;
import com.taltatia.databinding.DialogCuisineListBindingImpl;
import com.taltatia.databinding.DialogDeliveryChargesBindingImpl;
import com.taltatia.databinding.DialogFilterBindingImpl;
import com.taltatia.databinding.DialogFoodSelectionBindingImpl;
import com.taltatia.databinding.DialogGrantFoodsBindingImpl;
import com.taltatia.databinding.DialogGroceryFilterBindingImpl;
import com.taltatia.databinding.DialogImageBindingImpl;
import com.taltatia.databinding.DialogIngredientsBindingImpl;
import com.taltatia.databinding.DialogOfferDetailsBindingImpl;
import com.taltatia.databinding.DialogRateUsBindingImpl;
import com.taltatia.databinding.DialogRatingAlertBindingImpl;
import com.taltatia.databinding.DialogRatingBindingImpl;
import com.taltatia.databinding.DialogReferFriendBindingImpl;
import com.taltatia.databinding.DialogRestLocationBindingImpl;
import com.taltatia.databinding.DialogVendorsBindingImpl;
import com.taltatia.databinding.FragAddressBindingImpl;
import com.taltatia.databinding.FragCart1BindingImpl;
import com.taltatia.databinding.FragChangePasswordBindingImpl;
import com.taltatia.databinding.FragChatBindingImpl;
import com.taltatia.databinding.FragCmsContentBindingImpl;
import com.taltatia.databinding.FragContactUsBindingImpl;
import com.taltatia.databinding.FragFeedbackBindingImpl;
import com.taltatia.databinding.FragFoodHomeBindingImpl;
import com.taltatia.databinding.FragFullscreenImageBindingImpl;
import com.taltatia.databinding.FragGroceryHomeBindingImpl;
import com.taltatia.databinding.FragGroceryOrderDetailsBindingImpl;
import com.taltatia.databinding.FragGroceryProductDetailsBindingImpl;
import com.taltatia.databinding.FragGroceryProductListBindingImpl;
import com.taltatia.databinding.FragGroceryStoreBindingImpl;
import com.taltatia.databinding.FragHomeBindingImpl;
import com.taltatia.databinding.FragMenuDetailsBindingImpl;
import com.taltatia.databinding.FragMenuListBindingImpl;
import com.taltatia.databinding.FragNotificationsBindingImpl;
import com.taltatia.databinding.FragOrderDetailsBindingImpl;
import com.taltatia.databinding.FragOrderPlacedBindingImpl;
import com.taltatia.databinding.FragPaymentBindingImpl;
import com.taltatia.databinding.FragProfileBindingImpl;
import com.taltatia.databinding.FragRatingReviewBindingImpl;
import com.taltatia.databinding.FragRestItemBindingImpl;
import com.taltatia.databinding.FragRewardPointBindingImpl;
import com.taltatia.databinding.FragSearchResultBindingImpl;
import com.taltatia.databinding.FragSendReviewBindingImpl;
import com.taltatia.databinding.FragSettingsBindingImpl;
import com.taltatia.databinding.ItemAddressListBindingImpl;
import com.taltatia.databinding.ItemAppetizingOptionBindingImpl;
import com.taltatia.databinding.ItemCartBindingImpl;
import com.taltatia.databinding.ItemCartListBindingImpl;
import com.taltatia.databinding.ItemCharityCategoryBindingImpl;
import com.taltatia.databinding.ItemCharityUserBindingImpl;
import com.taltatia.databinding.ItemChatFriendBindingImpl;
import com.taltatia.databinding.ItemChatNewBindingImpl;
import com.taltatia.databinding.ItemCuisineBindingImpl;
import com.taltatia.databinding.ItemDeliveryChargesBindingImpl;
import com.taltatia.databinding.ItemFaqBindingImpl;
import com.taltatia.databinding.ItemFoodTypeBindingImpl;
import com.taltatia.databinding.ItemGroceryCartBindingImpl;
import com.taltatia.databinding.ItemGroceryCartListBindingImpl;
import com.taltatia.databinding.ItemGroceryCharityUserBindingImpl;
import com.taltatia.databinding.ItemGroceryHomeGridBindingImpl;
import com.taltatia.databinding.ItemGroceryHomeLargeBindingImpl;
import com.taltatia.databinding.ItemGroceryPastOrderBindingImpl;
import com.taltatia.databinding.ItemGroceryProductListBindingImpl;
import com.taltatia.databinding.ItemGroceryStoreBindingImpl;
import com.taltatia.databinding.ItemHomeGridBindingImpl;
import com.taltatia.databinding.ItemHomeLargeBindingImpl;
import com.taltatia.databinding.ItemHomeSliderBindingImpl;
import com.taltatia.databinding.ItemIngredientsBindingImpl;
import com.taltatia.databinding.ItemIntentBindingImpl;
import com.taltatia.databinding.ItemLanguageBindingImpl;
import com.taltatia.databinding.ItemMenuCategoryListBindingImpl;
import com.taltatia.databinding.ItemMenuListBindingImpl;
import com.taltatia.databinding.ItemNotificationsBindingImpl;
import com.taltatia.databinding.ItemOfferListBindingImpl;
import com.taltatia.databinding.ItemOptionParamBindingImpl;
import com.taltatia.databinding.ItemOrderListBindingImpl;
import com.taltatia.databinding.ItemPastOrderBindingImpl;
import com.taltatia.databinding.ItemProductTypeBindingImpl;
import com.taltatia.databinding.ItemQuestionBindingImpl;
import com.taltatia.databinding.ItemRatingsBindingImpl;
import com.taltatia.databinding.ItemRestGridBindingImpl;
import com.taltatia.databinding.ItemReviewBindingImpl;
import com.taltatia.databinding.ItemStoreTypeBindingImpl;
import com.taltatia.databinding.ItemSubMenuBindingImpl;
import com.taltatia.databinding.ItemSubOptionParamBindingImpl;
import com.taltatia.databinding.ItemTabMenuBindingImpl;
import com.taltatia.databinding.ItemTestProductTypeBindingImpl;
import com.taltatia.databinding.ItemVideoListBindingImpl;
import com.taltatia.databinding.ListItemCountryBindingImpl;
import com.taltatia.databinding.ActivityOnBoardingBindingImpl;
import com.taltatia.databinding.ActivitySpecialEventPopupBindingImpl;
import com.taltatia.databinding.CollapsingToolbarWithCoverBindingImpl;
import com.taltatia.databinding.FragmentHomeSelectionBindingImpl;
import com.taltatia.databinding.ItemCuisineForHomeBindingImpl;
import com.taltatia.databinding.LayoutFilterBottomSheetBindingImpl;
import com.taltatia.databinding.LayoutNewVendorSerachAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is described in four places that must agree: a local constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all four together. Leaving one
 * out makes getDataBinder return null or throw for that layout, or makes getLayoutId answer 0 for
 * its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 111 with no gaps or repeats, and they are used only as
   * switch labels and as lookup values. Their numbers carry no meaning beyond being distinct and
   * above zero. Zero must stay unused because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any result not greater than 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSSELECTIONNEW = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  /**
   * Value 4 is keyed by R.layout.activity_hom_eats, yet its switch case builds
   * ActivityTaltaTiaBindingImpl. The constant, the layout resource and the binding class therefore
   * do not share one stem, so a search on any one of the three names will not find the other two.
   */
  private static final int LAYOUT_ACTIVITYHOMEATS = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMOBILE = 7;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 12;

  /**
   * Constants 13 through 31 cover the resources whose names begin with dialog_. Within the first
   * 104 constants, the order follows the alphabetical order of the resource names. The order has
   * no effect on any lookup; only the uniqueness of the values matters.
   */
  private static final int LAYOUT_DIALOGCANCELORDERCOMMENT = 13;

  private static final int LAYOUT_DIALOGCHARITYCATEGORY = 14;

  private static final int LAYOUT_DIALOGCOUNTRYLIST = 15;

  private static final int LAYOUT_DIALOGCOUPON = 16;

  private static final int LAYOUT_DIALOGCUISINELIST = 17;

  private static final int LAYOUT_DIALOGDELIVERYCHARGES = 18;

  private static final int LAYOUT_DIALOGFILTER = 19;

  private static final int LAYOUT_DIALOGFOODSELECTION = 20;

  private static final int LAYOUT_DIALOGGRANTFOODS = 21;

  private static final int LAYOUT_DIALOGGROCERYFILTER = 22;

  private static final int LAYOUT_DIALOGIMAGE = 23;

  private static final int LAYOUT_DIALOGINGREDIENTS = 24;

  private static final int LAYOUT_DIALOGOFFERDETAILS = 25;

  private static final int LAYOUT_DIALOGRATEUS = 26;

  private static final int LAYOUT_DIALOGRATING = 27;

  private static final int LAYOUT_DIALOGRATINGALERT = 28;

  private static final int LAYOUT_DIALOGREFERFRIEND = 29;

  private static final int LAYOUT_DIALOGRESTLOCATION = 30;

  private static final int LAYOUT_DIALOGVENDORS = 31;

  /**
   * Constants 32 through 59 cover the frag_ resources. The constant names drop the underscores of
   * the resource names, so frag_cart_1 becomes LAYOUT_FRAGCART1 and frag_cms_content becomes
   * LAYOUT_FRAGCMSCONTENT.
   */
  private static final int LAYOUT_FRAGADDRESS = 32;

  /**
   * The digit in FRAGCART1 comes from the resource name frag_cart_1 itself, not from any numbering
   * scheme. The constant's value is 33, which is unrelated to that digit.
   */
  private static final int LAYOUT_FRAGCART1 = 33;

  private static final int LAYOUT_FRAGCHANGEPASSWORD = 34;

  private static final int LAYOUT_FRAGCHAT = 35;

  private static final int LAYOUT_FRAGCMSCONTENT = 36;

  private static final int LAYOUT_FRAGCONTACTUS = 37;

  private static final int LAYOUT_FRAGFEEDBACK = 38;

  private static final int LAYOUT_FRAGFOODHOME = 39;

  private static final int LAYOUT_FRAGFULLSCREENIMAGE = 40;

  private static final int LAYOUT_FRAGGROCERYHOME = 41;

  private static final int LAYOUT_FRAGGROCERYORDERDETAILS = 42;

  private static final int LAYOUT_FRAGGROCERYPRODUCTDETAILS = 43;

  private static final int LAYOUT_FRAGGROCERYPRODUCTLIST = 44;

  private static final int LAYOUT_FRAGGROCERYSTORE = 45;

  private static final int LAYOUT_FRAGHOME = 46;

  private static final int LAYOUT_FRAGMENUDETAILS = 47;

  private static final int LAYOUT_FRAGMENULIST = 48;

  private static final int LAYOUT_FRAGNOTIFICATIONS = 49;

  private static final int LAYOUT_FRAGORDERDETAILS = 50;

  private static final int LAYOUT_FRAGORDERPLACED = 51;

  private static final int LAYOUT_FRAGPAYMENT = 52;

  private static final int LAYOUT_FRAGPROFILE = 53;

  private static final int LAYOUT_FRAGRATINGREVIEW = 54;

  private static final int LAYOUT_FRAGRESTITEM = 55;

  private static final int LAYOUT_FRAGREWARDPOINT = 56;

  private static final int LAYOUT_FRAGSEARCHRESULT = 57;

  private static final int LAYOUT_FRAGSENDREVIEW = 58;

  private static final int LAYOUT_FRAGSETTINGS = 59;

  /**
   * Constants 60 through 103 cover the item_ resources. Several of their names are prefixes of one
   * another, such as item_cart and item_cart_list, or item_home_grid and item_home_large. Each
   * still gets its own constant and its own exact-match case.
   */
  private static final int LAYOUT_ITEMADDRESSLIST = 60;

  private static final int LAYOUT_ITEMAPPETIZINGOPTION = 61;

  private static final int LAYOUT_ITEMCART = 62;

  private static final int LAYOUT_ITEMCARTLIST = 63;

  private static final int LAYOUT_ITEMCHARITYCATEGORY = 64;

  private static final int LAYOUT_ITEMCHARITYUSER = 65;

  private static final int LAYOUT_ITEMCHATFRIEND = 66;

  private static final int LAYOUT_ITEMCHATNEW = 67;

  private static final int LAYOUT_ITEMCUISINE = 68;

  private static final int LAYOUT_ITEMDELIVERYCHARGES = 69;

  private static final int LAYOUT_ITEMFAQ = 70;

  private static final int LAYOUT_ITEMFOODTYPE = 71;

  private static final int LAYOUT_ITEMGROCERYCART = 72;

  private static final int LAYOUT_ITEMGROCERYCARTLIST = 73;

  private static final int LAYOUT_ITEMGROCERYCHARITYUSER = 74;

  private static final int LAYOUT_ITEMGROCERYHOMEGRID = 75;

  private static final int LAYOUT_ITEMGROCERYHOMELARGE = 76;

  private static final int LAYOUT_ITEMGROCERYPASTORDER = 77;

  private static final int LAYOUT_ITEMGROCERYPRODUCTLIST = 78;

  private static final int LAYOUT_ITEMGROCERYSTORE = 79;

  private static final int LAYOUT_ITEMHOMEGRID = 80;

  private static final int LAYOUT_ITEMHOMELARGE = 81;

  private static final int LAYOUT_ITEMHOMESLIDER = 82;

  private static final int LAYOUT_ITEMINGREDIENTS = 83;

  private static final int LAYOUT_ITEMINTENT = 84;

  private static final int LAYOUT_ITEMLANGUAGE = 85;

  private static final int LAYOUT_ITEMMENUCATEGORYLIST = 86;

  private static final int LAYOUT_ITEMMENULIST = 87;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 88;

  private static final int LAYOUT_ITEMOFFERLIST = 89;

  private static final int LAYOUT_ITEMOPTIONPARAM = 90;

  private static final int LAYOUT_ITEMORDERLIST = 91;

  private static final int LAYOUT_ITEMPASTORDER = 92;

  private static final int LAYOUT_ITEMPRODUCTTYPE = 93;

  private static final int LAYOUT_ITEMQUESTION = 94;

  private static final int LAYOUT_ITEMRATINGS = 95;

  private static final int LAYOUT_ITEMRESTGRID = 96;

  private static final int LAYOUT_ITEMREVIEW = 97;

  private static final int LAYOUT_ITEMSTORETYPE = 98;

  private static final int LAYOUT_ITEMSUBMENU = 99;

  private static final int LAYOUT_ITEMSUBOPTIONPARAM = 100;

  private static final int LAYOUT_ITEMTABMENU = 101;

  private static final int LAYOUT_ITEMTESTPRODUCTTYPE = 102;

  private static final int LAYOUT_ITEMVIDEOLIST = 103;

  /**
   * Value 104 belongs to list_item_country, the only resource that starts with list_item rather
   * than item_. In alphabetical order it therefore sorts after the whole item_ block, which is why
   * it follows value 103.
   */
  private static final int LAYOUT_LISTITEMCOUNTRY = 104;

  /**
   * Constants 105 through 111 form a trailing block that does not continue the alphabetical order
   * of 1 to 104. For example, activity_on_boarding gets 105 rather than a slot among the other
   * activity_ constants. Numbering new entries after 111 in the same way leaves every existing
   * value unchanged.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 105;

  private static final int LAYOUT_ACTIVITYSPECIALEVENTPOPUP = 106;

  private static final int LAYOUT_COLLAPSINGTOOLBARWITHCOVER = 107;

  private static final int LAYOUT_FRAGMENTHOMESELECTION = 108;

  private static final int LAYOUT_ITEMCUISINEFORHOME = 109;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 110;

  /**
   * 111 is both the highest constant and the number of layouts. The same figure appears as the
   * initial capacity of both lookup tables below.
   */
  private static final int LAYOUT_LAYOUTNEWVENDORSERACHADAPTER = 111;

  /**
   * Keyed by R.layout resource id and valued by the local constant from 1 to 111. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup among 111 entries takes at
   * most about seven comparisons and boxes neither int. The initial capacity matches the 111 puts
   * below, so the backing arrays do not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. A put with a key already present would overwrite the earlier value. Each
    // line here names a different layout resource, and distinct resources have distinct ids, so
    // all 111 entries survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_selection_new, LAYOUT_ACTIVITYADDRESSSELECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    // Pairs R.layout.activity_hom_eats with constant 4. That constant's switch case is the one
    // that builds ActivityTaltaTiaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hom_eats, LAYOUT_ACTIVITYHOMEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile, LAYOUT_ACTIVITYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_order_comment, LAYOUT_DIALOGCANCELORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charity_category, LAYOUT_DIALOGCHARITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_list, LAYOUT_DIALOGCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cuisine_list, LAYOUT_DIALOGCUISINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_charges, LAYOUT_DIALOGDELIVERYCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_food_selection, LAYOUT_DIALOGFOODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grant_foods, LAYOUT_DIALOGGRANTFOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grocery_filter, LAYOUT_DIALOGGROCERYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ingredients, LAYOUT_DIALOGINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offer_details, LAYOUT_DIALOGOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_alert, LAYOUT_DIALOGRATINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refer_friend, LAYOUT_DIALOGREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rest_location, LAYOUT_DIALOGRESTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vendors, LAYOUT_DIALOGVENDORS);
    // The frag_ block starts here with constant 32 and runs to frag_settings at 59. The put order
    // mirrors the constant order, although SparseIntArray would sort the keys whatever order they
    // arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_address, LAYOUT_FRAGADDRESS);
    // The resource name frag_cart_1 already ends in a digit. Its tag string therefore becomes
    // layout/frag_cart_1_0, with the _0 suffix added after the name's own _1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cart_1, LAYOUT_FRAGCART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_change_password, LAYOUT_FRAGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat, LAYOUT_FRAGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cms_content, LAYOUT_FRAGCMSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_contact_us, LAYOUT_FRAGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_feedback, LAYOUT_FRAGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_food_home, LAYOUT_FRAGFOODHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_fullscreen_image, LAYOUT_FRAGFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_grocery_home, LAYOUT_FRAGGROCERYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_grocery_order_details, LAYOUT_FRAGGROCERYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_grocery_product_details, LAYOUT_FRAGGROCERYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_grocery_product_list, LAYOUT_FRAGGROCERYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_grocery_store, LAYOUT_FRAGGROCERYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_menu_details, LAYOUT_FRAGMENUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_menu_list, LAYOUT_FRAGMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_notifications, LAYOUT_FRAGNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order_details, LAYOUT_FRAGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order_placed, LAYOUT_FRAGORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_payment, LAYOUT_FRAGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_profile, LAYOUT_FRAGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rating_review, LAYOUT_FRAGRATINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rest_item, LAYOUT_FRAGRESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_reward_point, LAYOUT_FRAGREWARDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_result, LAYOUT_FRAGSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_send_review, LAYOUT_FRAGSENDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_settings, LAYOUT_FRAGSETTINGS);
    // The item_ block starts here with constant 60. It ends at item_video_list with 103, and
    // list_item_country follows at 104.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appetizing_option, LAYOUT_ITEMAPPETIZINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_list, LAYOUT_ITEMCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_category, LAYOUT_ITEMCHARITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_user, LAYOUT_ITEMCHARITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_friend, LAYOUT_ITEMCHATFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_new, LAYOUT_ITEMCHATNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuisine, LAYOUT_ITEMCUISINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_charges, LAYOUT_ITEMDELIVERYCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_type, LAYOUT_ITEMFOODTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_cart, LAYOUT_ITEMGROCERYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_cart_list, LAYOUT_ITEMGROCERYCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_charity_user, LAYOUT_ITEMGROCERYCHARITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_home_grid, LAYOUT_ITEMGROCERYHOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_home_large, LAYOUT_ITEMGROCERYHOMELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_past_order, LAYOUT_ITEMGROCERYPASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_product_list, LAYOUT_ITEMGROCERYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grocery_store, LAYOUT_ITEMGROCERYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_grid, LAYOUT_ITEMHOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_large, LAYOUT_ITEMHOMELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_slider, LAYOUT_ITEMHOMESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ingredients, LAYOUT_ITEMINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intent, LAYOUT_ITEMINTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_category_list, LAYOUT_ITEMMENUCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_list, LAYOUT_ITEMOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_param, LAYOUT_ITEMOPTIONPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_order, LAYOUT_ITEMPASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type, LAYOUT_ITEMPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ratings, LAYOUT_ITEMRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rest_grid, LAYOUT_ITEMRESTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_type, LAYOUT_ITEMSTORETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_menu, LAYOUT_ITEMSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_option_param, LAYOUT_ITEMSUBOPTIONPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_menu, LAYOUT_ITEMTABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_product_type, LAYOUT_ITEMTESTPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country, LAYOUT_LISTITEMCOUNTRY);
    // From here to the end of the block, the trailing constants 105 to 111 are registered. Their
    // keys mix prefixes such as activity_, collapsing_, fragment_, item_ and layout_, so the
    // prefix of a resource name does not tell which block of constants it falls in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_event_popup, LAYOUT_ACTIVITYSPECIALEVENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsing_toolbar_with_cover, LAYOUT_COLLAPSINGTOOLBARWITHCOVER);
    // fragment_home_selection uses the prefix fragment_, not the frag_ of the block at 32 to 59.
    // Searching for frag_home will find both frag_home and fragment_home_selection, which are
    // separate layouts with separate constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_selection, LAYOUT_FRAGMENTHOMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuisine_for_home, LAYOUT_ITEMCUISINEFORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    // This is the last of the 111 puts. Any later layout would need its own put here, as well as a
    // constant above 111, a switch case and a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_vendor_serach_adapter, LAYOUT_LAYOUTNEWVENDORSERACHADAPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss in SparseIntArray yields 0, the one value no constant uses. That is what lets the
    // test on the next line act as membership in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for all 111
      // layouts instead of each case checking it separately.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a view whose layout id is known throws RuntimeException instead of
        // returning null. A view without its tag is therefore reported rather than skipped.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string literal. A tag that differs in any
      // character, or is not a String at all, lands on that case's IllegalArgumentException. Each
      // case either returns or throws, so no case falls into the next one, and none returns null
      // once the switch is reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          // Calling equals on the literal rather than on the tag means a non-String tag, such as
          // an Integer, simply compares false. The exception message then reports that tag through
          // its toString.
          if ("layout/activity_address_0".equals(tag)) {
            // Each successful match constructs a new binding object. Nothing is cached here, so
            // two calls with the same view return two distinct instances.
            return new ActivityAddressBindingImpl(component, view);
          }
          // The message names the resource and appends the received tag by string concatenation.
          // For instance, a view tagged layout/activity_address_1 would produce a message ending
          // in Received: layout/activity_address_1.
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        // Matching is on the whole string, never on a prefix. A view tagged
        // layout/activity_address_0 but passed with R.layout.activity_address_selection_new
        // reaches this case and throws, even though the two names share the activity_address stem.
        case  LAYOUT_ACTIVITYADDRESSSELECTIONNEW: {
          if ("layout/activity_address_selection_new_0".equals(tag)) {
            return new ActivityAddressSelectionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_selection_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // The case for constant 4 accepts the tag layout/activity_hom_eats_0 and constructs
        // ActivityTaltaTiaBindingImpl. The tag and the class name have different stems here,
        // unlike every neighbouring case.
        case  LAYOUT_ACTIVITYHOMEATS: {
          if ("layout/activity_hom_eats_0".equals(tag)) {
            return new ActivityTaltaTiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hom_eats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILE: {
          if ("layout/activity_mobile_0".equals(tag)) {
            return new ActivityMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
          if ("layout/activity_mobile_verification_0".equals(tag)) {
            return new ActivityMobileVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKORDER: {
          if ("layout/activity_track_order_0".equals(tag)) {
            return new ActivityTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
        }
        // The dialog_ cases start here, covering constants 13 to 31, each in the same two-step
        // shape: match the exact tag, otherwise throw with the resource name in the message.
        case  LAYOUT_DIALOGCANCELORDERCOMMENT: {
          if ("layout/dialog_cancel_order_comment_0".equals(tag)) {
            return new DialogCancelOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARITYCATEGORY: {
          if ("layout/dialog_charity_category_0".equals(tag)) {
            return new DialogCharityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYLIST: {
          if ("layout/dialog_country_list_0".equals(tag)) {
            return new DialogCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPON: {
          if ("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUISINELIST: {
          if ("layout/dialog_cuisine_list_0".equals(tag)) {
            return new DialogCuisineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cuisine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYCHARGES: {
          if ("layout/dialog_delivery_charges_0".equals(tag)) {
            return new DialogDeliveryChargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_charges is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOODSELECTION: {
          if ("layout/dialog_food_selection_0".equals(tag)) {
            return new DialogFoodSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_food_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRANTFOODS: {
          if ("layout/dialog_grant_foods_0".equals(tag)) {
            return new DialogGrantFoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grant_foods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROCERYFILTER: {
          if ("layout/dialog_grocery_filter_0".equals(tag)) {
            return new DialogGroceryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grocery_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGE: {
          if ("layout/dialog_image_0".equals(tag)) {
            return new DialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINGREDIENTS: {
          if ("layout/dialog_ingredients_0".equals(tag)) {
            return new DialogIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFFERDETAILS: {
          if ("layout/dialog_offer_details_0".equals(tag)) {
            return new DialogOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        // dialog_rating and dialog_rating_alert, handled in the next case, are separate constants
        // 27 and 28. A view tagged for one of them passed with the other's layout id throws rather
        // than being accepted.
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGALERT: {
          if ("layout/dialog_rating_alert_0".equals(tag)) {
            return new DialogRatingAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFERFRIEND: {
          if ("layout/dialog_refer_friend_0".equals(tag)) {
            return new DialogReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTLOCATION: {
          if ("layout/dialog_rest_location_0".equals(tag)) {
            return new DialogRestLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rest_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVENDORS: {
          if ("layout/dialog_vendors_0".equals(tag)) {
            return new DialogVendorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vendors is invalid. Received: " + tag);
        }
        // The frag_ cases run from here through frag_settings. Each accepts only the tag formed
        // from its own resource name plus _0.
        case  LAYOUT_FRAGADDRESS: {
          if ("layout/frag_address_0".equals(tag)) {
            return new FragAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_address is invalid. Received: " + tag);
        }
        // Because the resource name ends in _1, the tag accepted here is layout/frag_cart_1_0. A
        // tag of layout/frag_cart_0 does not match and throws the IllegalArgumentException below.
        case  LAYOUT_FRAGCART1: {
          if ("layout/frag_cart_1_0".equals(tag)) {
            return new FragCart1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cart_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHANGEPASSWORD: {
          if ("layout/frag_change_password_0".equals(tag)) {
            return new FragChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHAT: {
          if ("layout/frag_chat_0".equals(tag)) {
            return new FragChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCMSCONTENT: {
          if ("layout/frag_cms_content_0".equals(tag)) {
            return new FragCmsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cms_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCONTACTUS: {
          if ("layout/frag_contact_us_0".equals(tag)) {
            return new FragContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFEEDBACK: {
          if ("layout/frag_feedback_0".equals(tag)) {
            return new FragFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFOODHOME: {
          if ("layout/frag_food_home_0".equals(tag)) {
            return new FragFoodHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_food_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFULLSCREENIMAGE: {
          if ("layout/frag_fullscreen_image_0".equals(tag)) {
            return new FragFullscreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fullscreen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGROCERYHOME: {
          if ("layout/frag_grocery_home_0".equals(tag)) {
            return new FragGroceryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_grocery_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGROCERYORDERDETAILS: {
          if ("layout/frag_grocery_order_details_0".equals(tag)) {
            return new FragGroceryOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_grocery_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGROCERYPRODUCTDETAILS: {
          if ("layout/frag_grocery_product_details_0".equals(tag)) {
            return new FragGroceryProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_grocery_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGROCERYPRODUCTLIST: {
          if ("layout/frag_grocery_product_list_0".equals(tag)) {
            return new FragGroceryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_grocery_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGROCERYSTORE: {
          if ("layout/frag_grocery_store_0".equals(tag)) {
            return new FragGroceryStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_grocery_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENUDETAILS: {
          if ("layout/frag_menu_details_0".equals(tag)) {
            return new FragMenuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_menu_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENULIST: {
          if ("layout/frag_menu_list_0".equals(tag)) {
            return new FragMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNOTIFICATIONS: {
          if ("layout/frag_notifications_0".equals(tag)) {
            return new FragNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDERDETAILS: {
          if ("layout/frag_order_details_0".equals(tag)) {
            return new FragOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDERPLACED: {
          if ("layout/frag_order_placed_0".equals(tag)) {
            return new FragOrderPlacedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order_placed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMENT: {
          if ("layout/frag_payment_0".equals(tag)) {
            return new FragPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROFILE: {
          if ("layout/frag_profile_0".equals(tag)) {
            return new FragProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRATINGREVIEW: {
          if ("layout/frag_rating_review_0".equals(tag)) {
            return new FragRatingReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rating_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRESTITEM: {
          if ("layout/frag_rest_item_0".equals(tag)) {
            return new FragRestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rest_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGREWARDPOINT: {
          if ("layout/frag_reward_point_0".equals(tag)) {
            return new FragRewardPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_reward_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHRESULT: {
          if ("layout/frag_search_result_0".equals(tag)) {
            return new FragSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSENDREVIEW: {
          if ("layout/frag_send_review_0".equals(tag)) {
            return new FragSendReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_send_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSETTINGS: {
          if ("layout/frag_settings_0".equals(tag)) {
            return new FragSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_settings is invalid. Received: " + tag);
        }
        // The item_ cases start here with constant 60. Several pairs share a prefix, for example
        // item_cart and item_cart_list, or item_sub_menu and item_sub_option_param, and each pair
        // relies on whole-string comparison to tell them apart.
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPETIZINGOPTION: {
          if ("layout/item_appetizing_option_0".equals(tag)) {
            return new ItemAppetizingOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appetizing_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTLIST: {
          if ("layout/item_cart_list_0".equals(tag)) {
            return new ItemCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARITYCATEGORY: {
          if ("layout/item_charity_category_0".equals(tag)) {
            return new ItemCharityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARITYUSER: {
          if ("layout/item_charity_user_0".equals(tag)) {
            return new ItemCharityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATFRIEND: {
          if ("layout/item_chat_friend_0".equals(tag)) {
            return new ItemChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATNEW: {
          if ("layout/item_chat_new_0".equals(tag)) {
            return new ItemChatNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUISINE: {
          if ("layout/item_cuisine_0".equals(tag)) {
            return new ItemCuisineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cuisine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYCHARGES: {
          if ("layout/item_delivery_charges_0".equals(tag)) {
            return new ItemDeliveryChargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_charges is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODTYPE: {
          if ("layout/item_food_type_0".equals(tag)) {
            return new ItemFoodTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_type is invalid. Received: " + tag);
        }
        // The grocery cases from 72 to 79 parallel non-grocery layouts such as item_cart and
        // item_home_grid. Each has its own tag string, so a grocery view passed with the
        // non-grocery layout id throws.
        case  LAYOUT_ITEMGROCERYCART: {
          if ("layout/item_grocery_cart_0".equals(tag)) {
            return new ItemGroceryCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROCERYCARTLIST: {
          if ("layout/item_grocery_cart_list_0".equals(tag)) {
            return new ItemGroceryCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROCERYCHARITYUSER: {
          if ("layout/item_grocery_charity_user_0".equals(tag)) {
            return new ItemGroceryCharityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_charity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROCERYHOMEGRID: {
          if ("layout/item_grocery_home_grid_0".equals(tag)) {
            return new ItemGroceryHomeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_home_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROCERYHOMELARGE: {
          if ("layout/item_grocery_home_large_0".equals(tag)) {
            return new ItemGroceryHomeLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_home_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROCERYPASTORDER: {
          if ("layout/item_grocery_past_order_0".equals(tag)) {
            return new ItemGroceryPastOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_past_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROCERYPRODUCTLIST: {
          if ("layout/item_grocery_product_list_0".equals(tag)) {
            return new ItemGroceryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROCERYSTORE: {
          if ("layout/item_grocery_store_0".equals(tag)) {
            return new ItemGroceryStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grocery_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGRID: {
          if ("layout/item_home_grid_0".equals(tag)) {
            return new ItemHomeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELARGE: {
          if ("layout/item_home_large_0".equals(tag)) {
            return new ItemHomeLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESLIDER: {
          if ("layout/item_home_slider_0".equals(tag)) {
            return new ItemHomeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINGREDIENTS: {
          if ("layout/item_ingredients_0".equals(tag)) {
            return new ItemIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENT: {
          if ("layout/item_intent_0".equals(tag)) {
            return new ItemIntentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCATEGORYLIST: {
          if ("layout/item_menu_category_list_0".equals(tag)) {
            return new ItemMenuCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULIST: {
          if ("layout/item_menu_list_0".equals(tag)) {
            return new ItemMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONS: {
          if ("layout/item_notifications_0".equals(tag)) {
            return new ItemNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLIST: {
          if ("layout/item_offer_list_0".equals(tag)) {
            return new ItemOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONPARAM: {
          if ("layout/item_option_param_0".equals(tag)) {
            return new ItemOptionParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_param is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTORDER: {
          if ("layout/item_past_order_0".equals(tag)) {
            return new ItemPastOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTYPE: {
          if ("layout/item_product_type_0".equals(tag)) {
            return new ItemProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            return new ItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATINGS: {
          if ("layout/item_ratings_0".equals(tag)) {
            return new ItemRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTGRID: {
          if ("layout/item_rest_grid_0".equals(tag)) {
            return new ItemRestGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rest_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEW: {
          if ("layout/item_review_0".equals(tag)) {
            return new ItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORETYPE: {
          if ("layout/item_store_type_0".equals(tag)) {
            return new ItemStoreTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBMENU: {
          if ("layout/item_sub_menu_0".equals(tag)) {
            return new ItemSubMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBOPTIONPARAM: {
          if ("layout/item_sub_option_param_0".equals(tag)) {
            return new ItemSubOptionParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_option_param is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABMENU: {
          if ("layout/item_tab_menu_0".equals(tag)) {
            return new ItemTabMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_menu is invalid. Received: " + tag);
        }
        // item_test_product_type, at 102, and item_product_type, at 93, are distinct layouts with
        // distinct binding classes. Only the full tag decides which one is built.
        case  LAYOUT_ITEMTESTPRODUCTTYPE: {
          if ("layout/item_test_product_type_0".equals(tag)) {
            return new ItemTestProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        // This case handles the single list_item_ resource, at 104, whose tag begins
        // layout/list_item_ rather than layout/item_.
        case  LAYOUT_LISTITEMCOUNTRY: {
          if ("layout/list_item_country_0".equals(tag)) {
            return new ListItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_country is invalid. Received: " + tag);
        }
        // The trailing cases for 105 to 111 begin here. They follow the same check-then-construct
        // shape as the earlier cases, despite being numbered after the alphabetical block.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALEVENTPOPUP: {
          if ("layout/activity_special_event_popup_0".equals(tag)) {
            return new ActivitySpecialEventPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_event_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSINGTOOLBARWITHCOVER: {
          if ("layout/collapsing_toolbar_with_cover_0".equals(tag)) {
            return new CollapsingToolbarWithCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsing_toolbar_with_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESELECTION: {
          if ("layout/fragment_home_selection_0".equals(tag)) {
            return new FragmentHomeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUISINEFORHOME: {
          if ("layout/item_cuisine_for_home_0".equals(tag)) {
            return new ItemCuisineForHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cuisine_for_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
          if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
            return new LayoutFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_bottom_sheet is invalid. Received: " + tag);
        }
        // The tag must match the resource name letter for letter, including its spelling serach.
        // Changing the spelling in only one of the four places that describe this layout breaks
        // the match.
        case  LAYOUT_LAYOUTNEWVENDORSERACHADAPTER: {
          if ("layout/layout_new_vendor_serach_adapter_0".equals(tag)) {
            return new LayoutNewVendorSerachAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_vendor_serach_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, because every case in the switch
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that the views[0] access below cannot fail on a null array or on an array
    // of length zero.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once, whatever the local id is.
      switch(localizedLayoutId) {
      }
    }
    // Reached both for unknown layout ids and, because the switch above is empty, for every known
    // one with a tagged first view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null test answers before InnerLayoutIdLookup is touched. A null tag therefore never
    // triggers the loading and filling of the 111-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser. The
    // string map is therefore built on the first getLayoutId call, not when this outer class
    // loads. The JVM runs a class's initialisation once, even if several threads arrive at the
    // same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer on a hit. On a miss, HashMap.get returns null, which is turned into 0
    // here instead of risking a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call here is what runs InnerBrLookup's static initialiser, in the same way
    // getLayoutId loads its own nested table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below. The list is an ArrayList, so it still grows
    // if a caller adds to it later.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class is also called DataBinderMapperImpl.
    // A bare name here would refer to this class instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static field is filled only when convertBrIdToString first reads it,
   * separately from the outer class's own initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is named _all. No other key is ever added, so this table answers with a name for 0
      // and for no other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder for the tag-to-id map used by getLayoutId. Its keys are the same strings the
   * switch in getDataBinder compares against, and its values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP accepts. For example, getLayoutId on layout/frag_cart_1_0 gives
   * R.layout.frag_cart_1, which maps to 33, whose case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 111 up to 128 buckets. With the default load factor of
     * 0.75, the resize threshold is 96, so inserting the 97th of the 111 entries doubles the table
     * to 256 once during this static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key follows the pattern layout/ plus the resource name plus _0, and its value is the
      // R.layout field with the same name. If a key and its field ever disagreed, getLayoutId
      // would hand back the id of a layout other than the one the tag names.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_selection_new_0", R.layout.activity_address_selection_new);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      // The tag layout/activity_hom_eats_0 maps back to R.layout.activity_hom_eats. That id leads,
      // through constant 4, to ActivityTaltaTiaBindingImpl.
      sKeys.put("layout/activity_hom_eats_0", R.layout.activity_hom_eats);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mobile_0", R.layout.activity_mobile);
      sKeys.put("layout/activity_mobile_verification_0", R.layout.activity_mobile_verification);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_track_order_0", R.layout.activity_track_order);
      sKeys.put("layout/dialog_cancel_order_comment_0", R.layout.dialog_cancel_order_comment);
      sKeys.put("layout/dialog_charity_category_0", R.layout.dialog_charity_category);
      sKeys.put("layout/dialog_country_list_0", R.layout.dialog_country_list);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_cuisine_list_0", R.layout.dialog_cuisine_list);
      sKeys.put("layout/dialog_delivery_charges_0", R.layout.dialog_delivery_charges);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_food_selection_0", R.layout.dialog_food_selection);
      sKeys.put("layout/dialog_grant_foods_0", R.layout.dialog_grant_foods);
      sKeys.put("layout/dialog_grocery_filter_0", R.layout.dialog_grocery_filter);
      sKeys.put("layout/dialog_image_0", R.layout.dialog_image);
      sKeys.put("layout/dialog_ingredients_0", R.layout.dialog_ingredients);
      sKeys.put("layout/dialog_offer_details_0", R.layout.dialog_offer_details);
      sKeys.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_rating_alert_0", R.layout.dialog_rating_alert);
      sKeys.put("layout/dialog_refer_friend_0", R.layout.dialog_refer_friend);
      sKeys.put("layout/dialog_rest_location_0", R.layout.dialog_rest_location);
      sKeys.put("layout/dialog_vendors_0", R.layout.dialog_vendors);
      sKeys.put("layout/frag_address_0", R.layout.frag_address);
      // The key is layout/frag_cart_1_0, with _0 after the name's own _1. A lookup of
      // layout/frag_cart_1 alone therefore misses and returns 0.
      sKeys.put("layout/frag_cart_1_0", R.layout.frag_cart_1);
      sKeys.put("layout/frag_change_password_0", R.layout.frag_change_password);
      sKeys.put("layout/frag_chat_0", R.layout.frag_chat);
      sKeys.put("layout/frag_cms_content_0", R.layout.frag_cms_content);
      sKeys.put("layout/frag_contact_us_0", R.layout.frag_contact_us);
      sKeys.put("layout/frag_feedback_0", R.layout.frag_feedback);
      sKeys.put("layout/frag_food_home_0", R.layout.frag_food_home);
      sKeys.put("layout/frag_fullscreen_image_0", R.layout.frag_fullscreen_image);
      sKeys.put("layout/frag_grocery_home_0", R.layout.frag_grocery_home);
      sKeys.put("layout/frag_grocery_order_details_0", R.layout.frag_grocery_order_details);
      sKeys.put("layout/frag_grocery_product_details_0", R.layout.frag_grocery_product_details);
      sKeys.put("layout/frag_grocery_product_list_0", R.layout.frag_grocery_product_list);
      sKeys.put("layout/frag_grocery_store_0", R.layout.frag_grocery_store);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_menu_details_0", R.layout.frag_menu_details);
      sKeys.put("layout/frag_menu_list_0", R.layout.frag_menu_list);
      sKeys.put("layout/frag_notifications_0", R.layout.frag_notifications);
      sKeys.put("layout/frag_order_details_0", R.layout.frag_order_details);
      sKeys.put("layout/frag_order_placed_0", R.layout.frag_order_placed);
      sKeys.put("layout/frag_payment_0", R.layout.frag_payment);
      sKeys.put("layout/frag_profile_0", R.layout.frag_profile);
      sKeys.put("layout/frag_rating_review_0", R.layout.frag_rating_review);
      sKeys.put("layout/frag_rest_item_0", R.layout.frag_rest_item);
      sKeys.put("layout/frag_reward_point_0", R.layout.frag_reward_point);
      sKeys.put("layout/frag_search_result_0", R.layout.frag_search_result);
      sKeys.put("layout/frag_send_review_0", R.layout.frag_send_review);
      sKeys.put("layout/frag_settings_0", R.layout.frag_settings);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_appetizing_option_0", R.layout.item_appetizing_option);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_cart_list_0", R.layout.item_cart_list);
      sKeys.put("layout/item_charity_category_0", R.layout.item_charity_category);
      sKeys.put("layout/item_charity_user_0", R.layout.item_charity_user);
      sKeys.put("layout/item_chat_friend_0", R.layout.item_chat_friend);
      sKeys.put("layout/item_chat_new_0", R.layout.item_chat_new);
      sKeys.put("layout/item_cuisine_0", R.layout.item_cuisine);
      sKeys.put("layout/item_delivery_charges_0", R.layout.item_delivery_charges);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_food_type_0", R.layout.item_food_type);
      sKeys.put("layout/item_grocery_cart_0", R.layout.item_grocery_cart);
      sKeys.put("layout/item_grocery_cart_list_0", R.layout.item_grocery_cart_list);
      sKeys.put("layout/item_grocery_charity_user_0", R.layout.item_grocery_charity_user);
      sKeys.put("layout/item_grocery_home_grid_0", R.layout.item_grocery_home_grid);
      sKeys.put("layout/item_grocery_home_large_0", R.layout.item_grocery_home_large);
      sKeys.put("layout/item_grocery_past_order_0", R.layout.item_grocery_past_order);
      sKeys.put("layout/item_grocery_product_list_0", R.layout.item_grocery_product_list);
      sKeys.put("layout/item_grocery_store_0", R.layout.item_grocery_store);
      sKeys.put("layout/item_home_grid_0", R.layout.item_home_grid);
      sKeys.put("layout/item_home_large_0", R.layout.item_home_large);
      sKeys.put("layout/item_home_slider_0", R.layout.item_home_slider);
      sKeys.put("layout/item_ingredients_0", R.layout.item_ingredients);
      sKeys.put("layout/item_intent_0", R.layout.item_intent);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_menu_category_list_0", R.layout.item_menu_category_list);
      sKeys.put("layout/item_menu_list_0", R.layout.item_menu_list);
      sKeys.put("layout/item_notifications_0", R.layout.item_notifications);
      sKeys.put("layout/item_offer_list_0", R.layout.item_offer_list);
      sKeys.put("layout/item_option_param_0", R.layout.item_option_param);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_past_order_0", R.layout.item_past_order);
      sKeys.put("layout/item_product_type_0", R.layout.item_product_type);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_ratings_0", R.layout.item_ratings);
      sKeys.put("layout/item_rest_grid_0", R.layout.item_rest_grid);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_store_type_0", R.layout.item_store_type);
      sKeys.put("layout/item_sub_menu_0", R.layout.item_sub_menu);
      sKeys.put("layout/item_sub_option_param_0", R.layout.item_sub_option_param);
      sKeys.put("layout/item_tab_menu_0", R.layout.item_tab_menu);
      sKeys.put("layout/item_test_product_type_0", R.layout.item_test_product_type);
      sKeys.put("layout/item_video_list_0", R.layout.item_video_list);
      sKeys.put("layout/list_item_country_0", R.layout.list_item_country);
      // From here the trailing seven layouts are entered, in the same order as constants 105 to
      // 111. Because this is a HashMap, the insertion order has no effect on lookups.
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_special_event_popup_0", R.layout.activity_special_event_popup);
      sKeys.put("layout/collapsing_toolbar_with_cover_0", R.layout.collapsing_toolbar_with_cover);
      sKeys.put("layout/fragment_home_selection_0", R.layout.fragment_home_selection);
      sKeys.put("layout/item_cuisine_for_home_0", R.layout.item_cuisine_for_home);
      sKeys.put("layout/layout_filter_bottom_sheet_0", R.layout.layout_filter_bottom_sheet);
      // This is the 111th and last key, which matches the count of entries in
      // INTERNAL_LAYOUT_ID_LOOKUP and the count of cases in getDataBinder.
      sKeys.put("layout/layout_new_vendor_serach_adapter_0", R.layout.layout_new_vendor_serach_adapter);
    }
  }
}
