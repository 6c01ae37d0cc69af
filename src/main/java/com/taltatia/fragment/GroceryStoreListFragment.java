/*
 * Shows a paged two-column grid of grocery stores and, for the main list, a slide-up sort and
 * filter panel built by GroceryFilterHelper. onCreate reads the page type from the arguments built
 * by getInstance. setMultiLanguageText maps that type to a server function name, and
 * getGroceryStoreParam builds the request body from the type, the location and the page number.
 * callGroceryStoreListAPI sets isApiCalling, and OnSuccess or OnFailure clears it; OnSuccess
 * appends each batch of up to 20 stores to groceryStoreModel, whose list the adapter reads
 * directly. Scrolling, applying a filter and retrying all go through callGroceryStoreListAPI, so
 * the paging flags must be set before it is called.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.adapter.GroceryStoreAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragGroceryStoreBinding;
import com.taltatia.dialog.RatingDialog;
import com.taltatia.filter.GroceryFilterHelper;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.serializers.grocerystore.GroceryStoreModel;
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroceryStoreListFragment extends GlobalFragment {

    private FragGroceryStoreBinding groceryStoreBinding;
    private GridLayoutManager mGridLayoutManager;
    /**
     * pageNo starts at 1 and advances only after a full page arrives. storePageType chooses both
     * the server function and the request fields. groceryUserId holds the store whose reviews were
     * last requested.
     */
    private int pageNo = 1, groceryUserId = 0, storePageType = 1, categoryId = 0, sortValue = 0;
    private String functionName, searchKeyWord = "", filterValue = "", groceryType = "", title = "";
    private GroceryStoreModel groceryStoreModel;
    private ReviewSerializer reviewSerializer;
    /**
     * isApiCalling blocks overlapping page loads from scrolling. isPagination says whether another
     * page may exist. isShowLoader picks the full-screen loader (true) or the bottom progress bar
     * (false).
     */
    private boolean isApiCalling = false, isPagination = true, isShowLoader = true, isFromTab = true;
    /**
     * Store-type choices shown in the filter panel, refilled from GroceryFilterHelper by
     * getFilterList; on the main list their selected flags feed the groceryStoreType request
     * field.
     */
    private List<GroceryUserTypeList> listUserType = new ArrayList<>();

    /**
     * Packs every option into the arguments bundle so onCreate can restore them. The search, sort,
     * filter and groceryStoreType1 values are sent only when groceryStoreType is 100, and
     * categoryId only when it is 4.
     */
    public static GroceryStoreListFragment getInstance(boolean isFromTab, int groceryStoreType, int categoryId, String searchKeyWord, int sortValue, String filterValue, String groceryStoreType1, String title) {
        GroceryStoreListFragment groceryStoreListFragment = new GroceryStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("groceryStoreFromTab", isFromTab);
        bundle.putInt("groceryStoreType", groceryStoreType);
        bundle.putInt("groceryCategoryId", categoryId);
        bundle.putString("searchKeyword", searchKeyWord);
        bundle.putInt("sortValue", sortValue);
        bundle.putString("filterValue", filterValue);
        bundle.putString("groceryStoreType1", groceryStoreType1);
        bundle.putString("groceryStoreFragTitle", title);
        groceryStoreListFragment.setArguments(bundle);
        return groceryStoreListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // Created here rather than with the view, so stores already loaded stay in memory when the
        // view is rebuilt after returning from a pushed fragment.
        groceryStoreModel = new GroceryStoreModel();
        reviewSerializer = new ReviewSerializer();
        isFromTab = getArguments().getBoolean("groceryStoreFromTab");
        storePageType = getArguments().getInt("groceryStoreType");
        categoryId = getArguments().getInt("groceryCategoryId");
        searchKeyWord = getArguments().getString("searchKeyword", "");
        sortValue = getArguments().getInt("sortValue");
        filterValue = getArguments().getString("filterValue", "");
        groceryType = getArguments().getString("groceryStoreType1", "");
        title = getArguments().getString("groceryStoreFragTitle", "");
        getFilterList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        groceryStoreBinding = DataBindingUtil.inflate(inflater, R.layout.frag_grocery_store, container, false);
        return groceryStoreBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lists opened from a tab keep the bottom bar and others hide it; onBackPressed makes the
        // same split, sending tab launches back to HomeFragment.
        if (isFromTab) {
            parent.showBottomBar();
        } else {
            parent.hideBottomBar();
        }
        setMultiLanguageText();
        setLayoutManager();
        setScrollListener();
        GroceryFilterHelper.getInstance().setGroceryUserListAdapter(parent, groceryStoreBinding, listUserType);
        // On the first pass the list is empty and page 1 is requested; on later view rebuilds the
        // kept stores are bound to a new adapter without a network call.
        if (groceryStoreModel.getGroceriesUser().isEmpty()) {
            callGroceryStoreListAPI();
        } else {
            setDataInAdapter();
        }
    }

    /**
     * Takes the store-type list from GroceryFilterHelper; it runs on create and each time the
     * panel opens or closes, so the panel starts from the helper's current list.
     */
    private void getFilterList() {
        listUserType.clear();
        listUserType = GroceryFilterHelper.getInstance().getGroceryUserTypeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The panel and its dimmed background start hidden on every resume, so a panel that was
        // open when the fragment was left does not reappear.
        groceryStoreBinding.fmBackGround.setVisibility(View.GONE);
        groceryStoreBinding.layoutFilter.lnDialogFilter.setVisibility(View.GONE);
        parent.updateViewIfLogin();
    }

    private void setMultiLanguageText() {
        groceryStoreBinding.tvGroceryStore.setText(title);
        // Only the main store list (type 1) offers the filter
        switch (storePageType) {
            case 1:
                groceryStoreBinding.ivStoreFilter.setVisibility(View.VISIBLE);
                functionName = "getGroceriesUserListV1";
                break;
            case 2:
                groceryStoreBinding.ivStoreFilter.setVisibility(View.GONE);
                functionName = "getNewGroceriesUserList";
                break;
            case 3:
                groceryStoreBinding.ivStoreFilter.setVisibility(View.GONE);
                functionName = "getTop10GroceriesUserList";
                break;
            default:
                groceryStoreBinding.ivStoreFilter.setVisibility(View.GONE);
                functionName = "getGroceriesUserListV1";
                break;
        }
        GroceryFilterHelper.getInstance().setLabelText(parent, groceryStoreBinding);
    }

    private void setLayoutManager() {
        // Two columns; the scroll listener below reads this manager to decide when the end of the
        // list is reached.
        mGridLayoutManager = new GridLayoutManager(parent, 2);
        groceryStoreBinding.recyclerGroceryStore.setLayoutManager(mGridLayoutManager);
        groceryStoreBinding.layoutFilter.recyclerCategoryList.setLayoutManager(new LinearLayoutManager(parent));
    }

    private void setScrollListener() {
        groceryStoreBinding.recyclerGroceryStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll can reach the end, so scrolling up never starts a
                // request.
                if (dy > 0) {
                    int visibleItemCount = mGridLayoutManager.getChildCount();
                    int totalItemCount = mGridLayoutManager.getItemCount();
                    int pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();
                    // Load the next page once the end of the list is reached
                    if (!isApiCalling && isPagination) {
                        // Example: 20 items loaded, first visible position 16 and 4 children on
                        // screen gives 16 + 4 = 20 >= 20, so page 2 is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Loads after the first page show only the bottom progress bar; the
                            // flag goes back to true only when a filter is applied.
                            isShowLoader = false;
                            callGroceryStoreListAPI();
                        }
                    }
                }
            }
        });
    }

    /**
     * The per-type branch decides the search, sort, filter and store-type fields, and then
     * location, region ids and paging are added for every type. Types 2 and 3 match no branch and
     * send only the common fields.
     */
    private JSONObject getGroceryStoreParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The main list takes its sort, filter and store-type values from the current state of
            // the filter panel, while its search keyword is always sent empty.
            if (storePageType == 1) {

                jsonObject.put("searchkeyword", "");
                jsonObject.put("sortFlag", GroceryFilterHelper.getInstance().getSortValue(groceryStoreBinding));
                jsonObject.put("filterFlag", GroceryFilterHelper.getInstance().getFilterValue(groceryStoreBinding));
                jsonObject.put("groceryStoreType", GroceryFilterHelper.getInstance().getGroceryUserTypeValue(listUserType));

            } else if (storePageType == 4) {

                jsonObject.put("searchkeyword", "");
                jsonObject.put("sortFlag", 0);
                jsonObject.put("filterFlag", "");
                // For type 4 the category id passed to getInstance is sent as the store type, with
                // no sort or filter.
                jsonObject.put("groceryStoreType", categoryId);

            } else if (storePageType == 100) {

                // Type 100 sends back exactly the search, sort, filter and type values the caller
                // passed to getInstance.
                jsonObject.put("searchkeyword", searchKeyWord);
                jsonObject.put("sortFlag", sortValue);
                jsonObject.put("filterFlag", filterValue);
                jsonObject.put("groceryStoreType", groceryType);

            }
            // Latitude and longitude are sent as the stored strings, with "0" when nothing has
            // been saved.
            jsonObject.put("latitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
            jsonObject.put("longitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
            jsonObject.put("countryId", Utils.getCountryId());
            jsonObject.put("stateId", Utils.getStateId());
            jsonObject.put("cityId", Utils.getCityId());
            jsonObject.put("pageNo", pageNo);
            // Must stay equal to the 20 that OnSuccess compares each batch against to decide
            // whether another page exists.
            jsonObject.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * isApiCalling is set before the request goes out, so the scroll listener cannot start a
     * second load while this one is outstanding.
     */
    private void callGroceryStoreListAPI() {
        isApiCalling = true;
        // With the full-screen loader the bottom bar stays hidden; for scroll loads, where
        // isShowLoader is false, it becomes visible until a response arrives.
        hideBottomProgressBar(isShowLoader);
        // functionName must already be set by setMultiLanguageText, which onActivityCreated runs
        // before the first call.
        groceryStoreModel.callGroceryStoreApi(parent, this, RequestCode.GROCERY_STORE_LIST, isShowLoader, getGroceryStoreParam(), functionName);
    }

    /**
     * Review requests carry only the store id that the rating tap stored in groceryUserId.
     */
    private JSONObject getReviewParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groceryUserId", groceryUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callGetReviewListApi() {
        reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.RESTAURANT_REVIEW_LIST, true, getReviewParam(), "getGroceryWiseReview");
    }

    /**
     * The argument is inverted: true hides the bottom progress bar and false shows it.
     */
    private void hideBottomProgressBar(boolean isShow) {
        groceryStoreBinding.bottomProgress.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * true shows the no-stores message in place of the grid; false shows the grid and hides the
     * message.
     */
    private void setNoData(boolean isNoData) {
        if (isNoData) {
            groceryStoreBinding.layoutGroceryStore.setVisibility(View.VISIBLE);
            groceryStoreBinding.recyclerGroceryStore.setVisibility(View.GONE);
            groceryStoreBinding.txtNoData.setVisibility(View.VISIBLE);
            groceryStoreBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoGroceryStore));
        } else {
            groceryStoreBinding.txtNoData.setVisibility(View.GONE);
            groceryStoreBinding.layoutGroceryStore.setVisibility(View.VISIBLE);
            groceryStoreBinding.recyclerGroceryStore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivStoreFilter:
                openFilterDialog();
                break;

            case R.id.fmBackGround:
            case R.id.ivCancelFilter:
                closeFilterDialog();
                break;

            case R.id.tvDialogClearAll:
                clearAllFilter();
                break;

            case R.id.tvDialogSort:
                GroceryFilterHelper.getInstance().openSortingOption(parent, groceryStoreBinding);
                break;

            case R.id.tvDialogFilter:
                GroceryFilterHelper.getInstance().openFilterOption(parent, groceryStoreBinding);
                break;

            case R.id.tvDialogCategory:
                GroceryFilterHelper.getInstance().openGroceryUserTypeOption(parent, groceryStoreBinding);
                break;

            case R.id.lnItemFoodType:
                // Only store-type rows with a non-empty type toggle. The adapter is rebuilt so the
                // row shows the change, and nothing is sent until Apply.
                GroceryUserTypeList data1 = (GroceryUserTypeList) view.getTag();
                if (data1 != null && !TextUtils.isEmpty(data1.getGroceryType())) {
                    data1.setSelected(!data1.isSelected());
                    GroceryFilterHelper.getInstance().setGroceryUserListAdapter(parent, groceryStoreBinding, listUserType);
                }
                break;

            case R.id.tvDialogApplyFilter:
                // The selection is saved as JSON under KEY_GROCERY_USER_TYPE_LIST before the new
                // search.
                PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, new Gson().toJson(listUserType));
                closeFilterDialog();
                // The search starts over from page 1 on an empty list. isPagination stays off
                // until OnSuccess decides from the first batch, so scrolling cannot start a load
                // in between.
                groceryStoreModel.getGroceriesUser().clear();
                pageNo = 1;
                isPagination = false;
                isShowLoader = true;
                callGroceryStoreListAPI();
                break;

            case R.id.lnItemGroceryStore:
                // Rows whose store id is 0 or less open nothing.
                GroceryStoreList data = (GroceryStoreList) view.getTag();
                if (data.getGroUsrId() > 0) {
                    parent.pushFragments(GroceryProductListFragment.getInstance(data), true);
                }
                break;

            case R.id.lnRating:
                GroceryStoreList data2 = (GroceryStoreList) view.getTag();
                if (data2.getGroUsrId() > 0) {
                    // The id is stored first because getReviewParam reads the field, and a retry
                    // after a lost connection reuses it.
                    groceryUserId = data2.getGroUsrId();
                    callGetReviewListApi();
                }
                break;
        }
    }

    /**
     * Reloads the type list, sets a fresh layout manager before binding the adapter, opens the
     * sort tab, then slides the panel up over the dimmed background.
     */
    private void openFilterDialog() {
        parent.hideBottomBar();
        getFilterList();
        groceryStoreBinding.layoutFilter.recyclerCategoryList.setLayoutManager(new LinearLayoutManager(parent));
        GroceryFilterHelper.getInstance().openSortingOption(parent, groceryStoreBinding);
        GroceryFilterHelper.getInstance().setGroceryUserListAdapter(parent, groceryStoreBinding, listUserType);
        Utils.SlideToAbove(parent, groceryStoreBinding.layoutFilter.lnDialogFilter, groceryStoreBinding.fmBackGround);
    }

    /**
     * Reloads the type list from the helper, shows the bottom bar and slides the panel down
     * together with its background.
     */
    private void closeFilterDialog() {
        getFilterList();
        parent.showBottomBar();
        Utils.SlideToDown(parent, groceryStoreBinding.layoutFilter.lnDialogFilter, groceryStoreBinding.fmBackGround);
    }

    /**
     * Unchecks every store type, saves the empty selection and clears the sort and filter
     * controls, but does not request the list again; the shown stores change only after the next
     * Apply.
     */
    private void clearAllFilter() {
        for (int i = 0; i < listUserType.size(); i++) {
            listUserType.get(i).setSelected(false);
        }
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, new Gson().toJson(listUserType));
        closeFilterDialog();
        groceryStoreBinding.layoutFilter.rdRatings.setChecked(false);
        groceryStoreBinding.layoutFilter.rdNewestFirst.setChecked(false);
        groceryStoreBinding.layoutFilter.rdAToZ.setChecked(false);
        groceryStoreBinding.layoutFilter.chkOpenCooks.setChecked(false);
        groceryStoreBinding.layoutFilter.chkOffers.setChecked(false);
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {

            case GROCERY_STORE_LIST:
                hideBottomProgressBar(true);
                isApiCalling = false;
                // The response is read from a static model through getGroceryStoreModel and
                // appended to this fragment's own list.
                GroceryStoreModel objGroceryStoreModel = GroceryStoreModel.getGroceryStoreModel();
                if (!objGroceryStoreModel.getGroceriesUser().isEmpty()) {
                    groceryStoreModel.getGroceriesUser().addAll(objGroceryStoreModel.getGroceriesUser());
                    // Example: a first batch of 20 moves pageNo to 2 and keeps paging on; a next
                    // batch of 7 gives 27 stores and stops paging. An empty batch also stops
                    // paging.
                    if (objGroceryStoreModel.getGroceriesUser().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    isPagination = false;
                }
                // Runs even when the batch is empty, so an empty first page shows the no-data
                // message.
                setDataInAdapter();
                break;

            case RESTAURANT_REVIEW_LIST:
                // The response is read from the static holder and replaces the instance created in
                // onCreate.
                reviewSerializer = ReviewSerializer.getReviewSerializer();
                if (reviewSerializer != null && reviewSerializer.getListReview().size() == 5) {
                    RatingDialog ratingDialog = new RatingDialog(parent, reviewSerializer.getListReview());
                    ratingDialog.show();
                } else {
                    Utils.showSnackBar(groceryStoreBinding.rltGroceryStore, Utils.getAppKeyValue(parent, R.string.errorMsgNoReview));
                }
                break;
        }
    }

    private void setDataInAdapter() {
        if (!groceryStoreModel.getGroceriesUser().isEmpty()) {
            setNoData(false);
            // The adapter holds the model's list itself, so appended pages only need
            // notifyDataSetChanged; a new adapter is made only for the first data or after the
            // view is rebuilt.
            if (groceryStoreBinding.recyclerGroceryStore.getAdapter() != null) {
                groceryStoreBinding.recyclerGroceryStore.getAdapter().notifyDataSetChanged();
            } else {
                GroceryStoreAdapter groceryStoreAdapter = new GroceryStoreAdapter(parent, groceryStoreModel.getGroceriesUser());
                groceryStoreBinding.recyclerGroceryStore.setAdapter(groceryStoreAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String errorMessage) {
        super.OnFailure(requestCode, errorMessage);
        isApiCalling = false;
        // After a failed store list request, scroll loading stays off until a filter is applied
        // again. Stores already shown are kept and only a snackbar appears.
        if (requestCode == RequestCode.GROCERY_STORE_LIST)
            isPagination = false;
        hideBottomProgressBar(true);
        if (groceryStoreModel.getGroceriesUser().isEmpty()) {
            setNoData(true);
        } else {
            Utils.showSnackBar(groceryStoreBinding.rltGroceryStore, errorMessage);
        }
    }

    /**
     * Called when no connection is available. It clears the in-flight flag and asks the user: Yes
     * sends the same request again with the current page and filters, and No leaves the list as it
     * is.
     */
    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        isApiCalling = false;
        hideBottomProgressBar(true);
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case GROCERY_STORE_LIST:
                        hideBottomProgressBar(true);
                        callGroceryStoreListAPI();
                        break;
                    case RESTAURANT_REVIEW_LIST:
                        callGetReviewListApi();
                        break;
                }
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * From a tab, back clears the stack down to HomeFragment; otherwise only this fragment is
     * popped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFromTab)
            parent.removeFragmentUntil(HomeFragment.class);
        else
            parent.popFragment();
    }
}
