/*
 * Fetches the current customer's total reward points and shows them, whether the screen is opened
 * normally or from a notification. onActivityCreated sets the labels, hides the keyboard on
 * outside touches and always sends a new request, with no cached value. OnSuccess takes the result
 * from the serializer's static accessor and writes the count only when it is above zero. Failures
 * show a snack bar, and retry requests ask the user before resending. Back navigation goes to a
 * new home screen when the fragment came from a notification and no home screen is on the stack.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRewardPointBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.reward.RewardPointSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

/***
 * THIS FRAGMENT SHOWS TOTAL REWARD POINTS
 * AND CAN BE OPENED FROM NOTIFICATION
 * */

public class RewardPointFragment extends GlobalFragment {
    private FragRewardPointBinding rewardPointBinding;
    private RewardPointSerializer rewardPointSerializer;
    /**
     * Read from the arguments in onCreate; it only affects what onBackPressed does.
     */
    private boolean isFromNotification = false;

    /**
     * Stores the notification flag in the arguments so onCreate can read it back.
     */
    public static RewardPointFragment getInstance(boolean isFromNotification) {
        RewardPointFragment rewardPointFragment = new RewardPointFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification",isFromNotification);
        rewardPointFragment.setArguments(bundle);
        return rewardPointFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // This instance is only used to send the request; OnSuccess replaces it with the instance
        // returned by the static accessor.
        rewardPointSerializer = new RewardPointSerializer();
        // Arguments are read without a null check, so the fragment must be created through
        // getInstance.
        isFromNotification = getArguments().getBoolean("isFromNotification");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rewardPointBinding = DataBindingUtil.inflate(inflater, R.layout.frag_reward_point, container, false);
        return rewardPointBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
        Utils.setupOutSideTouchHideKeyboard(rewardPointBinding.lnRewardPoint);
        callGetRewardPointAPI();
    }

    private void setMultiLanguageText(){
        rewardPointBinding.tvRewardPoint.setText(Utils.getAppKeyValue(parent, R.string.lblRewardPoints));
        rewardPointBinding.tvLblRewardPoint.setText(Utils.getAppKeyValue(parent, R.string.lblTotalRewardPoints));
    }
    /************************************** WEB SERVICE *************************************/

    //REWARD_POINT PARAM
    private JSONObject getRewardPointParam() {
        JSONObject parameter = new JSONObject();
        try {
            // A logged-out user sends 0 as customerId instead of calling getCurrentLoginUser.
            parameter.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser()
                    .getCustomerId() : 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return parameter;
    }

    public void callGetRewardPointAPI() {
        // Shows the loader, and the response is handled under GET_REWARD_POINT in OnSuccess.
        rewardPointSerializer.callGetRewardPointAPI(parent, this, RequestCode.GET_REWARD_POINT, true, getRewardPointParam(), "getCustomerRevertPoint");
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        int id = v.getId();
        if(id == R.id.ivBack)
            onBackPressed();
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case GET_REWARD_POINT:
                // The field is reassigned from the static accessor, so the null check below covers
                // a missing result.
                rewardPointSerializer = RewardPointSerializer.getRewardPointSerializer();
                // Zero or negative points leave the text view as the layout set it.
                if(rewardPointSerializer!=null && rewardPointSerializer.getRevertPoints()>0){
                    rewardPointBinding.tvTotalRewardPoint.setText(String.valueOf(rewardPointSerializer.getRevertPoints()));
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        // Every failure, whatever its request code, is reported in a snack bar.
        Utils.showSnackBar(rewardPointBinding.lnRewardPoint, message);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Every retry request shows the connection alert, but choosing yes resends only
        // GET_REWARD_POINT; choosing no does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent,R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case GET_REWARD_POINT:
                        callGetRewardPointAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        //BACK FROM NOTIFICATION
        if (isFromNotification && !parent.isFragmentAvailableInStack(HomeFragment.class.getName())) {
            parent.pushFragments(HomeFragment.getInstance(true), true);
        } else {
            parent.popFragment();
        }
    }
}
