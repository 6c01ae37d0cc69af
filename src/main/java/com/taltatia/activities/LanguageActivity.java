/*
 * Lets the user pick an app language, then routes to the next screen. The list comes from a JSON
 * string cached in preferences. When that string is empty, LanguageSerializer requests it under
 * RequestCode.LANGUAGE_LIST and the success callback reads preferences again. The list is sorted
 * by name and shown with the first entry preselected, and taps move the selection held in lanObj.
 * Done applies the chosen locale, saves it, starts two list services and runs a version check,
 * whose success opens login, onboarding or the home screen depending on login state and then
 * finishes this activity.
 */
package com.taltatia.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.adapter.LanguageAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivityLanguageBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.VersionSerializer;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.langauge.LanguageList;
import com.taltatia.serializers.langauge.LanguageSerializer;
import com.taltatia.service.CuisineListIntentService;
import com.taltatia.service.GroceryCategoryListIntentService;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class LanguageActivity extends GlobalActivity {

    private ActivityLanguageBinding languageBinding;
    private LanguageAdapter languageAdapter;

    private VersionSerializer versionSerializer;
    private LanguageSerializer languageSerializer;
    private List<LanguageList> languageList;
    /**
     * Current choice. If the list never loads, it stays the instance created in init; otherwise
     * setDataInAdapter sets it to the first item, so Done applies a language even without a tap.
     */
    private LanguageList lanObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageBinding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        Utils.freeMemory();
        init();
    }

    /**
     * The list, serializers and lanObj are created before getLanguageList, because both the cached
     * path and a later API callback use them.
     */
    private void init() {
        languageList = new ArrayList<>();
        versionSerializer = new VersionSerializer();
        languageSerializer = new LanguageSerializer();
        lanObj = new LanguageList();
        languageBinding.tvSelectLanguage.setText(Utils.getAppKeyValue(this, R.string.lblSelectLanguage));
        languageBinding.tvDone.setText(Utils.getAppKeyValue(this, R.string.lblDone));
        setLayoutManager();
        getLanguageList();
    }


    private void setLayoutManager() {
        languageBinding.recyclerLanguage.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getLanguageList(){
        // An empty or missing preference means nothing is cached and the list has to be fetched.
        if(!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_LIST, ""))){
            languageList =  new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_LIST, ""), new TypeToken<ArrayList<LanguageList>>(){}.getType());
            // String.compareTo is case-sensitive and compares character codes, so for example
            // "English" sorts before "arabic" because uppercase letters come first.
            Collections.sort(languageList, new Comparator<LanguageList>() {
                @Override
                public int compare(LanguageList o1, LanguageList o2) {
                    return o1.getLanguageName().compareTo(o2.getLanguageName());
                }
            });
            setDataInAdapter();
        } else{
            // When this succeeds, OnSuccess(LANGUAGE_LIST) calls getLanguageList again. The list
            // appears only if the preference is non-empty by then; if it is still empty, this
            // request is sent again.
            callLanguageListApi();
        }
    }
    /**
     * Function to set selected language in local
     */
    private void setLanguageInLocal() {
        // Does nothing unless the chosen language has a positive id; in that case the Done handler
        // still runs the version check under the previous locale.
        if (lanObj != null && lanObj.getLanguageId() > 0) {
            String strLangCode = lanObj.getLanguageCode();
            // Locale.setDefault changes the process-wide default, and updateConfiguration switches
            // this app's resources, so strings loaded afterwards come from the new language.
            Locale locale = new Locale(strLangCode);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            // The code, id and selected flag are written together, and the two services below
            // start only after all three are set.
            PrefHelper.getInstance().setString(PrefHelper.KEY_LANGUAGE_CODE, strLangCode);
            PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE, lanObj.getLanguageId());
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_LANGUAGE_SELECTED, true);

            startService(new Intent(LanguageActivity.this, CuisineListIntentService.class));
            startService(new Intent(LanguageActivity.this, GroceryCategoryListIntentService.class));
        }
    }

    /**
     * Set Data in adapter
     */
    private void setDataInAdapter() {
        // A null or empty list switches to the no-data state, which also hides Done.
        if (languageList != null && languageList.size() > 0) {
            setNoData(false);
            // The first item is preselected and mirrored in lanObj. Because this is reached only
            // through the sorted cache path, it is the alphabetically first name.
            languageList.get(0).setSelected(true);
            lanObj = languageList.get(0);
            // An adapter that already has rows gets the new list through setData. Otherwise a new
            // adapter is created and attached, which also covers the first load, when getAdapter
            // returns null.
            languageAdapter = (LanguageAdapter) languageBinding.recyclerLanguage.getAdapter();
            if (languageAdapter != null && languageAdapter.getItemCount() > 0) {
                languageAdapter.setData(languageList);
            } else {
                languageAdapter = new LanguageAdapter(this, languageList);
                languageBinding.recyclerLanguage.setAdapter(languageAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    /**
     * true hides the list and Done and shows the no-language message; false does the reverse.
     */
    private void setNoData(boolean isVisible) {
        if (isVisible) {
            languageBinding.recyclerLanguage.setVisibility(View.GONE);
            languageBinding.tvDone.setVisibility(View.GONE);
            languageBinding.tvNoData.setVisibility(View.VISIBLE);
            languageBinding.tvNoData.setText(Utils.getAppKeyValue(this, R.string.errorMsgNoLanguage));
        } else {
            languageBinding.recyclerLanguage.setVisibility(View.VISIBLE);
            languageBinding.tvDone.setVisibility(View.VISIBLE);
            languageBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * genarate getLanguageList param
     */
    private JSONObject getLanguageListParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The phone country is sent when Utils.getPhoneCountry returns non-empty text;
            // otherwise the local country is sent.
            jsonObject.put("countryCode", !TextUtils.isEmpty(Utils.getPhoneCountry())?Utils.getPhoneCountry():Utils.getLocalCountry());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * call getLanguageList API
     */
    private void callLanguageListApi() {
        languageSerializer.callLanguageListApi(this, LanguageActivity.this, RequestCode.LANGUAGE_LIST, true, getLanguageListParam(), "getCountryLanguageList");
    }

    /**
     * genarate CheckVersion param
     */
    private JSONObject getCheckVersionParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // customerId is 0 for a logged-out user.
            jsonObject.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            jsonObject.put("appVersion", Utils.getAppVersionCode());
            // deviceType and appType are fixed values. deviceToken is read from the "deviceToken"
            // preference and is empty when that preference is absent.
            jsonObject.put("deviceType", 2);
            jsonObject.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
            jsonObject.put("appType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * call CheckVersion API
     */
    private void callCheckVersionAPI() {
        versionSerializer.callCheckVersionAPI(this, LanguageActivity.this, RequestCode.CHECK_VERSION, true, getCheckVersionParam(), "CheckAppVersion");
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.lnLanguageMain:
                // Every flag is cleared before the tapped item is set, so only that row stays
                // selected. The row's tag must hold its LanguageList, or the cast below fails.
                for (LanguageList obj : languageList) {
                    if (obj.isSelected())
                        obj.setSelected(false);
                }
                lanObj = (LanguageList) view.getTag();
                lanObj.setSelected(true);
                // Redraws all rows, because both the old and the new selection change.
                languageAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDone:
                // The locale is applied before the version check, so the screen opened on success
                // already uses it.
                setLanguageInLocal();
                callCheckVersionAPI();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case LANGUAGE_LIST:
                getLanguageList();
                break;
            case CHECK_VERSION:
                if (CustomerDetailsSerializer.isLoggedIn() ) {
                    // && binds tighter than ||, so this reads (registertype 0 and not verified) or
                    // not activated. For example, a verified type-0 user who is not activated goes
                    // to login, while an unverified user of another type who is activated goes
                    // home.
                    if(CustomerDetailsSerializer.getCurrentLoginUser().getRegistertype() == 0 && !CustomerDetailsSerializer.getCurrentLoginUser().isVerified() || !CustomerDetailsSerializer.getCurrentLoginUser().isActivate()){
                        Intent loginIntent = new Intent(this, LoginActivity.class);
                        loginIntent.putExtra("loginFromWhere", 1);
                        startActivity(loginIntent);
                    }else {
                        boolean fromNotification = false;
                        // The flag arrives as "fromNotification" and is forwarded under the
                        // different key "isFromNotification". It stays false when the launch
                        // intent has no extras.
                        if(getIntent().getExtras() != null){
                            fromNotification = getIntent().getBooleanExtra("fromNotification", false);
                        }
                        Intent homeIntent = new Intent(this, TaltaTiaActivity.class);
                        homeIntent.putExtra("isFromNotification", fromNotification);
                        startActivity(homeIntent);
                    }
                } else if (PrefHelper.getInstance().getBoolean(PrefHelper.IS_FIRST_TIME, true)) {
                    // First start: the onboarding slides come before the login; their "get
                    // started" button opens it.
                    PrefHelper.getInstance().setBoolean(PrefHelper.IS_FIRST_TIME, false);
                    startActivity(new Intent(this, OnBoardingActivity.class));
                } else {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    loginIntent.putExtra("loginFromWhere", 1);
                    startActivity(loginIntent);
                }
                // Applies to whichever of the three screens was started. finish removes this
                // screen so back does not return to it.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                finish();

                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String strError) {
        // The no-data state is shown only if nothing has been listed yet. A failed version check
        // after a loaded list only shows the snackbar.
        if(languageList.size() == 0)
            setNoData(true);
        Utils.showSnackBar(languageBinding.lnAddress, strError);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        // 9: request error alert with Ok / Retry
        showAlert(this, 9, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                // Retry repeats only the request that failed; Ok leads to onNo, which leaves the
                // screen as it is.
                switch (requestCode) {
                    case LANGUAGE_LIST:
                        callLanguageListApi();
                        break;
                    case CHECK_VERSION:
                        callCheckVersionAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }
}
