/*
 * Shows the customer's notifications in a list fetched from the server, lets the user delete one
 * or all of them, marks a tapped one as read, and opens the order, review, chat or reward screen
 * that matches its type. onActivityCreated sets up the views and starts the list request, and
 * results come back through OnSuccess, OnFailure and onRetryRequest keyed by RequestCode.
 * onClickEvent stores the chosen item in notificationObj and the delete mode in deleteFlag before
 * a confirmation alert sends the request, and the response handlers read both fields again.
 * isApiCalling keeps list requests from overlapping, and the unread count stored in PrefHelper is
 * lowered on read and delete.
 */
package com.taltatia.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltatia.R;
import com.taltatia.adapter.NotificationAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.DialogRateUsBinding;
import com.taltatia.databinding.FragNotificationsBinding;
import com.taltatia.enumerations.NotificationType;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.notification.NotificationList;
import com.taltatia.serializers.notification.NotificationSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

/**
 * This fragment is used to manage notification list.
 */
public class NotificationFragment extends GlobalFragment {
    /**
     * Set from the notification type just before openChatFragment, so the permission callback can
     * reopen the same kind of chat (order chat when true, grocery chat when false).
     */
    private boolean isCookChat;
    private CommonApiModel commonApiModel;
    private NotificationAdapter notificationAdapter;
    private FragNotificationsBinding notificationsBinding;
    private NotificationSerializer notificationSerializer;
    /**
     * The last tapped or delete-selected item; the read and single-delete params and their success
     * handlers all read it, so it must be set before those requests are sent.
     */
    private NotificationList notificationObj;
    private Dialog dialog;
    /**
     * True from the start of a list request until success, failure or a retry prompt;
     * callNotificationListAPI and the refresh listener skip new list requests while it is set.
     */
    private boolean isApiCalling = false;
    /**
     * Read from the fragment arguments in onCreate; decides in onBackPressed whether Home is
     * pushed or this fragment is popped.
     */
    private boolean isFromNotification = false;
    /**
     * Starts true so the first load shows the loader; pull-to-refresh sets it false, and nothing
     * here sets it back, so later list requests also run without the loader.
     */
    private boolean isShowLoader = true;
    /**
     * 1 deletes the single notification in notificationObj, 2 deletes all of them;
     * getNotificationDeleteParam and the NOTIFICATION_DELETE success branch both depend on it.
     */
    private int deleteFlag = 1;
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int RC_STORAGE = 10001;

    /**
     * Puts the flag in the arguments bundle so onCreate can read it back after the fragment is
     * recreated.
     */
    public static NotificationFragment getInstance(boolean isFromNotification) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", isFromNotification);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        notificationSerializer = new NotificationSerializer();
        commonApiModel = new CommonApiModel();
        // getArguments() is non-null only when the fragment was built through getInstance, so
        // other construction would throw here.
        isFromNotification = getArguments().getBoolean("isFromNotification");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        notificationsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_notifications, container, false);
        return notificationsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are configured and the refresh listener attached before the first list request
        // goes out.
        parent.hideBottomBar();
        setMultiLanguageText();
        setLayoutManager();
        setScrollListener();
        callNotificationListAPI();
    }

    private void setMultiLanguageText() {
        // The header's add icon is reused as the delete-all button; its click reaches the
        // ivAddAddress case in onClickEvent.
        notificationsBinding.ivAddAddress.setVisibility(View.VISIBLE);
        notificationsBinding.ivAddAddress.setImageResource(R.drawable.ic_delete_cart);
        notificationsBinding.tvSelectAddress.setText(Utils.getAppKeyValue(parent, R.string.lblNotifications));
    }

    private void setLayoutManager() {
        notificationsBinding.recyclerList.setLayoutManager(new LinearLayoutManager(parent));
        notificationsBinding.lnRecycler.setPadding(0, 0, 0, 0);
    }

    private void setScrollListener() {
        notificationsBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //To get latest notification list
                if (!isApiCalling) {
                    // The swipe spinner already shows progress, so the full-screen loader is
                    // turned off for this and later list requests.
                    isShowLoader = false;
                    callNotificationListAPI();
                }
            }
        });
    }


    /**
     * JSON Params
     *
     * @return toSend
     */
    private JSONObject getNotificationListParam() {
        JSONObject toSend = new JSONObject();
        try {
            // userId falls back to 0 when no customer is logged in.
            toSend.put("userId", CustomerDetailsSerializer.isLoggedIn()
                    ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            toSend.put("appType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toSend;
    }


    /**
     * Notification List API.
     */
    private void callNotificationListAPI() {
        // Setting the flag before the call means a second refresh or a refreshNotificationList
        // call arriving before the response is ignored.
        if (!isApiCalling) {
            isApiCalling = true;
            notificationSerializer.callNotificationListAPI(parent, this, RequestCode.NOTIFICATION_LIST,
                    isShowLoader, getNotificationListParam(), "notificationList");
        }
    }

    /**
     * Params to get notification Id which has to read.
     *
     * @return toSend
     */
    private JSONObject getNotificationReadParam() {
        JSONObject toSend = new JSONObject();
        try {
            // notificationObj must already hold the tapped item; the rlNotification click sets it
            // before calling callNotificationReadAPI.
            toSend.put("notificationId", notificationObj.getNotificationId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toSend;
    }

    /**
     * JSON Params for delete notification
     *
     * @return toSend
     */
    private JSONObject getNotificationDeleteParam() {
        JSONObject toSend = new JSONObject();
        try {
            toSend.put("userId", CustomerDetailsSerializer.isLoggedIn()
                    ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            toSend.put("appType", 1);
            // With deleteFlag 1 and a selected item of id 42 the server gets notificationId 42 and
            // deleteFlag 1; with deleteFlag 2 it gets notificationId 0 and deleteFlag 2.
            toSend.put("notificationId", deleteFlag == 1 ? notificationObj.getNotificationId() : 0);
            toSend.put("deleteFlag", deleteFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toSend;
    }

    /**
     * Update notification api call
     */
    private void callNotificationReadAPI() {
        // Sent without a loader so marking as read does not block the screen change that the click
        // triggers at once.
        commonApiModel.callCommonApi(parent, this, RequestCode.NOTIFICATION_READ, false, getNotificationReadParam(),
                "notificationUnread");
    }

    /**
     * Delete notification or all notification api call
     */
    private void callNotificationDeleteAPI() {
        // Sent with the loader shown; the outcome arrives in the NOTIFICATION_DELETE branches of
        // OnSuccess, OnFailure or onRetryRequest.
        commonApiModel.callCommonApi(parent, this, RequestCode.NOTIFICATION_DELETE, true, getNotificationDeleteParam(),
                "notificationDelete");
    }


    /**
     * Reloads the notification list unless a request is already running.
     */
    public void refreshNotificationList() {
        // Uses the current isShowLoader value, so after a pull-to-refresh this reload also runs
        // without the loader.
        if (!isApiCalling) {
            callNotificationListAPI();
        }
    }


    /**
     * Set List data
     */
    private void setDataInAdapter() {
        // An adapter that already has items gets the new list through setData; otherwise, as on
        // the first load or after an empty state, a new adapter is built and attached.
        if (notificationSerializer.getNotificationList() != null
                && notificationSerializer.getNotificationList().size() > 0) {
            setNoData(false);
            notificationAdapter = (NotificationAdapter) notificationsBinding.recyclerList.getAdapter();
            if (notificationAdapter != null && notificationAdapter.getItemCount() > 0) {
                notificationAdapter.setData(notificationSerializer.getNotificationList());
            } else {
                notificationAdapter = new NotificationAdapter(parent, notificationSerializer.getNotificationList());
                notificationsBinding.recyclerList.setAdapter(notificationAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    /**
     * In the empty state the delete-all icon is hidden along with the list, so delete-all cannot
     * be started with nothing shown.
     */
    private void setNoData(boolean isNoData) {
        if (isNoData) {
            notificationsBinding.swipeRefreshLayout.setVisibility(View.GONE);
            notificationsBinding.ivAddAddress.setVisibility(View.GONE);
            notificationsBinding.tvNoData.setVisibility(View.VISIBLE);
            notificationsBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoNotification));
        } else {
            notificationsBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            notificationsBinding.ivAddAddress.setVisibility(View.VISIBLE);
            notificationsBinding.tvNoData.setVisibility(View.GONE);
        }
    }


    /**
     * Click event for view ids
     *
     * @param view Clicked View
     */
    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivAddAddress:
                // deleteFlag is set before the alert because the Yes callback builds the request
                // from it later.
                deleteFlag = 2;
                parent.showAlert(parent, 8, Utils.getAppKeyValue(parent, R.string.msgDeleteAllNotification),
                        new IAlertClick() {
                            @Override
                            public void onYes() {
                                callNotificationDeleteAPI();
                            }

                            @Override
                            public void onNo() {
                            }
                        });
                break;

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivDeleteNotify:
                // Each row's delete button carries its NotificationList as the view tag; items
                // whose id is 0 or negative cannot be deleted.
                notificationObj = (NotificationList) view.getTag();
                if (notificationObj != null && notificationObj.getNotificationId() > 0) {
                    deleteFlag = 1;
                    parent.showAlert(parent, 8, Utils.getAppKeyValue(parent, R.string.msgDeleteNotification),
                            new IAlertClick() {
                                @Override
                                public void onYes() {
                                    callNotificationDeleteAPI();
                                }

                                @Override
                                public void onNo() {
                                }
                            });
                }
                break;
            case R.id.rlNotification:
                notificationObj = (NotificationList) view.getTag();
                if (notificationObj != null) {
                    // The read request goes only for unread items with a positive id; navigation
                    // below runs at once without waiting for its response.
                    if (notificationObj.getNotificationId() > 0 && !notificationObj.isRead()) {
                        callNotificationReadAPI();
                    }

                    //Manage click for notification
                    NotificationType notificationType = NotificationType.get(notificationObj.getNotificationType());
                    // Types that no case below lists do nothing on tap.
                    switch (notificationType) {
                        case ORDER_ACCEPTED_COOK:
                        case ORDER_PICKED_UP:
                        case ORDER_CANCELLED_COOK:
                        case ORDER_REJECTED_COOK:
                        case DELIVERY_CHARGE_REQUEST_SENT:
                        case DELIVERY_CHARGE_REQUEST_ACCEPT:
                            parent.pushFragments(NewOrderDetailsFragment.getInstance(notificationObj.getOrderId(), false), true);
                            break;

                        // For isCustomerReview false, isDriverReview false and driverId 5 the rate
                        // dialog offers both reviews; with driverId 0 only the vendor review
                        // opens; with isCustomerReview true, isDriverReview false and driverId 5
                        // the driver review opens; otherwise the order details open.
                        case ORDER_DELIVERED:
                            //If all are reviewed for this order then it will open new order details
                            if (!notificationObj.isCustomerReview() && !(notificationObj.isDriverReview()) && notificationObj.getDriverId() != 0) {
                                showRateUsDialog(true);
                            } else if (!notificationObj.isCustomerReview()) {
                                goToReviewFragment(true, true);
                            } else if (!notificationObj.isDriverReview() && notificationObj.getDriverId() != 0) {
                                goToReviewFragment(true, false);
                            } else {
                                parent.pushFragments(NewOrderDetailsFragment.getInstance(notificationObj.getOrderId(), false), true);
                            }
                            break;

                        case CHAT_MESSAGE:
                            // Recorded before openChatFragment so a permission grant later reopens
                            // the same chat kind.
                            isCookChat = true;
                            openChatFragment();
                            break;

                        case REVIEW_CUSTOMER_BY_VENDOR:
                            parent.pushFragments(ReviewListFragment.getInstance(true, false), true);
                            break;

                        case REWARD_POINT_CREDIT:
                            parent.pushFragments(RewardPointFragment.getInstance(false), true);
                            break;
                        case ORDER_ACCEPTED_GROCERY:
                        case GROCERY_ORDER_PICKED_UP:
                        case ORDER_CANCELLED_GROCERY:
                        case ORDER_REJECTED_GROCERY:
                            parent.pushFragments(GroceryOrderDetailsFragment.getInstance(notificationObj.getOrderId(), false), true);
                            break;
                        // Same review routing as ORDER_DELIVERED, but with the grocery flag and
                        // grocery order details.
                        case GROCERY_ORDER_DELIVERED:
                            if (!notificationObj.isCustomerReview() && !(notificationObj.isDriverReview()) && notificationObj.getDriverId() != 0) {
                                showRateUsDialog(false);
                            } else if (!notificationObj.isCustomerReview()) {
                                goToReviewFragment(false, true);
                            } else if (!notificationObj.isDriverReview() && notificationObj.getDriverId() != 0) {
                                goToReviewFragment(false, false);
                            } else {
                                parent.pushFragments(GroceryOrderDetailsFragment.getInstance(notificationObj.getOrderId(), false), true);
                            }
                            break;
                        case GROCERY_CHAT_MESSAGE:
                            isCookChat = false;
                            openChatFragment();
                            break;

                        case REVIEW_CUSTOMER_BY_GROCERY:
                            parent.pushFragments(ReviewListFragment.getInstance(false, false), true);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Open send review fragment
     *
     * @param isRestaurant True for restaurant and false for grocery
     */
    private void goToReviewFragment(boolean isRestaurant, boolean isRestaurantReview) {
        // The target id is restaurantId for a restaurant order and groceryUserId for a grocery
        // order; the driver id is passed only for driver reviews, so a vendor review on a
        // restaurant order with driverId 7 sends 0.
        parent.pushFragments(SendReviewFragment.getInstance(isRestaurant, isRestaurantReview,
                notificationObj.getOrderId(), isRestaurant ? notificationObj.getRestaurantId() : notificationObj.getGroceryUserId(),
                isRestaurantReview ? 0 : notificationObj.getDriverId()), true);
    }

    /**
     * This method checks whether the write storage permission is granted
     */
    private boolean checkReadStorage() {
        // From Android 13 (TIRAMISU) the check passes without asking; below it, the
        // WRITE_EXTERNAL_STORAGE grant decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        return ContextCompat.checkSelfPermission(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Open chat fragment
     */
    private void openChatFragment() {
        // When the permission is missing, the request's result returns to
        // onRequestPermissionsResult, which calls this method again with notificationObj and
        // isCookChat unchanged.
        if (checkReadStorage()) {
            //Cook chat opens the order chat, otherwise the grocery chat
            if (isCookChat) {
                parent.pushFragments(ChatFragment.getInstance(notificationObj), true);
            } else {
                parent.pushFragments(GroceryChatFragment.getInstance(notificationObj), true);
            }
        } else {
            ActivityCompat.requestPermissions(parent, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_STORAGE);
        }
    }

    /**
     * Show rate us dialog
     */
    private void showRateUsDialog(boolean isRestaurantOrder) {
        // Kept in a field so each option's click listener can dismiss it before acting.
        dialog = new Dialog(parent, R.style.DialogTheme);
        DialogRateUsBinding dialogRateUsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent),
                R.layout.dialog_rate_us, null, false);
        dialog.setContentView(dialogRateUsBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialogRateUsBinding.tvDialogRateUs.setText(Utils.getAppKeyValue(parent, R.string.lblRateUs));
        // Only the vendor label depends on the order kind; the same flag is passed on to
        // goToReviewFragment by the vendor and driver options.
        if (isRestaurantOrder) {
            dialogRateUsBinding.tvRateToVendor.setText(Utils.getAppKeyValue(parent, R.string.lblRateVendor));
        } else {
            dialogRateUsBinding.tvRateToVendor.setText(Utils.getAppKeyValue(parent, R.string.lblRateGrocery));
        }
        dialogRateUsBinding.tvRateToDriver.setText(Utils.getAppKeyValue(parent, R.string.lblRateDriver));
        dialogRateUsBinding.tvRateToApp.setText(Utils.getAppKeyValue(parent, R.string.lblRateTaltatiaApp));

        dialogRateUsBinding.ivDialogRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogRateUsBinding.tvRateToVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goToReviewFragment(isRestaurantOrder, true);
            }
        });

        dialogRateUsBinding.tvRateToDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goToReviewFragment(isRestaurantOrder, false);
            }
        });

        dialogRateUsBinding.tvRateToApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                parent.openPlayStore();
            }
        });

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            // The spinner is stopped and the flag cleared first, so a refresh is accepted again
            // even if rebinding fails; the old list is emptied and replaced by the instance from
            // NotificationSerializer.getNotificationSerializer() before rebinding.
            case NOTIFICATION_LIST:
                isApiCalling = false;
                notificationsBinding.swipeRefreshLayout.setRefreshing(false);
                notificationSerializer.getNotificationList().clear();
                notificationSerializer = NotificationSerializer.getNotificationSerializer();
                setDataInAdapter();
                break;

            case NOTIFICATION_READ:
                //Decrease the stored unread notification count
                int count = PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0);
                PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, Math.max(0, count - 1));
                notificationObj.setRead(true);
                // notificationAdapter exists here because the tapped row came from the adapter
                // built in setDataInAdapter.
                notificationAdapter.notifyDataSetChanged();
                break;

            case NOTIFICATION_DELETE:
                Utils.showSnackBar(notificationsBinding.lnAddress, Utils.getAppKeyValue(parent, R.string.successMsgDeleteNotify));
                // A single delete lowers the unread count only if the removed item was unread;
                // removing the last item resets the count to 0 and shows the empty state, and
                // delete-all does both at once.
                if (deleteFlag == 1) {
                    if (!notificationObj.isRead()) {
                        int notificationCount = PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0);
                        PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, Math.max(0, notificationCount - 1));
                    }
                    notificationSerializer.getNotificationList().remove(notificationObj);
                    if (notificationSerializer.getNotificationList().size() > 0) {
                        notificationAdapter.notifyDataSetChanged();
                    } else {
                        PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0);
                        setNoData(true);
                    }
                } else {
                    setNoData(true);
                    PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void OnFailure(RequestCode requestCode, String msg) {
        super.OnFailure(requestCode, msg);
        // The flag and spinner are reset for every failed request code, not only the list; read
        // failures stay silent while others show the server message.
        isApiCalling = false;
        notificationsBinding.swipeRefreshLayout.setRefreshing(false);
        switch (requestCode) {
            case NOTIFICATION_READ:
                break;
            default:
                Utils.showSnackBar(notificationsBinding.lnAddress, msg);
                break;
        }
    }


    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Read requests get no retry prompt; list and delete requests are sent again on Yes, a
        // delete reusing the current deleteFlag and notificationObj.
        isApiCalling = false;
        notificationsBinding.swipeRefreshLayout.setRefreshing(false);
        if (requestCode != RequestCode.NOTIFICATION_READ) {
            parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable),
                    new IAlertClick() {
                        @Override
                        public void onYes() {
                            switch (requestCode) {
                                case NOTIFICATION_LIST:
                                    callNotificationListAPI();
                                    break;

                                case NOTIFICATION_DELETE:
                                    callNotificationDeleteAPI();
                                    break;

                            }
                        }

                        @Override
                        public void onNo() {
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_STORAGE) {
            // Granted reopens the pending chat; denied with a rationale allowed shows a message; a
            // permanent denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openChatFragment();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showSnackBar(notificationsBinding.lnAddress, Utils.getAppKeyValue(parent, R.string.msgPermissionImage));
            }
        }
    }

    /**
     * This is called when onBackPressed event is called.
     * When opened from a notification without home in the stack, it opens the home page.
     */
    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification and Home is not in the back stack, Home
        // is pushed instead of popping, so back does not leave an empty stack.
        super.onBackPressed();
        if (isFromNotification && !parent.isFragmentAvailableInStack(HomeFragment.class.getName())) {
            parent.pushFragments(HomeFragment.getInstance(true), true);
        } else {
            parent.popFragment();
        }
    }
}
