/*
 * Shows the logged-in customer's profile for editing and sends changes to the server, or shows a
 * login prompt when no user is logged in. updateViewIfLogin chooses the section; setData fills the
 * form from the stored user and matches the stored country against a country list cached in
 * preferences. Country, state and city are chosen in dialogs: states and cities are fetched per
 * parent id through CountrySerializer, cached in lists and reused while they still belong to the
 * selected parent. OnSuccess, OnFailure and onRetryRequest receive the results, routed by
 * RequestCode. checkValidation must run before getProfileParam, because it fills the string fields
 * the request body reads.
 */
package com.taltatia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.activities.LoginActivity;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragProfileBinding;
import com.taltatia.dialog.CityListDialog;
import com.taltatia.dialog.CountryListDialog;
import com.taltatia.dialog.StateListDialog;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.ICityItemClick;
import com.taltatia.interfaces.ICountryItemClick;
import com.taltatia.interfaces.IStateItemClick;
import com.taltatia.serializers.country.CityList;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.serializers.country.CountrySerializer;
import com.taltatia.serializers.country.StateList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.service.AllCountryListIntentService;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Utils;
import com.taltatia.utils.ValidationClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class ProfileFragment extends GlobalFragment {

    private FragProfileBinding profileBinding;
    private CustomerDetailsSerializer customerDetailsSerializer;
    private CountrySerializer countrySerializer;

    /**
     * Cached pick lists. listCountry comes from preferences, while listState and listCity come
     * from API responses and are reused only while their first entry belongs to the currently
     * selected parent id.
     */
    private List<CountryList> listCountry = new ArrayList<>();
    private List<StateList> listState = new ArrayList<>();
    private List<CityList> listCity = new ArrayList<>();
    /**
     * The selected ids, where 0 means nothing is chosen. checkValidation, stateSelection and
     * citySelection all treat 0 as missing. setData loads them from the login user, and dialog
     * picks and the clear methods change them.
     */
    private int countryId = 0, stateId = 0, cityId = 0;
    /**
     * Trimmed input captured by checkValidation and read later by getProfileParam, so the request
     * body reflects the form only after validation has run.
     */
    private String strName, strPhone, strArea;

    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();

        // countrySerializer is later replaced in OnSuccess by the shared instance from
        // CountrySerializer.getCountrySerializer().
        customerDetailsSerializer = new CustomerDetailsSerializer();
        countrySerializer = new CountrySerializer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view access in the fragment goes through this binding, so nothing that touches
        // profileBinding may run before onCreateView.
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.frag_profile, container, false);
        return profileBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        parent.showBottomBar();
        Utils.hideKeyboard(profileBinding.scrollProfile);
        Utils.setupOutSideTouchHideKeyboard(profileBinding.scrollProfile);
        // onResume calls this again, so on first display the form is filled and the country lookup
        // runs twice.
        updateViewIfLogin();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on resume means that a login finished in LoginActivity, which is started from
        // onClickEvent, switches this screen to the profile form on return.
        parent.updateViewIfLogin();
        updateViewIfLogin();
    }

    private void updateViewIfLogin(){
        // Only the logged-in branch loads the label text, the user data and the country list; the
        // other branch only toggles visibility.
        if(CustomerDetailsSerializer.isLoggedIn()){
            profileBinding.tvProfile.setVisibility(View.VISIBLE);
            profileBinding.rlProfile.setVisibility(View.VISIBLE);
            profileBinding.rlLogin.setVisibility(View.GONE);
            setFontText();
            setData();
        }else{
            profileBinding.rlLogin.setVisibility(View.VISIBLE);
            profileBinding.rlProfile.setVisibility(View.GONE);
            profileBinding.tvProfile.setVisibility(View.GONE);
        }
    }

    //Set Language Text
    private void setFontText() {
        profileBinding.tvProfile.setText(Utils.getAppKeyValue(parent, R.string.lblProfile));
        profileBinding.evName.setHint(Utils.getAppKeyValue(parent, R.string.lblName));
        profileBinding.tvCountry.setHint(Utils.getAppKeyValue(parent, R.string.lblSelectCountry));
        profileBinding.tvState.setHint(Utils.getAppKeyValue(parent, R.string.lblSelectState));
        profileBinding.tvCity.setHint(Utils.getAppKeyValue(parent, R.string.lblSelectCity));
        profileBinding.evArea.setHint(Utils.getAppKeyValue(parent, R.string.lblArea));
        profileBinding.evPhone.setHint(Utils.getAppKeyValue(parent, R.string.lblPhoneNo));
        profileBinding.tvProfileSubmit.setText(Utils.getAppKeyValue(parent, R.string.lblUpdate));
        profileBinding.tvProfileLoginOrSignUp.setText(Utils.getAppKeyValue(parent, R.string.lblLoginOrRegister));
    }

    //set User profile / Login user details
    private void setData(){
        // Each field is written only when the stored value is non-empty, so its hint stays visible
        // otherwise.
        if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getName())) {
            profileBinding.evName.setText(CustomerDetailsSerializer.getCurrentLoginUser().getName());
        }
        if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getEmail())) {
            profileBinding.evUsername.setText(CustomerDetailsSerializer.getCurrentLoginUser().getEmail());
        }
        if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getCountryName())) {
            profileBinding.tvCountry.setText(CustomerDetailsSerializer.getCurrentLoginUser().getCountryName());
        }
        if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getStateName())) {
            profileBinding.tvState.setText(CustomerDetailsSerializer.getCurrentLoginUser().getStateName());
        }
        if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getCityName())) {
            profileBinding.tvCity.setText(CustomerDetailsSerializer.getCurrentLoginUser().getCityName());
        }
        if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getArea())) {
            profileBinding.evArea.setText(CustomerDetailsSerializer.getCurrentLoginUser().getArea());
        }
        if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getPhone())) {
            profileBinding.evPhone.setText(CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
        }

        // The stored ids are kept so an unchanged profile passes validation without reopening any
        // dialog; countryId is then used by getCountryList to find the country entry.
        countryId = CustomerDetailsSerializer.getCurrentLoginUser().getCountryId();
        stateId = CustomerDetailsSerializer.getCurrentLoginUser().getStateId();
        cityId = CustomerDetailsSerializer.getCurrentLoginUser().getCityId();
        getCountryList();
    }

    //get country List from preference
    private void getCountryList() {
        // When no cached JSON exists, the service is started, and listCountry stays as it was for
        // this call (empty on first run). The country name shown then comes only from setData, and
        // tapping the country field calls this again.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""))) {
            listCountry = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""), new TypeToken<ArrayList<CountryList>>() {
            }.getType());

            // Sorts by name with String.compareTo, which is case-sensitive: "Zambia" sorts before
            // "angola" because upper-case letters order first.
            Collections.sort(listCountry, new Comparator<CountryList>() {
                @Override
                public int compare(CountryList lhs, CountryList rhs) {
                    return lhs.getCountryName().compareTo(rhs.getCountryName());
                }
            });

        } else {
            //start service to fetch the country list
            getActivity().startService(new Intent(getActivity(), AllCountryListIntentService.class));
        }

        // Linear search by id. On a match, setCountryName rewrites the name and the code label;
        // with countryId 0 or no match, the text set by setData stays.
        if (!listCountry.isEmpty() && countryId > 0) {
            for (int i = 0; i < listCountry.size(); i++) {
                CountryList countryList = listCountry.get(i);
                if (countryList.getCountryId() == countryId) {
                    setCountryName(countryList);
                    break;
                }
            }
        }
    }

    //set CountryName and ISD code
    private void setCountryName(CountryList countryList) {
        countryId = countryList.getCountryId();
        profileBinding.tvCountry.setText(countryList.getCountryName());
        // Visibility depends on getCountryCode being non-empty, while the text shown is
        // getISDCode.
        if (!TextUtils.isEmpty(countryList.getCountryCode())) {
            profileBinding.tvCountryCode.setVisibility(View.VISIBLE);
            profileBinding.tvCountryCode.setText(countryList.getISDCode());
        } else {
            profileBinding.tvCountryCode.setVisibility(View.GONE);
        }
    }

    //Update Profile Parameter
    private JSONObject getProfileParam() {
        // Request body for updateCustomerProfile_V1: customerId and email come from the stored
        // user, the rest from the fields set by checkValidation and the selected ids. If a put
        // throws, the stack trace is printed and the partly filled object is still returned.
        JSONObject params = new JSONObject();
        try {
            params.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            params.put("email", CustomerDetailsSerializer.getCurrentLoginUser().getEmail());
            params.put("name", strName);
            params.put("phone", strPhone);
            params.put("countryId", countryId);
            params.put("stateId", stateId);
            params.put("cityId", cityId);
            params.put("area", strArea);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    //call update profile API
    private void callUpdateProfileAPI() {
        // REGISTER is the code this request is answered under, so update results arrive in the
        // REGISTER cases of OnSuccess and onRetryRequest.
        customerDetailsSerializer.callCommonCustomerAPI(parent, this, RequestCode.REGISTER, true, getProfileParam(), "updateCustomerProfile_V1");
    }

    //validation for update profile
    private boolean checkValidation() {
        strName = profileBinding.evName.getText().toString().trim();
        strPhone = profileBinding.evPhone.getText().toString().trim();
        String country = profileBinding.tvCountry.getText().toString().trim();
        String state = profileBinding.tvState.getText().toString().trim();
        String city = profileBinding.tvCity.getText().toString().trim();
        strArea = profileBinding.evArea.getText().toString().trim();

        // Checks run in a fixed order and the first failure shows one message and returns false.
        // Country, state and city need both text and a non-zero id: a state name loaded by setData
        // with stateId 0 still fails.
        if (TextUtils.isEmpty(strName)) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgName), profileBinding.evName);

        } else if (TextUtils.isEmpty(country) || countryId == 0) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgSelectCountry), profileBinding.evUsername);

        } else if (TextUtils.isEmpty(state) || stateId == 0) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgSelectState), profileBinding.evUsername);

        } else if (TextUtils.isEmpty(city) || cityId == 0) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgSelectCity), profileBinding.evUsername);

        } else if (TextUtils.isEmpty(strArea)) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgEnterArea), profileBinding.evArea);

        } else if (TextUtils.isEmpty(strPhone)) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgPhone), profileBinding.evPhone);

        } else if (ValidationClass.checkMinLength(strPhone, Constants.PHONE_LENGTH) || strPhone.contains("+")) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgValidPhone), profileBinding.evPhone);

        } else {
            return true;
        }
        return false;
    }

    private void showValidationMsg(String msg, View v) {
        // setFocusable only makes the view focusable; it does not move focus to it.
        Utils.showSnackBar(profileBinding.scrollProfile, msg);
        v.setFocusable(true);
    }

    //State Parameter
    private JSONObject getStateObject() {
        // Carries only the current countryId, so the fetched states match the country selected at
        // call time.
        JSONObject params = new JSONObject();
        try {
            params.put("countryId", countryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    //City Parameter
    private JSONObject getCityObject() {
        // Carries only the current stateId, so the fetched cities match the state selected at call
        // time.
        JSONObject params = new JSONObject();
        try {
            params.put("stateId", stateId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    //call state List API
    private void callStateListAPI() {
        countrySerializer.callCommonCountryAPI(parent, this, RequestCode.STATE_LIST, true, getStateObject(), "getAllState");
    }

    //call city List API
    private void callCityListAPI() {
        countrySerializer.callCommonCountryAPI(parent, this, RequestCode.CITY_LIST, true, getCityObject(), "getAllCity");
    }

    //clear State field
    private void clearStateValue() {
        // Empty text brings the hint back, and id 0 makes checkValidation and citySelection treat
        // the state as unselected.
        stateId = 0;
        profileBinding.tvState.setText("");
        profileBinding.tvState.setHint(Utils.getAppKeyValue(parent, R.string.lblSelectState));
    }

    //clear City field
    private void clearCityValue() {
        cityId = 0;
        profileBinding.tvCity.setText("");
        profileBinding.tvCity.setHint(Utils.getAppKeyValue(parent, R.string.lblSelectCity));
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()){
            case R.id.tvProfileLoginOrSignUp:
                Intent intent = new Intent(parent, LoginActivity.class);
                // LoginActivity receives the value 3 under "loginFromWhere".
                intent.putExtra("loginFromWhere", 3);
                startActivity(intent);
                parent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;

            case R.id.tvProfileSubmit://Update Button

                if(checkValidation())
                    callUpdateProfileAPI();
                break;

            case R.id.tvCountry: //showCountry List Dialog
                // State and city are cleared before the dialog opens, so cancelling it still
                // leaves them empty. With an empty list, getCountryList retries from preferences
                // or starts the service.
                if(!listCountry.isEmpty()) {
                    //Clear State & City value To select country
                    clearStateValue();
                    clearCityValue();

                    // listState is not cleared here; stateSelection detects a stale list by
                    // comparing its first entry's countryId with the new countryId.
                    new CountryListDialog(parent, listCountry, new ICountryItemClick() {
                        @Override
                        public void onSubmit(CountryList countryList) {
                            profileBinding.tvCountry.setText(countryList.getCountryName());
                            countryId = countryList.getCountryId();
                            setCountryName(countryList);
                        }
                        @Override
                        public void onCancel() {
                        }
                    }).show();

                }else
                    getCountryList();

                break;
            case R.id.tvState:
                stateSelection();
                break;
            case R.id.tvCity:
                citySelection();
                break;
        }
    }

    //selection on state base on country
    private void stateSelection() {
        if (countryId == 0)
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgSelectCountry), profileBinding.tvCountry);

        else {
            // The cached states are reused only if the first entry's countryId equals the current
            // one. For example, states loaded for country 5 after switching to 7 give 5 != 7, so
            // they are dropped and fetched again. The city is cleared in both paths, because any
            // state pick invalidates it.
            if(listState!=null && listState.size()>0) {
                clearCityValue();

                if(listState.get(0).getCountryId() == countryId){
                    new StateListDialog(parent, listState, new IStateItemClick() {
                        @Override
                        public void onSubmit(StateList stateList) {
                            profileBinding.tvState.setText(stateList.getStateName());
                            stateId = stateList.getStateId();
                        }
                        @Override
                        public void onCancel() {
                        }
                    }).show();

                }else{
                    clearStateValue();
                    listState.clear();
                    // Cities are cleared too, since they belong to states of the previous country.
                    listCity.clear();
                    callStateListAPI();
                }

            }else {
                clearStateValue();
                clearCityValue();
                listState.clear();
                listCity.clear();
                callStateListAPI();
            }
        }
    }

    //selection on city base on state
    private void citySelection() {
        if (countryId == 0)
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgSelectCountry), profileBinding.tvCountry);

        else if (stateId == 0)
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgSelectState), profileBinding.tvState);

        else{
            if(listCity!=null && listCity.size()>0){
                // Same staleness check for cities: the cached list is reused only when its first
                // entry's stateId matches the selected state.
                if(listCity.get(0).getStateId() == stateId){
                    new CityListDialog(parent, listCity, new ICityItemClick() {
                        @Override
                        public void onSubmit(CityList cityList) {
                            profileBinding.tvCity.setText(cityList.getCityName());
                            cityId = cityList.getCityId();
                        }
                        @Override
                        public void onCancel() {
                        }
                    }).show();

                }else{
                    clearCityValue();
                    listCity.clear();
                    callCityListAPI();
                }

            }else{
                clearCityValue();
                listCity.clear();
                callCityListAPI();
            }
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);

        // A successful update shows a message and leaves through onBackPressed, which returns to
        // HomeFragment.
        switch (requestCode) {
            case REGISTER:
                Utils.showSnackBar(profileBinding.scrollProfile, Utils.getAppKeyValue(parent, R.string.successMsgProfileUpdate));
                onBackPressed();
                break;

            case STATE_LIST:
                // Results are read from the shared serializer instance. Storing them in listState
                // lets later taps reuse them without another request.
                countrySerializer = CountrySerializer.getCountrySerializer();
                // An empty result only shows the no-state message; listState keeps whatever it
                // held, which stateSelection emptied before the request.
                if(countrySerializer.getState()!=null && countrySerializer.getState().size() >0) {
                    listState = countrySerializer.getState();
                    new StateListDialog(parent, listState, new IStateItemClick() {
                        @Override
                        public void onSubmit(StateList stateList) {
                            profileBinding.tvState.setText(stateList.getStateName());
                            stateId = stateList.getStateId();
                        }
                        @Override
                        public void onCancel() {
                        }
                    }).show();

                }else
                    Utils.showSnackBar(profileBinding.scrollProfile, Utils.getAppKeyValue(parent, R.string.lblNoState));
                break;

            case CITY_LIST:
                // Same pattern as the state case: the shared instance supplies the cities, and
                // listCity keeps them for reuse by citySelection.
                countrySerializer = CountrySerializer.getCountrySerializer();
                if (countrySerializer.getCity() != null && countrySerializer.getCity().size() > 0){
                    listCity = countrySerializer.getCity();
                    new CityListDialog(parent, listCity, new ICityItemClick() {
                        @Override
                        public void onSubmit(CityList cityList) {
                            profileBinding.tvCity.setText(cityList.getCityName());
                            cityId = cityList.getCityId();
                        }
                        @Override
                        public void onCancel() {
                        }
                    }).show();

                }else
                    Utils.showSnackBar(profileBinding.scrollProfile, Utils.getAppKeyValue(parent, R.string.lblNoCity));
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String errMsg) {
        super.OnFailure(requestCode, errMsg);
        // Every failed request shows the error text it came with; selections and cached lists are
        // left unchanged.
        Utils.showSnackBar(profileBinding.scrollProfile, errMsg);
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);

        // On yes, the request matching the code is sent again with parameters rebuilt from the
        // current fields and ids. Any other code does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case REGISTER:
                        callUpdateProfileAPI();
                        break;
                    case STATE_LIST:
                        callStateListAPI();
                        break;
                    case CITY_LIST:
                        callCityListAPI();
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
        // After the base handling, fragments are removed until HomeFragment is reached.
        parent.removeFragmentUntil(HomeFragment.class);
    }
}
