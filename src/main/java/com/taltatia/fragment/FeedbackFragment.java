/*
 * Presents a feedback form, validates the text the user enters, and submits it with the current
 * user's details to the "addFeedBack" endpoint under RequestCode.SEND_FEEDBACK. onActivityCreated
 * localizes every label and sets up keyboard hiding. A click on the submit view runs
 * checkValidation, which also stores the trimmed text that getFeedbackParam reads later. On
 * success the fragment shows the localized success message and pops itself; on failure it shows
 * the server's message. A connectivity prompt can resend the stored text, and the back arrow also
 * pops the fragment.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragFeedbackBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

/*
 * Class used for to display feedback form view
 * */

public class FeedbackFragment extends GlobalFragment
{
    private FragFeedbackBinding feedbackBinding;
    /**
     * Generic API caller used for the single feedback request; created in onCreate.
     */
    private CommonApiModel commonApiModel;
    /**
     * Trimmed feedback text from the most recent checkValidation; getFeedbackParam and retries
     * read this value rather than the edit field.
     */
    private String strFeedback;

    public static FeedbackFragment getInstance()
    {
        return new FeedbackFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        commonApiModel=new CommonApiModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        feedbackBinding = DataBindingUtil.inflate(inflater, R.layout.frag_feedback, container, false);
        return feedbackBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
        // Hides any open keyboard when the form appears and lets touches outside the input close
        // it; both are anchored on the form's root layout.
        Utils.hideKeyboard(feedbackBinding.lnFeedback);
        Utils.setupOutSideTouchHideKeyboard(feedbackBinding.lnFeedback);
    }

    /*
     * set screen text into multi languages
     * */
    private void setMultiLanguageText()
    {
        feedbackBinding.tvFeedback.setText(Utils.getAppKeyValue(parent, R.string.lblFeedback));
        feedbackBinding.tvFeedbackMsg.setText(Utils.getAppKeyValue(parent, R.string.msgFeedback));
        String strHelpEmail = Utils.getAppKeyValue(parent, R.string.msgFeedbackDesc);
        // The description is colored gray and the support email gets its own color. Every "%" in
        // the description is then replaced by the colored email before Html.fromHtml turns the
        // markup into styled text, so "Write to % for help" shows the email inline in its own
        // color.
        strHelpEmail = Utils.getColoredSpanned(strHelpEmail, "#70737F");
        String strEmail = Utils.getColoredSpanned(Utils.getAppKeyValue(parent, R.string.helpEmail), "#3b5998");
        feedbackBinding.tvFeedbackDesc.setText(Html.fromHtml(strHelpEmail.replace("%", strEmail)));
        feedbackBinding.evFeedback.setHint(Utils.getAppKeyValue(parent, R.string.lblEnterFeedback));
        feedbackBinding.tvFeedbackSubmit.setText(Utils.getAppKeyValue(parent, R.string.lblSubmit));
    }

    /*
     * check form validation
     * @return
     * */
    private boolean checkValidation()
    {
        // Whitespace is trimmed first, so an input of "   " becomes empty, fails validation, shows
        // the localized error snackbar and returns false; any other text returns true.
        strFeedback = feedbackBinding.evFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(strFeedback))
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgEnterFeedback), feedbackBinding.evFeedback);
        else
            return true;
        return false;
    }

    /*
     * display form validation messages
     * */
    private void showValidationMsg(String strMsg, View view)
    {
        Utils.showSnackBar(feedbackBinding.lnFeedback, strMsg);
        // Only marks the field as focusable; this line does not request focus.
        view.setFocusable(true);
    }

    /*
     * get parameter to submit feedback
     * @return
     * */
    private JSONObject getFeedbackParam()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            // userId falls back to 0 when no user is logged in, while name, phone and email are
            // read from getCurrentLoginUser in both cases.
            jsonObject.put("userId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            jsonObject.put("name", CustomerDetailsSerializer.getCurrentLoginUser().getName());
            jsonObject.put("phone", CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
            jsonObject.put("email", CustomerDetailsSerializer.getCurrentLoginUser().getEmail());
            jsonObject.put("comment", strFeedback);
            jsonObject.put("appType",1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*
     * call feedback send form API
     * */
    private void callSendFeedbackAPI()
    {
        // The request body is built at call time, so a retry sends whatever strFeedback held after
        // the last successful validation.
        commonApiModel.callCommonApi(parent, this, RequestCode.SEND_FEEDBACK, true, getFeedbackParam(), "addFeedBack");
    }

    @Override
    public void onClickEvent(View view)
    {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.tvFeedbackSubmit:
                //submit feedback form
                if (checkValidation())
                    callSendFeedbackAPI();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode)
    {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case SEND_FEEDBACK:
                // The success message is shown on the form layout just before the fragment is
                // popped.
                Utils.showSnackBar(feedbackBinding.lnFeedback, Utils.getAppKeyValue(parent, R.string.successMsgFeedback));
                onBackPressed();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String strMessage)
    {
        super.OnFailure(requestCode, strMessage);
        Utils.showSnackBar(feedbackBinding.lnFeedback, strMessage);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode)
    {
        super.onRetryRequest(requestCode);
        // When the connection is unavailable, the user is asked whether to retry; choosing yes
        // resends only a SEND_FEEDBACK request, and choosing no does nothing.
        parent.showAlert(parent, 9,
                Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick()
                {
                    @Override
                    public void onYes()
                    {
                        switch (requestCode) {
                            case SEND_FEEDBACK:
                                callSendFeedbackAPI();
                                break;
                        }
                    }

                    @Override
                    public void onNo()
                    {

                    }
                });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Runs after the base class hook and removes this screen from the parent's stack.
        parent.popFragment();
    }
}
