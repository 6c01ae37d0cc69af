/*
 * Hosts the app's main screen: one content container whose fragments change through a bottom
 * navigation bar, a right-hand drawer menu, notification intents and calls from the fragments
 * themselves. pushFragments is the main way a screen is shown, and it stores the new fragment in
 * the static currentFragment together with its click and back handlers; popFragment,
 * removeFragment and removeFragmentUntil move those references back down the back stack.
 * Notification intents from onCreate or onNewIntent are routed by type, either refreshing the
 * visible fragment in place or pushing a new one. Logout and notification-read requests go out
 * through CommonApiModel, and OnSuccess, OnFailure and onRetryRequest finish that work. Drawer
 * rows are shown or hidden from the login state and the food-or-grocery mode.
 */
package com.taltatia.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taltatia.R;
import com.taltatia.adapter.IntentItemAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivityTaltaTiaBinding;
import com.taltatia.databinding.DialogReferFriendBinding;
import com.taltatia.enumerations.NotificationType;
import com.taltatia.fragment.AddressFragment;
import com.taltatia.fragment.ChatFragment;
import com.taltatia.fragment.ChatUserListFragment;
import com.taltatia.fragment.ContactUsFragment;
import com.taltatia.fragment.DishesFragment;
import com.taltatia.fragment.FaqsFragment;
import com.taltatia.fragment.FeedbackFragment;
import com.taltatia.fragment.GroceryChatFragment;
import com.taltatia.fragment.GroceryMultiCartFragment;
import com.taltatia.fragment.GroceryOfferFragment;
import com.taltatia.fragment.GroceryOrderDetailsFragment;
import com.taltatia.fragment.GroceryOrderListFragment;
import com.taltatia.fragment.GroceryStoreListFragment;
import com.taltatia.fragment.GroceryWishListFragment;
import com.taltatia.fragment.HomeSelectionFragment;
import com.taltatia.fragment.MultiCartFragment;
import com.taltatia.fragment.NewAddAddressFragment;
import com.taltatia.fragment.NewOrderDetailsFragment;
import com.taltatia.fragment.NotificationFragment;
import com.taltatia.fragment.OfferFragment;
import com.taltatia.fragment.OrderListFragment;
import com.taltatia.fragment.PopularBrandFragment;
import com.taltatia.fragment.ProfileFragment;
import com.taltatia.fragment.ReviewListFragment;
import com.taltatia.fragment.RewardPointFragment;
import com.taltatia.fragment.SettingsFragment;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.ClickEvent;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.interfaces.OnBackPressedEvent;
import com.taltatia.location.LocationServiceClass;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements IVisibleFragment so a fragment can make itself the receiver of forwarded clicks
 * without going through pushFragments.
 */
public class TaltaTiaActivity extends GlobalActivity implements IVisibleFragment {

    /**
     * Binding for activity_hom_eats; it gives access to the drawer layout, the bottom navigation,
     * the bottom bar container and, through layoutMenu, every drawer row.
     */
    ActivityTaltaTiaBinding homEtsBinding;
    /**
     * The share-target dialog. Each showIntentDialog call creates a new one, and the lnIntentItem
     * click dismisses it, so that click needs showIntentDialog to have run first.
     */
    private Dialog dialog;
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them.
     * pushFragments sets it when a transaction is requested, before the fragment is attached, so
     * code that reads it should check isAdded() before touching the fragment's views, as the
     * notification handlers do.
     */
    public static Fragment currentFragment;
    /**
     * Set in initView before any transaction; every push, pop and lookup in this class goes
     * through it.
     */
    public FragmentManager fragmentManager;

    /**
     * The current fragment's click handler; onClickEvent passes it every view id it does not
     * handle itself. It is set by pushFragments, popFragment, removeFragmentUntil and
     * getVisibleFragment.
     */
    public ClickEvent onClick;
    /**
     * Gets the back press whenever the drawer is closed; if it is null the back press does
     * nothing, because onBackPressed never calls super.
     */
    OnBackPressedEvent onBackPressedEvent;
    /**
     * Request code for the storage permission that openConversationFragment asks for;
     * onRequestPermissionsResult matches it.
     */
    public static final int RC_STORAGE = 10001;
    /**
     * isReceiverRegistered keeps register and unregister paired across onResume, onPause and
     * onDestroy; isOpenConversation records that the pending storage request came from the
     * Conversation row, so a grant can open that screen again.
     */
    private boolean isReceiverRegistered = false, isOpenConversation = false;
    public boolean isRatingDialogShowed = false;
    /**
     * notificationId holds the id from the last handled notification and is the value
     * callNotificationReadAPI sends; shareType decides in the lnIntentItem branch whether
     * shareText is replaced by the website link.
     */
    public int shareType = 1, notificationId = 0;
    /**
     * Put in place of %W in the share message; it is overwritten with the website link when
     * shareType is 1 and used as it stands otherwise.
     */
    public String shareText = "";
    /**
     * Created in initView before moveToFragment runs, because a notification intent at launch
     * reaches callNotificationReadAPI, which uses it.
     */
    private CommonApiModel commonApiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through data binding, so later code reaches views as fields of homEtsBinding;
        // initView below depends on this binding already being set.
        homEtsBinding = DataBindingUtil.setContentView(this, R.layout.activity_hom_eats);
        Utils.freeMemory();
        initView();
    }

    private void initView() {
        commonApiModel = new CommonApiModel();

        fragmentManager = getSupportFragmentManager();

        homEtsBinding.bottomNavigation.setOnNavigationItemSelectedListener
                (mOnNavigationItemSelectedListener);
        // Fills the drawer labels and icons and sets which rows are visible before the first
        // fragment appears.
        setDrawerMenuText();
        // Routes the launch intent. On the notification path the landing screen is not pushed, so
        // the back stack starts with whatever handleNotification pushes, and it holds nothing if
        // that method pushes nothing.
        moveToFragment(getIntent());
    }

    /**
     * A notification intent is recognised only when it carries extras and isFromNotification is
     * true. Anything else, including a plain intent through onNewIntent, pushes the landing screen
     * (HomeSelectionFragment, whose order button opens HomeFragment) onto the back stack.
     */
    private void moveToFragment(Intent intent) {
        if (intent.getExtras() != null
                && intent.getBooleanExtra("isFromNotification", false)) {
            handleNotification(intent.getExtras());
        } else {
            pushFragments(HomeSelectionFragment.getInstance(), true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the same routing as launch, so a notification delivered here either refreshes the
        // visible fragment or pushes onto the existing back stack.
        moveToFragment(intent);
    }

    /**
     * Lowers the stored unread-notification count by one. OnSuccess calls it once the server
     * accepts a notification-read request. The count never drops below zero: 3 becomes 2, while 0
     * stays 0.
     */
    public void decreaseNotificationCount() {
        if (PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0) > 0) {
            int notiCount = PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0) - 1;
            PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, notiCount);
        }
    }

    /**
     * Reads the notification fields from the extras and shows the matching screen. For each type
     * it reuses currentFragment only when it is the same kind of screen, shows the same item and
     * is attached, and in that case refreshes it in place. In every other case it pushes a new
     * instance with the notification flag set to true. Missing extras read as 0 or an empty name;
     * orderId uses getInt's default of 0.
     */
    private void handleNotification(Bundle bundle) {
        int notificationType = bundle.getInt("notificationType", 0);
        NotificationType mNotificationType = NotificationType.get(notificationType);
        notificationId = bundle.getInt("notificationId", 0);
        int orderId = bundle.getInt("orderId");
        int restaurantId = bundle.getInt("restaurantId", 0);
        String restaurantName = bundle.getString("restaurantName", "");

        // Sent before the switch and only when notificationId is above 0, so a read request goes
        // out even for types the switch ignores.
        callNotificationReadAPI();

        switch (mNotificationType) {
            case ORDER_ACCEPTED_COOK:
            case ORDER_PICKED_UP:
            case ORDER_CANCELLED_COOK:
            case ORDER_REJECTED_COOK:
            case ORDER_DELIVERED:
            case DELIVERY_CHARGE_REQUEST_SENT:
            case DELIVERY_CHARGE_REQUEST_ACCEPT:
                // Example: with order 42 open and attached, a notification for order 42 calls
                // refreshOrderDetails. A notification for order 43, or one arriving while that
                // fragment is detached, pushes a new NewOrderDetailsFragment for the id in the
                // notification.
                if (currentFragment instanceof NewOrderDetailsFragment) {
                    NewOrderDetailsFragment fragment = (NewOrderDetailsFragment) currentFragment;

                    if (orderId == fragment.orderId) {
                        if (fragment.isAdded()) {
                            fragment.refreshOrderDetails();
                        } else {
                            pushFragments(NewOrderDetailsFragment.getInstance(orderId, true), true);
                        }
                    } else {
                        pushFragments(NewOrderDetailsFragment.getInstance(orderId, true), true);
                    }
                } else {
                    pushFragments(NewOrderDetailsFragment.getInstance(orderId, true), true);
                }
                break;
            case REWARD_POINT_CREDIT:
                // Reward credit: an attached RewardPointFragment reloads its points, and in any
                // other state a new one is pushed.
                if (currentFragment instanceof RewardPointFragment) {
                    RewardPointFragment fragment = (RewardPointFragment) currentFragment;
                    if (fragment.isAdded()) {
                        fragment.callGetRewardPointAPI();
                    } else {
                        pushFragments(RewardPointFragment.getInstance(true), true);
                    }
                } else {
                    pushFragments(RewardPointFragment.getInstance(true), true);
                }
                break;
            case REVIEW_CUSTOMER_BY_VENDOR:
                // Food-review notifications reuse a ReviewListFragment only when it lists food
                // reviews (isFoodOrder true); a grocery review list gets a food list pushed on
                // top. New instances pass true as both arguments.
                if (currentFragment instanceof ReviewListFragment) {
                    ReviewListFragment fragment = (ReviewListFragment) currentFragment;
                    if (fragment.isFoodOrder) {
                        if (fragment.isAdded()) {
                            fragment.refreshReviewList();
                        } else {
                            pushFragments(ReviewListFragment.getInstance(true, true), true);
                        }
                    } else {
                        pushFragments(ReviewListFragment.getInstance(true, true), true);
                    }
                } else {
                    pushFragments(ReviewListFragment.getInstance(true, true), true);
                }
                break;
            case REVIEW_CUSTOMER_BY_GROCERY:
                // Same rule as the food-review case, but the reused list must have isFoodOrder
                // false, and a new one is built with false as its first argument.
                if (currentFragment instanceof ReviewListFragment) {
                    ReviewListFragment fragment = (ReviewListFragment) currentFragment;
                    if (!fragment.isFoodOrder) {
                        if (fragment.isAdded()) {
                            fragment.refreshReviewList();
                        } else {
                            pushFragments(ReviewListFragment.getInstance(false, true), true);
                        }
                    } else {
                        pushFragments(ReviewListFragment.getInstance(false, true), true);
                    }
                } else {
                    pushFragments(ReviewListFragment.getInstance(false, true), true);
                }
                break;
            case GENERAL:
                // General notifications refresh an attached NotificationFragment list; otherwise a
                // new one is pushed.
                if (currentFragment instanceof NotificationFragment) {
                    NotificationFragment fragment = (NotificationFragment) currentFragment;
                    if (fragment.isAdded()) {
                        fragment.refreshNotificationList();
                    } else {
                        pushFragments(NotificationFragment.getInstance(true), true);
                    }
                } else {
                    pushFragments(NotificationFragment.getInstance(true), true);
                }
                break;
            case CHAT_MESSAGE:
                // Needs all three chat fields: orderId and restaurantId above 0 and a non-empty
                // name. If any is missing, nothing is shown. An attached ChatFragment for the same
                // order is left as it is, with no refresh call.
                if (orderId > 0 && restaurantId > 0 && !TextUtils.isEmpty(restaurantName)) {
                    if (currentFragment instanceof ChatFragment) {
                        ChatFragment fragment = (ChatFragment) currentFragment;

                        if (fragment.orderId != orderId) {
                            pushFragments(ChatFragment.getInstance(true, orderId,
                                    restaurantId, restaurantName), true);
                        } else if (!fragment.isAdded()) {
                            pushFragments(ChatFragment.getInstance(true, orderId,
                                    restaurantId, restaurantName), true);
                        }
                    } else {
                        pushFragments(ChatFragment.getInstance(true, orderId,
                                restaurantId, restaurantName), true);
                    }
                }
                break;
            case ORDER_ACCEPTED_GROCERY:
            case GROCERY_ORDER_PICKED_UP:
            case ORDER_CANCELLED_GROCERY:
            case ORDER_REJECTED_GROCERY:
            case GROCERY_ORDER_DELIVERED:
                // Grocery order updates follow the same match-by-orderId rule as the food order
                // cases, using GroceryOrderDetailsFragment.
                if (currentFragment instanceof GroceryOrderDetailsFragment) {
                    GroceryOrderDetailsFragment fragment = (GroceryOrderDetailsFragment) currentFragment;
                    if (orderId == fragment.orderId) {
                        if (fragment.isAdded()) {
                            fragment.refreshOrderDetails();
                        } else {
                            pushFragments(GroceryOrderDetailsFragment.getInstance(orderId, true), true);
                        }
                    } else {
                        pushFragments(GroceryOrderDetailsFragment.getInstance(orderId, true), true);
                    }
                } else {
                    pushFragments(GroceryOrderDetailsFragment.getInstance(orderId, true), true);
                }
                break;
            case GROCERY_CHAT_MESSAGE:
                // Same rule as CHAT_MESSAGE, using GroceryChatFragment.
                if (orderId > 0 && restaurantId > 0 && !TextUtils.isEmpty(restaurantName)) {
                    if (currentFragment instanceof GroceryChatFragment) {
                        GroceryChatFragment fragment = (GroceryChatFragment) currentFragment;

                        if (fragment.orderId != orderId) {
                            pushFragments(GroceryChatFragment.getInstance(true, orderId,
                                    restaurantId, restaurantName), true);
                        } else if (!fragment.isAdded()) {
                            pushFragments(GroceryChatFragment.getInstance(true, orderId,
                                    restaurantId, restaurantName), true);
                        }
                    } else {
                        pushFragments(GroceryChatFragment.getInstance(true, orderId,
                                restaurantId, restaurantName), true);
                    }
                }
                break;
            // Types not listed above get only the read request sent before the switch.
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers once per resume; the flag prevents a second registration of the same receiver
        // if onResume runs again before onPause.
        if (!isReceiverRegistered) {
            isReceiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Constants.LOCATION_BROADCAST);
            // The location broadcast comes from this app only; Android 14 refuses a registration
            // without the export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else
                registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // flag controls this call. Clearing the flag here lets the next onResume register again,
        // so location broadcasts arrive only while the activity is in the foreground.
        if (broadcastReceiver != null && isReceiverRegistered) {
            isReceiverRegistered = false;
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs only when onPause has not already unregistered the receiver, which the flag
        // records.
        if (broadcastReceiver != null && isReceiverRegistered) {
            isReceiverRegistered = false;
            unregisterReceiver(broadcastReceiver);
        }
        // Stops the shared location service instance obtained for this activity once the activity
        // is destroyed.
        LocationServiceClass.getInstance(this).Stop();
    }

    /**
     * Passes each location broadcast to a visible screen that uses the current position.
     * HomeFragment is asked directly; NewAddAddressFragment is asked only when attached. Any other
     * current fragment ignores the broadcast.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared ignoring case; the filter registered in onResume lists only
            // this action.
            if (intent.getAction().equalsIgnoreCase(Constants.LOCATION_BROADCAST)) {
                if (currentFragment instanceof HomeFragment) {
                    HomeFragment fragment = (HomeFragment) currentFragment;
                    fragment.getCurrentLatLong();
                } else if (currentFragment instanceof NewAddAddressFragment) {
                    NewAddAddressFragment fragment = (NewAddAddressFragment) currentFragment;
                    if (TaltaTiaActivity.currentFragment.isAdded()) {
                        fragment.getCurrentLatLong();
                    }
                }
            }
        }
    };

    /**
     * Each tab pushes its screen only when currentFragment is not already of that type, so tapping
     * the tab that is already showing adds no back-stack entry. Returning true marks the tapped
     * item as selected; an unknown id returns false and leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigationHome:
                    if (!(currentFragment instanceof HomeFragment)) {
                        pushFragments(HomeFragment.getInstance(false), true);
                    }
                    return true;
                case R.id.navigationSearch:
                    // Search and Cart choose a food or grocery screen from isFoodOrder(), and the
                    // duplicate check compares only against the screen for the current mode.
                    if (isFoodOrder()) {
                        if (!(currentFragment instanceof PopularBrandFragment)) {
                            pushFragments(PopularBrandFragment.getInstance(true, 1), true);
                        }
                    } else {
                        if (!(currentFragment instanceof GroceryStoreListFragment)) {
                            pushFragments(GroceryStoreListFragment.getInstance(true,
                                    1, 0, "", 0, "", "",
                                    Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.lblGroceryStore)), true);
                        }
                    }
                    return true;
                case R.id.navigationCart:
                    if (isFoodOrder()) {
                        if (!(currentFragment instanceof MultiCartFragment)) {
                            pushFragments(MultiCartFragment.getInstance(true), true);
                        }
                    } else {
                        if (!(currentFragment instanceof GroceryMultiCartFragment)) {
                            pushFragments(GroceryMultiCartFragment.getInstance(true), true);
                        }
                    }
                    return true;
                case R.id.navigationProfile:
                    if (!(currentFragment instanceof ProfileFragment)) {
                        pushFragments(ProfileFragment.getInstance(), true);
                    }
                    return true;
                case R.id.navigationMenu:
                    // Refreshes the drawer rows from the login state each time the menu is tapped,
                    // so a login or logout since the last build shows up.
                    updateViewIfLogin();

                    // Menu opens or closes the drawer on the end side rather than pushing a
                    // screen.
                    if (homEtsBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                        homEtsBinding.drawerLayout.closeDrawer(Gravity.END);
                    } else {
                        homEtsBinding.drawerLayout.openDrawer(Gravity.END);
                    }
                    // Returning true below makes Menu the checked item. After 200 ms,
                    // setBottomIcon checks the item for the current fragment again. If
                    // currentFragment is none of the four types it maps, Menu stays checked.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setBottomIcon();
                        }
                    }, 200);
                    return true;
            }
            return false;
        }
    };

    /**
     * Handles clicks from the drawer rows, the share dialog and the login row; any other id goes
     * to the current fragment's onClick. After every branch, including the forwarded one, an open
     * drawer is closed, so tapping a row both opens its screen and closes the menu.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {

            // lnCustomerDetails and layHelp do nothing except close the drawer, which happens
            // after the switch.
            case R.id.lnCustomerDetails:
                break;
            case R.id.layCurrentOrder:
                // Current and past orders use one list fragment per mode, with true for current
                // orders and false for past ones.
                if (isFoodOrder()) {
                    pushFragments(OrderListFragment.getInstance(true), true);
                } else {
                    pushFragments(GroceryOrderListFragment.getInstance(true), true);
                }
                break;
            case R.id.layPastOrder:
                if (isFoodOrder()) {
                    pushFragments(OrderListFragment.getInstance(false), true);
                } else {
                    pushFragments(GroceryOrderListFragment.getInstance(false), true);
                }
                break;
            case R.id.layConversation:
                openConversationFragment();
                break;
            case R.id.layManageAddress:
                pushFragments(AddressFragment.getInstance(3), true);
                break;
            case R.id.layOffers:
                if (isFoodOrder()) {
                    pushFragments(OfferFragment.getInstance(0), true);
                } else {
                    pushFragments(GroceryOfferFragment.getInstance(), true);
                }
                break;
            case R.id.layWishList:
                if (isFoodOrder()) {
                    pushFragments(DishesFragment.getInstance(100,
                            Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.lblWishList)), true);
                } else {
                    pushFragments(GroceryWishListFragment.getInstance(), true);
                }
                break;
            case R.id.layRewardPoint:
                pushFragments(RewardPointFragment.getInstance(false), true);
                break;
            case R.id.layGrantFood:
                pushFragments(PopularBrandFragment.getInstance(false, 2), true);
                break;
            case R.id.layReferFriend:
                // Sets shareType to 1 so the later lnIntentItem click puts the website link in
                // place of %W.
                shareType = 1;
                showIntentDialog();
                break;
            case R.id.layCookReview:
                pushFragments(ReviewListFragment.getInstance(true, false), true);
                break;
            case R.id.layGroceryReview:
                pushFragments(ReviewListFragment.getInstance(false, false), true);
                break;
            case R.id.layJoinCook:
                // Each join row checks for the named companion app by package name and offers to
                // open it or its store page.
                checkAndOpenApp(Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.cookPackageName),
                        getString(R.string.txt_cook));
                break;
            case R.id.layJoinDriver:
                checkAndOpenApp(Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.driverPackageName),
                        getString(R.string.txt_driver));
                break;
            case R.id.layJoinGrocery:
                checkAndOpenApp(Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.groceryPackageName),
                        getString(R.string.txt_grocery));
                break;
            case R.id.layHelp:
                break;
            case R.id.layFeedback:
                pushFragments(FeedbackFragment.getInstance(), true);
                break;
            case R.id.layContactUs:
                pushFragments(ContactUsFragment.getInstance(), true);
                break;
            case R.id.layFaq:
                pushFragments(FaqsFragment.getInstance(), true);
                break;
            case R.id.laySettings:
                pushFragments(SettingsFragment.getInstance(), true);
                break;
            case R.id.layLogout:
                // Logout asks for confirmation first. Only Yes sends the logout request, and local
                // data is cleared only after the server answers in OnSuccess.
                showAlert(TaltaTiaActivity.this, 8,
                        Utils.getAppKeyValue(TaltaTiaActivity.this,
                                R.string.msgLogout), new IAlertClick() {
                            @Override
                            public void onYes() {
                                callLogoutAPI();
                            }

                            @Override
                            public void onNo() {

                            }
                        });
                break;

            case R.id.lnIntentItem:
                dialog.dismiss();
                if (shareType == 1) {
                    shareText = Utils.getAppKeyValue(this, R.string.websiteLink);
                }

                String msgToShare = Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.msgReferFriendVendor1)
                        .replace("%W", shareText)
                        .replace("%A", Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.androidAppLink))
                        .replace("%I", Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.iosAppLink));
                // The tapped item's tag is read as the ResolveInfo of that target; if there is no
                // tag, nothing is sent. Setting the component sends the text straight to that
                // activity, with no system chooser.
                ResolveInfo info = (ResolveInfo) view.getTag();
                if (info != null) {
                    ComponentName componentName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    shareIntent.putExtra(Intent.EXTRA_TEXT, msgToShare);
                    shareIntent.setComponent(componentName);
                    startActivity(shareIntent);
                }
                break;
            case R.id.tvMenuLoginOrSignUp:
                Intent intent = new Intent(TaltaTiaActivity.this, LoginActivity.class);
                // Opens login with loginFromWhere 4, a different value from the 1 that
                // logoutFromApp sends.
                intent.putExtra("loginFromWhere", 4);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            default:
                // Any id not handled above goes to the fragment that last registered as the click
                // handler.
                onClick.onClickEvent(view);
                break;
        }

        if (homEtsBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            homEtsBinding.drawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Returns whether WRITE_EXTERNAL_STORAGE is granted, or true on Android 13 and newer where
     * that permission is never granted. The conversation list opens only when this is true.
     */
    private boolean checkReadStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return ContextCompat.checkSelfPermission(TaltaTiaActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the conversation list only when checkReadStorage passes. Otherwise it asks for the
     * permission and sets isOpenConversation, so that a grant in onRequestPermissionsResult calls
     * this method again, and then the check passes.
     */
    private void openConversationFragment() {
        if (checkReadStorage()) {
            pushFragments(ChatUserListFragment.getInstance(), true);
        } else {
            isOpenConversation = true;
            ActivityCompat.requestPermissions(TaltaTiaActivity.this, new String[]
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_STORAGE);
        }
    }

    /**
     * Request body for the notification-read call. JSONObject.put declares JSONException, hence
     * the catch; if it fails, the object is returned without the field.
     */
    private JSONObject getNotifyReadMapObject() {
        JSONObject map = new JSONObject();
        try {
            map.put("notificationId", notificationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    private void callNotificationReadAPI() {
        // Skips the call when notificationId is 0, which is what handleNotification stores when
        // the intent carries no id.
        if (notificationId > 0) {
            commonApiModel.callCommonApi(TaltaTiaActivity.this, TaltaTiaActivity.this,
                    RequestCode.NOTIFICATION_READ, false, getNotifyReadMapObject(),
                    "notificationUnread");
        }
    }

    /**
     * Logout request body. The customer id is 0 when nobody is logged in, and the device token is
     * an empty string when none is stored.
     */
    private JSONObject getLogoutMapObject() {
        JSONObject map = new JSONObject();
        try {
            map.put("deviceType", 2);
            map.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
            map.put("appType", 1);
            map.put("customerId", CustomerDetailsSerializer.isLoggedIn()
                    ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Called from the logout confirmation and from the retry prompt in onRetryRequest; the result
     * comes back in OnSuccess or OnFailure under RequestCode.LOGOUT.
     */
    private void callLogoutAPI() {
        commonApiModel.callCommonApi(TaltaTiaActivity.this, TaltaTiaActivity.this,
                RequestCode.LOGOUT, true, getLogoutMapObject(),
                "logout");
    }

    /**
     * Runs after the server accepts logout. The cart and stored user are cleared before
     * LoginActivity starts, and finish() removes this activity so back does not return to the
     * signed-in screens.
     */
    private void logoutFromApp() {
        CartHelper.getInstance().clearCartData();
        CustomerDetailsSerializer.logoutUser();
        Intent intent = new Intent(TaltaTiaActivity.this, LoginActivity.class);
        intent.putExtra("loginFromWhere", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        finish();
    }

    /**
     * Sets every drawer label through Utils.getAppKeyValue and every row icon, then the version
     * line, which is the app version name with a V in front. Visibility comes last:
     * updateViewIfFoodOrder runs first, then updateViewIfLogin, which may hide rows the first call
     * showed.
     */
    public void setDrawerMenuText() {
        homEtsBinding.layoutMenu.tvMenuLoginOrSignUp.setText(Utils.getAppKeyValue(this, R.string.lblLoginOrRegister));
        homEtsBinding.layoutMenu.layCurrentOrder.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblCurrentOrder));
        homEtsBinding.layoutMenu.layPastOrder.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblPastOrder));
        homEtsBinding.layoutMenu.layConversation.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblConversation));
        homEtsBinding.layoutMenu.layManageAddress.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblManageAddresses));
        homEtsBinding.layoutMenu.layOffers.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblOffers));
        homEtsBinding.layoutMenu.layWishList.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblWishList));
        homEtsBinding.layoutMenu.layRewardPoint.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblRewardPoints));
        homEtsBinding.layoutMenu.layGrantFood.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblGrantFoods));
        homEtsBinding.layoutMenu.layReferFriend.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblReferFriend));
        homEtsBinding.layoutMenu.layCookReview.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblCookReview));
        homEtsBinding.layoutMenu.layGroceryReview.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblGroceryReview));
        homEtsBinding.layoutMenu.layJoinCook.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblJoinCook));
        homEtsBinding.layoutMenu.layJoinDriver.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblJoinDriver));
        homEtsBinding.layoutMenu.layJoinGrocery.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblJoinGrocery));
        homEtsBinding.layoutMenu.layHelp.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblHelp));
        homEtsBinding.layoutMenu.layFeedback.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblFeedback));
        homEtsBinding.layoutMenu.layContactUs.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblContactUs));
        homEtsBinding.layoutMenu.layFaq.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblFAQs));
        homEtsBinding.layoutMenu.laySettings.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblSettings));
        homEtsBinding.layoutMenu.layLogout.tvSubMenu.setText(Utils.getAppKeyValue(this, R.string.lblLogout));

        String version = "V" + Utils.getAppVersionName();
        homEtsBinding.layoutMenu.tvMenuAppVersion.setText(version);

        homEtsBinding.layoutMenu.layCurrentOrder.ivSubMenu.setImageResource(R.drawable.ic_current_order);
        homEtsBinding.layoutMenu.layPastOrder.ivSubMenu.setImageResource(R.drawable.ic_past_order);
        homEtsBinding.layoutMenu.layConversation.ivSubMenu.setImageResource(R.drawable.ic_chat);
        homEtsBinding.layoutMenu.layManageAddress.ivSubMenu.setImageResource(R.drawable.ic_manage_address);
        homEtsBinding.layoutMenu.layOffers.ivSubMenu.setImageResource(R.drawable.ic_offers);
        homEtsBinding.layoutMenu.layWishList.ivSubMenu.setImageResource(R.drawable.ic_wish);
        homEtsBinding.layoutMenu.layRewardPoint.ivSubMenu.setImageResource(R.drawable.ic_reward_small);
        homEtsBinding.layoutMenu.layGrantFood.ivSubMenu.setImageResource(R.drawable.ic_grant_food);
        homEtsBinding.layoutMenu.layReferFriend.ivSubMenu.setImageResource(R.drawable.ic_refer_friend);
        homEtsBinding.layoutMenu.layCookReview.ivSubMenu.setImageResource(R.drawable.ic_cook_review);
        homEtsBinding.layoutMenu.layGroceryReview.ivSubMenu.setImageResource(R.drawable.ic_grocery_review);
        homEtsBinding.layoutMenu.layJoinCook.ivSubMenu.setImageResource(R.drawable.ic_cook);
        homEtsBinding.layoutMenu.layJoinDriver.ivSubMenu.setImageResource(R.drawable.ic_driver);
        homEtsBinding.layoutMenu.layJoinGrocery.ivSubMenu.setImageResource(R.drawable.ic_grocery_store);
        homEtsBinding.layoutMenu.layHelp.ivSubMenu.setImageResource(R.drawable.ic_offers);
        homEtsBinding.layoutMenu.layFeedback.ivSubMenu.setImageResource(R.drawable.ic_feedback);
        homEtsBinding.layoutMenu.layContactUs.ivSubMenu.setImageResource(R.drawable.ic_contact);
        homEtsBinding.layoutMenu.layFaq.ivSubMenu.setImageResource(R.drawable.ic_faq);
        homEtsBinding.layoutMenu.laySettings.ivSubMenu.setImageResource(R.drawable.ic_settings);
        homEtsBinding.layoutMenu.layLogout.ivSubMenu.setImageResource(R.drawable.ic_logout);

        updateViewIfFoodOrder();
        updateViewIfLogin();
    }

    /**
     * Shows one alert whose text and Yes action both depend on whether the package is installed:
     * open the app, or open its store page. The installed flag is read once when the alert is
     * built and captured by the callback.
     */
    private void checkAndOpenApp(String appPackageName, String appName) {
        final boolean isAppInstalled = Utils.isAppInstalled(TaltaTiaActivity.this, appPackageName);
        showAlert(TaltaTiaActivity.this, 8,
                isAppInstalled ?
                        getString(R.string.msgOpenApp, appName) :
                        getString(R.string.msgDownloadApp, appName),
                new IAlertClick() {
                    @Override
                    public void onYes() {
                        if (isAppInstalled) {
                            Utils.openApp(TaltaTiaActivity.this, appPackageName);
                        } else {
                            Utils.openPlayStore(TaltaTiaActivity.this, appPackageName);
                        }
                    }

                    @Override
                    public void onNo() {

                    }
                });
    }

    /**
     * Fits the drawer rows to the order mode. Food mode shows the cook review row, and shows the
     * grant food row only when the stored KEY_IS_GRAND_FOOD_FUN_ENABLE flag is true. Grocery mode
     * shows the grocery review row and hides grant food. Each row is switched together with its
     * matching view* view.
     */
    public void updateViewIfFoodOrder() {
        if (isFoodOrder()) {
            if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_GRAND_FOOD_FUN_ENABLE, false)) {
                homEtsBinding.layoutMenu.layGrantFood.lnSubMenuMain.setVisibility(View.VISIBLE);
                homEtsBinding.layoutMenu.viewGrantFood.setVisibility(View.VISIBLE);
            } else {
                homEtsBinding.layoutMenu.layGrantFood.lnSubMenuMain.setVisibility(View.GONE);
                homEtsBinding.layoutMenu.viewGrantFood.setVisibility(View.GONE);
            }

            homEtsBinding.layoutMenu.layCookReview.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewCookReview.setVisibility(View.VISIBLE);

            homEtsBinding.layoutMenu.layGroceryReview.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewGroceryReview.setVisibility(View.GONE);
        } else {
            homEtsBinding.layoutMenu.layCookReview.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewCookReview.setVisibility(View.GONE);

            homEtsBinding.layoutMenu.layGroceryReview.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewGroceryReview.setVisibility(View.VISIBLE);

            homEtsBinding.layoutMenu.layGrantFood.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewGrantFood.setVisibility(View.GONE);
        }
    }

    /**
     * When logged in, shows the customer block and the member rows and hides the login row; when
     * logged out, does the reverse. The name is set only when it is not empty, so an empty name
     * keeps the earlier text, and the phone line is hidden when the phone is empty.
     */
    public void updateViewIfLogin() {
        if (CustomerDetailsSerializer.isLoggedIn()) {
            homEtsBinding.layoutMenu.lnCustomerDetails.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.tvMenuLoginOrSignUp.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getName())) {
                homEtsBinding.layoutMenu.tvName.setText(CustomerDetailsSerializer.getCurrentLoginUser().getName());
            }
            if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getPhone())) {
                homEtsBinding.layoutMenu.tvPhoneNo.setVisibility(View.VISIBLE);
                homEtsBinding.layoutMenu.tvPhoneNo.setText(CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
            } else {
                homEtsBinding.layoutMenu.tvPhoneNo.setVisibility(View.GONE);
            }
            homEtsBinding.layoutMenu.layCurrentOrder.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layPastOrder.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layConversation.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layManageAddress.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layWishList.lnSubMenuMain.setVisibility(View.VISIBLE);
            // Both review rows are shown here, and the updateViewIfFoodOrder call below then hides
            // the one that does not match the mode. Example: logged in under grocery mode ends
            // with the grocery review row shown and the cook review and grant food rows hidden.
            homEtsBinding.layoutMenu.layCookReview.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layGroceryReview.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layRewardPoint.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layFeedback.lnSubMenuMain.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.layLogout.lnSubMenuMain.setVisibility(View.VISIBLE);

            homEtsBinding.layoutMenu.viewCurrentOrder.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewPastOrder.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewConversation.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewManageAddress.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewWishList.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewCookReview.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewGroceryReview.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewRewardPoint.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewFeedback.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.viewLogout.setVisibility(View.VISIBLE);

            updateViewIfFoodOrder();
        } else {
            // The grant food row is not changed here, so when logged out it keeps whatever
            // updateViewIfFoodOrder last set.
            homEtsBinding.layoutMenu.tvMenuLoginOrSignUp.setVisibility(View.VISIBLE);
            homEtsBinding.layoutMenu.lnCustomerDetails.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layCurrentOrder.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layPastOrder.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layConversation.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layManageAddress.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layWishList.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layCookReview.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layGroceryReview.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layRewardPoint.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layFeedback.lnSubMenuMain.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.layLogout.lnSubMenuMain.setVisibility(View.GONE);

            homEtsBinding.layoutMenu.viewCurrentOrder.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewPastOrder.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewConversation.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewManageAddress.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewWishList.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewCookReview.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewGroceryReview.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewRewardPoint.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewFeedback.setVisibility(View.GONE);
            homEtsBinding.layoutMenu.viewLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first. Otherwise the press goes to the current
        // fragment's handler and super.onBackPressed is never called, so leaving the screen
        // depends on that handler.
        if (homEtsBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            homEtsBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            if (onBackPressedEvent != null) {
                onBackPressedEvent.onBackPressed();
                Utils.freeMemory();
            }
        }
    }

    /**
     * Builds a full-screen dialog that lists, in a three-column grid, the activities that accept a
     * plain-text ACTION_SEND. The lnIntentItem branch of onClickEvent sends the message to the
     * chosen target and closes this dialog; lnUnUsed closes it without sending.
     */
    public void showIntentDialog() {
        dialog = new Dialog(this, R.style.DialogTheme);
        DialogReferFriendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(TaltaTiaActivity.this),
                R.layout.dialog_refer_friend, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimation);

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(TaltaTiaActivity.this, 3);
        binding.recyclerIntentList.setLayoutManager(mGridLayoutManager);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        PackageManager packageManager = getPackageManager();
        // With flags 0 the query returns every activity matching the send intent; the loop below
        // filters that list in place.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(shareIntent, 0);

        List<String> arrApplications = new ArrayList<>();
        // Hide Bluetooth, transfer and save-to-device targets from the share list
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo info = resolveInfoList.get(i);
            if (info.loadLabel(packageManager).toString().contains("Bluetooth") ||
                    info.loadLabel(packageManager).toString().contains("Transfer") ||
                    info.loadLabel(packageManager).toString().contains("Save")) {
                resolveInfoList.remove(info);
                i--;
            }
        }
        IntentItemAdapter adapter = new IntentItemAdapter(packageManager, resolveInfoList);
        binding.recyclerIntentList.setAdapter(adapter);

        binding.lnUnUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Shows fragment in R.id.content and makes it the target for clicks, back presses, location
     * broadcasts and notification refreshes. The casts run before the transaction begins, so a
     * fragment that is not both a ClickEvent and an OnBackPressedEvent throws ClassCastException,
     * which is caught, and the fragment is not shown. The class name is used as both the
     * back-stack entry name and the tag, and the pop and remove methods depend on that.
     */
    public void pushFragments(Fragment fragment, boolean isAddToBackStack) {
        try {
            onClick = (ClickEvent) fragment;
            onBackPressedEvent = (OnBackPressedEvent) fragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            currentFragment = fragment;
            // The enter and exit animations play on push; the pop pair plays when this entry is
            // popped.
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            if (isAddToBackStack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.replace(R.id.content, fragment, fragment.getClass().getName());
            // commitAllowingStateLoss does not throw after the activity state has been saved, so a
            // push from a late callback still takes effect, but the change is missing from that
            // saved state.
            transaction.commitAllowingStateLoss();

            // Updates the tab highlight for the new currentFragment.
            setBottomIcon();
            Utils.freeMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes back one screen. With three entries, indexes 0 to 2, the fragment tagged by the entry
     * at index 1 becomes current before the pop, so the click and back handlers point at the
     * screen about to be shown. With one entry or none, the activity finishes instead of leaving
     * the container empty.
     */
    public void popFragment() {
        try {
            if (fragmentManager.getBackStackEntryCount() > 1) {
                String entryCount = fragmentManager.getBackStackEntryAt
                        (fragmentManager.getBackStackEntryCount() - 2).getName();
                // Looks up the fragment by the class-name tag that pushFragments gave it.
                currentFragment = fragmentManager.findFragmentByTag(entryCount);
                onClick = (ClickEvent) currentFragment;
                onBackPressedEvent = (OnBackPressedEvent) currentFragment;
                fragmentManager.popBackStack();
                Utils.freeMemory();
                setBottomIcon();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a fragment by tag. Because pushFragments tags with getClass().getName(), callers
     * pass a fully qualified class name. A null or empty name returns false without a lookup.
     */
    public boolean isFragmentAvailableInStack(String fragmentName) {
        Fragment fragment = null;
        if (!TextUtils.isEmpty(fragmentName)) {
            fragment = fragmentManager.findFragmentByTag(fragmentName);
        }
        return fragment != null;
    }

    /**
     * Removes the top back-stack entry when its fragment's class is aClass: the entry is popped,
     * and the fragment is also removed in its own transaction. Each pass reads the entry at the
     * current count minus one and stops at the first match. With one entry or none, the activity
     * finishes.
     */
    public void removeFragment(Class<?> aClass) {
        try {
            int count = fragmentManager.getBackStackEntryCount();
            if (count > 1) {
                for (int i = 0; i < count; i++) {
                    String entryCount = fragmentManager.getBackStackEntryAt
                            (fragmentManager.getBackStackEntryCount() - 1).getName();
                    Fragment fragment = fragmentManager.findFragmentByTag(entryCount);
                    if (fragment.getClass().getCanonicalName().equals(aClass.getCanonicalName())) {
                        fragmentManager.popBackStack();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(fragment);
                        transaction.commit();
                        break;
                    }
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops entries off the top until a fragment of class aClass is on top, then makes it current
     * and gives it the click and back handlers. popBackStack is asynchronous, so the entry count
     * does not drop during the loop, and stackCount tracks the index by hand. Example: with
     * [HomeSelectionFragment, HomeFragment, MultiCartFragment, ProfileFragment] and HomeFragment
     * as target, ProfileFragment and MultiCartFragment are popped while stackCount goes 4, 3, 2,
     * and then index 1 matches.
     */
    public void removeFragmentUntil(Class<?> aClass) {
        try {
            int count = fragmentManager.getBackStackEntryCount();
            if (count > 1) {
                int stackCount = count;
                for (int i = 0; i < count; i++) {
                    String entryCount = fragmentManager.getBackStackEntryAt
                            (stackCount - 1).getName();
                    Fragment fragment = fragmentManager.findFragmentByTag(entryCount);
                    if (fragment.getClass().getCanonicalName().equals(aClass.getCanonicalName())) {
                        currentFragment = fragment;
                        onClick = (ClickEvent) currentFragment;
                        onBackPressedEvent = (OnBackPressedEvent) currentFragment;
                        break;
                    } else {
                        fragmentManager.popBackStack();
                        stackCount--;
                    }
                }
                setBottomIcon();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the bottom item at index 0 to 3 for HomeFragment, PopularBrandFragment,
     * MultiCartFragment and ProfileFragment. For any other fragment, including the grocery search
     * and cart screens, the current check stays as it is.
     */
    private void setBottomIcon() {
        if (currentFragment instanceof HomeFragment) {
            homEtsBinding.bottomNavigation.getMenu().getItem(0).setChecked(true);
        } else if (currentFragment instanceof PopularBrandFragment) {
            homEtsBinding.bottomNavigation.getMenu().getItem(1).setChecked(true);
        } else if (currentFragment instanceof MultiCartFragment) {
            homEtsBinding.bottomNavigation.getMenu().getItem(2).setChecked(true);
        } else if (currentFragment instanceof ProfileFragment) {
            homEtsBinding.bottomNavigation.getMenu().getItem(3).setChecked(true);
        }
    }

    public void showBottomBar() {
        homEtsBinding.lnBottom.setVisibility(View.VISIBLE);
        homEtsBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Hiding the bar also locks the drawer closed, so it cannot be swiped open while the Menu tab
     * is hidden; showBottomBar unlocks it again.
     */
    public void hideBottomBar() {
        homEtsBinding.lnBottom.setVisibility(View.GONE);
        homEtsBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to currentFragment after the activity's own handling.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Storage results are handled here first. A grant either reopens the conversation list, when
     * the request came from openConversationFragment, or goes to the current fragment. A denial
     * with a rationale shows a snackbar, and a denial without one shows nothing. Any other request
     * code goes straight to currentFragment when one is set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_STORAGE:
                // An empty result array, as when the request is interrupted, counts as a denial.
                if ((grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (isOpenConversation) {
                        isOpenConversation = false;
                        openConversationFragment();
                    } else {
                        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showSnackBar(homEtsBinding.drawerLayout,
                            Utils.getAppKeyValue(TaltaTiaActivity.this, R.string.msgPermissionImage));
                }
                break;
            default:
                if (currentFragment != null) {
                    currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
        }
    }

    @Override
    public void getVisibleFragment(Fragment fragment) {
        onClick = (ClickEvent) fragment;
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case LOGOUT:
                logoutFromApp();
                break;
            case NOTIFICATION_READ:
                decreaseNotificationCount();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String data) {
        super.OnFailure(requestCode, data);
        Utils.showSnackBar(homEtsBinding.drawerLayout, data);
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        if (requestCode == RequestCode.LOGOUT) {
            showAlert(TaltaTiaActivity.this, 9,
                    Utils.getAppKeyValue(TaltaTiaActivity.this,
                            R.string.errorMsgInternetConnUnavailable),
                    new IAlertClick() {
                        @Override
                        public void onYes() {
                            callLogoutAPI();
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }
    }

}
