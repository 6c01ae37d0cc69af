/*
 * Shows the ratings and comment for one order, taken from the ReviewList passed to getInstance.
 * onActivityCreated shows the order number, prepares the list and asks for the details.
 * isFoodOrder selects the request: a food order is identified by order and customer, a grocery
 * order by order and sender and receiver types. OnSuccess reads the response into
 * reviewSerializer, and setDataInAdapter shows the comment from the first entry and every entry as
 * a rating row, or a no-review text when the list is empty. Failures show a snackbar, retries go
 * through a confirm alert, and back pops the fragment.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltatia.R;
import com.taltatia.adapter.RatingQuestionAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRatingReviewBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.review.ReviewList;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class ReviewDetailsFragment extends GlobalFragment {

    private FragRatingReviewBinding reviewBinding;

    private ReviewSerializer reviewSerializer;
    private ReviewList reviewListObj;

    private boolean isFoodOrder = true;

    /**
     * Stores the flag and the serializable review under the keys that onCreate reads back.
     */
    public static ReviewDetailsFragment getInstance(boolean isFoodOrder, ReviewList reviewObject) {

        ReviewDetailsFragment fragment = new ReviewDetailsFragment();
        Bundle bundle = new Bundle();

        bundle.putBoolean("isFoodOrder", isFoodOrder);
        bundle.putSerializable("reviewObject", reviewObject);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.freeMemory();
        reviewSerializer = new ReviewSerializer();
        // Expects the arguments bundle built by getInstance; the review object must be present
        // because onActivityCreated and both request builders read it.
        isFoodOrder = getArguments().getBoolean("isFoodOrder");
        reviewListObj = (ReviewList) getArguments().getSerializable("reviewObject");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        reviewBinding = DataBindingUtil.inflate(inflater, R.layout.frag_rating_review, container, false);
        return reviewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();

        // The order number is shown with a leading "#", for example 1045 becomes "#1045".
        String strOrderNo = "#" + reviewListObj.getOrderNo();
        reviewBinding.tvOrderNo.setText(strOrderNo);

        Utils.hideKeyboard(reviewBinding.lnReview);
        // Closes the keyboard now and whenever the user touches outside an input inside lnReview.
        Utils.setupOutSideTouchHideKeyboard(reviewBinding.lnReview);

        setLayoutManager();
        callReviewDetailsAPI();
    }

    private void setLayoutManager() {

        reviewBinding.recyclerRating.setLayoutManager(new LinearLayoutManager(parent));
        // Turns off the list's own nested scrolling so that it scrolls together with its
        // nestedScrolling container.
        reviewBinding.recyclerRating.setNestedScrollingEnabled(false);
    }

    private JSONObject getFoodReviewDetailParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", reviewListObj.getOrderId());
            // Needs a logged-in user, since the customer id comes from
            // CustomerDetailsSerializer.getCurrentLoginUser().
            jsonObject.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            jsonObject.put("driverId", 0);
            jsonObject.put("appType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getGroceryReviewDetailParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", reviewListObj.getOrderId());
            jsonObject.put("senderUserType", 4);
            jsonObject.put("receiverUserType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callReviewDetailsAPI() {

        // Both branches share the REVIEW_DETAILS code, so OnSuccess and the retry path treat them
        // the same and only the body and endpoint differ.
        if (isFoodOrder) {
            reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.REVIEW_DETAILS, true, getFoodReviewDetailParam(), "getCustomerDriverReviewDetail");
        } else {
            reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.REVIEW_DETAILS, true, getGroceryReviewDetailParam(), "getGroceryReviewList");
        }
    }

    private void setDataInAdapter() {

        if (reviewSerializer.getReviewDetailsList() != null && reviewSerializer.getReviewDetailsList().size() > 0) {
            setNoData(false);

            // Only the first entry's comment is shown; when it is empty the comment block and its
            // divider are hidden.
            if (!TextUtils.isEmpty(reviewSerializer.getReviewDetailsList().get(0).getComment())) {
                reviewBinding.lnComment.setVisibility(View.VISIBLE);
                reviewBinding.viewComment.setVisibility(View.VISIBLE);

                reviewBinding.tvReviewComment.setText(reviewSerializer.getReviewDetailsList().get(0).getComment());
            } else {
                reviewBinding.lnComment.setVisibility(View.GONE);
                reviewBinding.viewComment.setVisibility(View.GONE);
            }

            RatingQuestionAdapter adapter = (RatingQuestionAdapter) reviewBinding.recyclerRating.getAdapter();
            // An adapter that already has rows gets the new list through setData; otherwise a new
            // one is built and attached.
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setData(reviewSerializer.getReviewDetailsList());
            } else {
                adapter = new RatingQuestionAdapter(parent, reviewSerializer.getReviewDetailsList(), null, true);
                reviewBinding.recyclerRating.setAdapter(adapter);
            }
        } else {
            setNoData(true);
        }
    }

    private void setNoData(boolean isNoData) {

        if (isNoData) {
            reviewBinding.nestedScrolling.setVisibility(View.GONE);
            reviewBinding.tvNoData.setVisibility(View.VISIBLE);
            reviewBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoReview));
        } else {
            reviewBinding.nestedScrolling.setVisibility(View.VISIBLE);
            reviewBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);

        switch (view.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);

        switch (requestCode) {
            case REVIEW_DETAILS:
                // Switches to the serializer holding the response so that setDataInAdapter reads
                // the received details.
                reviewSerializer = ReviewSerializer.getReviewSerializer();
                setDataInAdapter();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String msg) {
        super.OnFailure(requestCode, msg);
        // The views keep whatever they showed before, so a first-load failure leaves the screen
        // without rows or the no-review text.
        Utils.showSnackBar(reviewBinding.lnReview, msg);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);

        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {

            @Override
            public void onYes() {

                switch (requestCode) {

                    case REVIEW_DETAILS:
                        // Repeats the same food or grocery request, because isFoodOrder and the
                        // review object are unchanged.
                        callReviewDetailsAPI();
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
        // Removes this screen through the host activity after the base handling runs.
        parent.popFragment();
    }
}
