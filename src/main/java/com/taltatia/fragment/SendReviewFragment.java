/*
 * Lets the customer rate an order's vendor, grocery store or driver through a list of questions
 * and an optional comment, then posts the answers. getInstance packs the order id, target ids and
 * two flags into the arguments, and onCreate reads them and picks the question type.
 * onActivityCreated filters cached questions by that type, presets each to a rating of 3 and binds
 * them to the list. The list's rating taps update those same objects through onRatingClicked.
 * Pressing send builds a JSON body whose shape depends on food versus grocery order and posts it;
 * success shows a message and leaves the screen.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.adapter.RatingQuestionAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragSendReviewBinding;
import com.taltatia.enumerations.QuestionType;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.RatingChangeListener;
import com.taltatia.serializers.QuestionList;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendReviewFragment extends GlobalFragment implements RatingChangeListener {

    private FragSendReviewBinding reviewBinding;

    /**
     * Questions shown and submitted. The same list instance goes to the adapter, so ratings
     * written by onRatingClicked are exactly what the JSON builders read.
     */
    private List<QuestionList> listRatingQuestion;

    private int orderId = 0;
    private int restaurantId = 0;
    private int driverId = 0;
    private int questionType;
    /**
     * true rates the restaurant or store, false rates the driver.
     */
    private boolean isRestaurantReview = false;
    /**
     * true for a food order, false for grocery. It selects the question type, the title, the JSON
     * shape and the API method.
     */
    private boolean isFoodOrder = true;





    /**
     * Sends the review; results come back through OnSuccess, OnFailure and onRetryRequest.
     */
    private CommonApiModel commonApiModel;

    /**
     * Stores all five values as arguments. onCreate reads them from getArguments and expects them
     * to be present.
     */
    public static SendReviewFragment getInstance(boolean isFoodOrder, boolean isRestaurantReview, int orderId, int restaurantId, int driverId) {
        SendReviewFragment sendReviewFragment = new SendReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFoodOrder", isFoodOrder);
        bundle.putBoolean("isRestaurantReview", isRestaurantReview);
        bundle.putInt("orderId", orderId);
        bundle.putInt("restaurantId", restaurantId);
        bundle.putInt("driverId", driverId);
        sendReviewFragment.setArguments(bundle);
        return sendReviewFragment;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        commonApiModel = new CommonApiModel();
        listRatingQuestion = new ArrayList<>();

        isFoodOrder = getArguments().getBoolean("isFoodOrder");
        isRestaurantReview = getArguments().getBoolean("isRestaurantReview");
        orderId = getArguments().getInt("orderId");
        restaurantId = getArguments().getInt("restaurantId");
        driverId = getArguments().getInt("driverId");


        // Example: a grocery order (isFoodOrder false) rating the store (isRestaurantReview true)
        // uses GROCERY_RATING. Any driver review uses DRIVER_RATING whatever the order kind.
        if(isFoodOrder){
            questionType = (isRestaurantReview) ? QuestionType.VENDOR_RATING.getType() : QuestionType.DRIVER_RATING.getType();
        } else {
            questionType = (isRestaurantReview) ? QuestionType.GROCERY_RATING.getType() : QuestionType.DRIVER_RATING.getType();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        reviewBinding = DataBindingUtil.inflate(inflater, R.layout.frag_send_review, container, false);
        return reviewBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        parent.hideBottomBar();
        getRatingQuestionList();
        Utils.hideKeyboard(reviewBinding.lnReview);
        Utils.setupOutSideTouchHideKeyboard(reviewBinding.lnReview);
        setMultiLanguageText();
        setLayoutManager();
        setDataInAdapter();
    }


    /**
     * Parses the question list cached as JSON in preferences. If nothing is cached,
     * listRatingQuestion stays empty and setDataInAdapter then shows no rows.
     */
    private void getRatingQuestionList() {
        if(!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, "")))  {
            List<QuestionList> listAllQuestion = new ArrayList<>();
            listAllQuestion = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, ""),
                    new TypeToken<ArrayList<QuestionList>>(){}.getType());
            for (int i = 0; i < listAllQuestion.size(); i++) {
                QuestionList questionList = listAllQuestion.get(i);
                // Only questions of this screen's type are kept. Each is preset to 3, and that
                // value is sent if the user never taps it.
                if (questionList.getQueType()==questionType) {
                    questionList.setReview(3);
                    listRatingQuestion.add(questionList);
                }
            }
        }
    }


    private void setMultiLanguageText() {
        if (isRestaurantReview) {
            if(isFoodOrder){
                reviewBinding.tvReview.setText(Utils.getAppKeyValue(parent, R.string.lblRateVendor));
            }else {
                reviewBinding.tvReview.setText(Utils.getAppKeyValue(parent, R.string.lblRateGrocery));
            }
        } else
            reviewBinding.tvReview.setText(Utils.getAppKeyValue(parent, R.string.lblRateDriver));

        reviewBinding.tvSendReview.setText(Utils.getAppKeyValue(parent, R.string.lblSendReview));
    }


    /**
     * Body shape: {"ReviewInfo": {customerId, restaurantId, orderId, comment, languageId, review:
     * [{id, rate}, ...]}}. There is one review entry per shown question, in list order, and
     * languageId falls back to 1 when no language is stored.
     */
    private JSONObject submitFoodRating() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject jsonObjectReviewInfo = new JSONObject();
            jsonObjectReviewInfo.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            jsonObjectReviewInfo.put("restaurantId", restaurantId);
            jsonObjectReviewInfo.put("orderId", orderId);
            // driverId is added only for driver reviews, while restaurantId and orderId are always
            // sent.
            if(!isRestaurantReview) {
                jsonObjectReviewInfo.put("driverId", driverId);
            }
            jsonObjectReviewInfo.put("comment", reviewBinding.evWriteReview.getText().toString().trim());
            jsonObjectReviewInfo.put("languageId", PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1));

            JSONArray jsonReviews = new JSONArray();
            for (int i = 0; i < listRatingQuestion.size(); i++) {
                JSONObject jsonObjectReview = new JSONObject();
                jsonObjectReview.put("id", listRatingQuestion.get(i).getQuestionId());
                jsonObjectReview.put("rate", listRatingQuestion.get(i).getReview());

                jsonReviews.put(jsonObjectReview);
            }

            jsonObjectReviewInfo.put("review", jsonReviews);

            jsonObject.put("ReviewInfo", jsonObjectReviewInfo);

        } catch (Exception e) {
            // Any failure is printed and the partly built object is returned. If it fails before
            // ReviewInfo is added, the body is an empty object.
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Grocery body: sender and receiver pairs instead of named ids, with the same orderId,
     * comment, languageId and review array as the food body.
     */
    private JSONObject submitGroceryRating() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject jsonObjectReviewInfo = new JSONObject();
            jsonObjectReviewInfo.put("senderId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            jsonObjectReviewInfo.put("senderUserType", 1);

            // The receiver is the driver with user type 3, or the restaurant with user type 4,
            // depending on the flag.
            if(!isRestaurantReview) {
                jsonObjectReviewInfo.put("receiverId", driverId);
                jsonObjectReviewInfo.put("receiverUserType", 3);
            } else {
                jsonObjectReviewInfo.put("receiverId", restaurantId);
                jsonObjectReviewInfo.put("receiverUserType", 4);
            }

            jsonObjectReviewInfo.put("orderId", orderId);
            jsonObjectReviewInfo.put("comment", reviewBinding.evWriteReview.getText().toString().trim());
            jsonObjectReviewInfo.put("languageId", PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1));

            JSONArray jsonReviews = new JSONArray();
            for (int i = 0; i < listRatingQuestion.size(); i++) {
                JSONObject jsonObjectReview = new JSONObject();
                jsonObjectReview.put("id", listRatingQuestion.get(i).getQuestionId());
                jsonObjectReview.put("rate", listRatingQuestion.get(i).getReview());
                jsonReviews.put(jsonObjectReview);
            }

            jsonObjectReviewInfo.put("review", jsonReviews);
            jsonObject.put("ReviewInfo", jsonObjectReviewInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * The method name picks the endpoint: addRestaurantReview or addDriverReview for food orders,
     * addReview for grocery. Both calls share RequestCode.SEND_FEEDBACK, so the success and retry
     * handling is the same for each.
     */
    private void callSendReviewAPI() {
        String method = "";
        if(isFoodOrder){
            method = (isRestaurantReview) ? "addRestaurantReview" : "addDriverReview";
            commonApiModel.callCommonApi(parent, this, RequestCode.SEND_FEEDBACK, true, submitFoodRating(), method);
        } else {
            method = "addReview";
            commonApiModel.callCommonApi(parent, this, RequestCode.SEND_FEEDBACK, true, submitGroceryRating(), method);
        }
    }


    private void setLayoutManager() {
        reviewBinding.recyclerRating.setLayoutManager(new LinearLayoutManager(parent));
        // Turns off nested scrolling for the question list.
        reviewBinding.recyclerRating.setNestedScrollingEnabled(false);

    }


    /**
     * Does nothing when there are no questions. An adapter that already has items is refilled;
     * otherwise a new one is built around the list, with this fragment passed in as the
     * RatingChangeListener.
     */
    private void setDataInAdapter() {
        if (listRatingQuestion != null && listRatingQuestion.size()>0) {
            RatingQuestionAdapter ratingQuestionAdapter = (RatingQuestionAdapter) reviewBinding.recyclerRating.getAdapter();
            if (ratingQuestionAdapter != null && ratingQuestionAdapter.getItemCount()>0) {
                ratingQuestionAdapter.setData(listRatingQuestion);
            } else {
                ratingQuestionAdapter =  new RatingQuestionAdapter(parent, listRatingQuestion, this, false);
                reviewBinding.recyclerRating.setAdapter(ratingQuestionAdapter);
            }
        }
    }


    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        // Other view ids get only the base handling.
        switch (view.getId()) {
            case R.id.ivBack :
                onBackPressed();
                break;
            case R.id.tvSendReview :
                callSendReviewAPI();
                break;

        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            // Every successful send, whichever endpoint, shows the same message and then leaves
            // the screen.
            case SEND_FEEDBACK :
                Utils.showSnackBar(reviewBinding.lnReview, Utils.getAppKeyValue(parent, R.string.successMsgFeedback));
                onBackPressed();
                break;
        }
    }


    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        // The failure message from the API call is shown as given.
        Utils.showSnackBar(reviewBinding.lnReview, message);
    }


    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Offers a retry when there is no connection. onYes rebuilds the body from the current
        // ratings and comment and sends again; onNo does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case SEND_FEEDBACK :
                        callSendReviewAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        parent.popFragment();
    }



    @Override
    public void onRatingClicked(int position, int rating) {
        // position indexes listRatingQuestion, and the new rating replaces the preset 3 in place.
        listRatingQuestion.get(position).setReview(rating);
    }

}
