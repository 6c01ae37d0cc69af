/*
 * Drives the settings screen: a notification switch saved straight to preferences, a bottom-sheet
 * language picker, and links to the change-password and content pages. The language list is read
 * from stored JSON in onCreate and sorted, then shown in a RecyclerView each time the picker
 * opens. Row taps only move the pending choice in lanObj. Apply stores the new language, starts a
 * version check and two list services. TaltaTiaActivity is rebuilt only when that check reports
 * success; on failure a snackbar shows the server message, and on a lost connection the user is
 * asked whether to retry.
 */
package com.taltatia.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.adapter.LanguageAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragSettingsBinding;
import com.taltatia.enumerations.CMSContentType;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.VersionSerializer;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.langauge.LanguageList;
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

/**
 * Settings screen with a notification switch, a bottom-sheet language picker and links to content
 * pages. Applying a new language saves it, runs a version check, and restarts TaltaTiaActivity once
 * that check succeeds.
 */
public class SettingsFragment extends GlobalFragment {

    // Initializing Binding
    private FragSettingsBinding settingsBinding;

    // Initializing Serializer
    private VersionSerializer versionSerializer;

    /**
     * Sorted list read from preferences in onCreate; never null after that, only empty when
     * nothing is stored, so the loops below can run before the picker opens.
     */
    private List<LanguageList> languageList;
    private LanguageAdapter languageAdapter;
    /**
     * Pending choice in the picker, set from the tapped row's tag and read by Apply; opening the
     * picker resets it to a fresh object so an earlier unapplied tap is not applied.
     */
    private LanguageList lanObj;

    public static SettingsFragment getInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        versionSerializer = new VersionSerializer();
        lanObj = new LanguageList();
        // Loaded here, before any view exists, so setMultiLanguageText and the picker can use the
        // list as soon as the layout is ready.
        getLanguageList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        settingsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_settings, container, false);
        return settingsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        // The switch is set up before the labels; both steps need the binding made in
        // onCreateView.
        manageNotificationSetting();
        setMultiLanguageText();
    }

    private void setMultiLanguageText() {

        settingsBinding.layoutLanguageList.tvDialogClearAll.setVisibility(View.GONE);

        settingsBinding.layoutLanguageList.tvDialogAllCuisines.setText(Utils.getAppKeyValue(parent,R.string.lblSelectLanguage));
        settingsBinding.layoutLanguageList.tvDialogApplyCuisine.setText(Utils.getAppKeyValue(parent,R.string.lblApply));

        settingsBinding.tvSettings.setText(Utils.getAppKeyValue(parent,R.string.lblSettings));

        settingsBinding.swtNotifications.setText(Utils.getAppKeyValue(parent,R.string.lblNotifications));
        settingsBinding.tvLanguage.setText(Utils.getAppKeyValue(parent,R.string.lblSelectLanguage));
        settingsBinding.tvChangePassword.setText(Utils.getAppKeyValue(parent,R.string.lblChangePassword));


        settingsBinding.tvAboutUs.setText(Utils.getAppKeyValue(parent,R.string.lblAboutUs));
        settingsBinding.tvTermsUse.setText(Utils.getAppKeyValue(parent,R.string.lblTermsUse));
        settingsBinding.tvPrivacyPolicy.setText(Utils.getAppKeyValue(parent,R.string.lblPrivacyPolicy));
        settingsBinding.tvCancellationsRefunds.setText(Utils.getAppKeyValue(parent, R.string.lblCancellationsRefunds));


        // Show the name of the selected language
        int mLanguageID = PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1);
        // Looks up the name of the saved id, which defaults to 1 when nothing is stored; with no
        // match or an empty list the label keeps its layout text.
        if(languageList.size() > 0)
        {
            for(int i = 0; i < languageList.size(); i++)
            {
                LanguageList obj = languageList.get(i);
                if (obj.getLanguageId() == mLanguageID) {
                    settingsBinding.tvSelectedLanguage.setText(obj.getLanguageName());
                    break;
                }
            }
        }



        Typeface tpfnew = ResourcesCompat.getFont(parent, R.font.fire_regular);
        settingsBinding.swtNotifications.setTypeface(tpfnew);
        updateViewIfLogin();
    }

    private void updateViewIfLogin() {
        // Change password is shown only to a logged-in user whose register type is 0; logged-out
        // users and every other type have the row and its divider hidden.
        if(CustomerDetailsSerializer.isLoggedIn())
        {
            if(CustomerDetailsSerializer.getCurrentLoginUser().getRegistertype() == 0){
                settingsBinding.tvChangePassword.setVisibility(View.VISIBLE);
                settingsBinding.viewChangePassword.setVisibility(View.VISIBLE);
            }else {
                settingsBinding.tvChangePassword.setVisibility(View.GONE);
                settingsBinding.viewChangePassword.setVisibility(View.GONE);
            }
        }else {
            settingsBinding.tvChangePassword.setVisibility(View.GONE);
            settingsBinding.viewChangePassword.setVisibility(View.GONE);
        }
    }

    private void manageNotificationSetting() {
        boolean isNotificationOn = PrefHelper.getInstance().getBoolean(PrefHelper.KEY_NOTIFICATION_ON_OFF, true);
        // The state is applied before the listener is attached, so restoring it does not trigger a
        // write back to preferences.
        settingsBinding.swtNotifications.setChecked(isNotificationOn);

        settingsBinding.swtNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle is saved at once; there is no Apply step for this switch.
                PrefHelper.getInstance().setBoolean(PrefHelper.KEY_NOTIFICATION_ON_OFF, b);
            }
        });
    }

    private void getLanguageList() {
        languageList = new ArrayList<>();
        String jsonString = PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_LIST, "");
        // An empty stored string leaves the list empty, so the picker shows nothing and no
        // language name is filled in.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_LIST, ""))) {
            languageList = new Gson().fromJson(jsonString,new TypeToken<ArrayList<LanguageList>>() {
                    }.getType());
            // Names are compared with String.compareTo, which is case-sensitive by UTF-16 code
            // unit, so for example "Zulu" sorts before "arabic".
            Collections.sort(languageList, new Comparator<LanguageList>() {
                @Override
                public int compare(final LanguageList object1, final LanguageList object2) {
                    return object1.getLanguageName().compareTo(object2.getLanguageName());
                }
            });
        }
    }

    private void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent);
        settingsBinding.layoutLanguageList.recyclerCuisineList.setLayoutManager(linearLayoutManager);
    }

    private void setDataInAdapter() {
        if (languageList != null && languageList.size() > 0) {

            // This flags only the saved language and clears any earlier unapplied pick.
            setOldSelectedLanguage();

            languageAdapter = (LanguageAdapter) settingsBinding.layoutLanguageList.recyclerCuisineList.getAdapter();

            // The adapter is reused only when it already holds rows; otherwise a new one is
            // attached, so the first opening creates it and later openings just pass the same list
            // again.
            if (languageAdapter != null && languageAdapter.getItemCount() > 0) {
                languageAdapter.setData(languageList);
            } else {
                languageAdapter = new LanguageAdapter(parent, languageList);
                settingsBinding.layoutLanguageList.recyclerCuisineList.setAdapter(languageAdapter);
            }
        }
    }

    private void setOldSelectedLanguage() {
        // Mark the currently saved language as selected
        int mLanguageID = PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1);
        lanObj = new LanguageList();
        for (LanguageList objCuisine : languageList) {
            // Exactly one entry, the one matching the saved id, ends up selected; with no match
            // none is.
            objCuisine.setSelected(objCuisine.getLanguageId() == mLanguageID);
        }
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            // Every opening re-applies the layout manager and refreshes the selection flags before
            // the sheet slides up.
            case R.id.rlLanguage:
                setLayoutManager();
                setDataInAdapter();
                Utils.SlideToAbove(parent, settingsBinding.frameBottom, settingsBinding.fmBackGround);
                break;
            case R.id.fmBackGround:
            case R.id.ivCancelCuisine:
                Utils.SlideToDown(parent, settingsBinding.frameBottom, settingsBinding.fmBackGround);
                break;
            case R.id.lnLanguageMain:
                // All flags are cleared first so only the tapped row stays selected; the row's tag
                // must hold its LanguageList, and the adapter exists because rows appear only
                // after the picker has been opened.
                for (LanguageList objLan : languageList) {
                    if (objLan.isSelected()) {
                        objLan.setSelected(false);
                    }
                }
                lanObj = (LanguageList) view.getTag();
                lanObj.setSelected(true);
                languageAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDialogApplyCuisine:
                Utils.SlideToDown(parent, settingsBinding.frameBottom, settingsBinding.fmBackGround);
                int mLanguageID = PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1);
                // The sheet always closes, but a change happens only if a row was tapped since
                // opening (a fresh object is checked for an id above zero) and the chosen id
                // differs from the saved one; picking the current language again does nothing.
                if (lanObj.getLanguageId() > 0) {
                    if (lanObj.getLanguageId() != mLanguageID) {
                        setLanguageInLocal();
                    }
                }
                break;

            case R.id.tvChangePassword:
                parent.pushFragments(ChangePasswordFragment.getInstance(), true);
                break;
            case R.id.tvAboutUs:
                goToCmsContentFragment(CMSContentType.ABOUT_US.getType());
                break;
            case R.id.tvTermsUse:
                goToCmsContentFragment(CMSContentType.TERMS_CONDITION_CUSTOMER.getType());
                break;
            case R.id.tvPrivacyPolicy:
                goToCmsContentFragment(CMSContentType.PRIVACY_POLICY_CUSTOMER.getType());
                break;
            case R.id.tvCancellationsRefunds:
                goToCmsContentFragment(CMSContentType.REFUND_POLICY.getType());
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void goToCmsContentFragment(int cmsType) {
       parent.pushFragments(CmsContentFragment.getInstance(cmsType), true);
    }

    // getCheckVersionParam for check version parameters
    private JSONObject getCheckVersionParam() {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            // Request body for the version check; a JSON error is printed and whatever fields were
            // already added are still sent.
            jsonObjectRequest.put("appVersion", Utils.getAppVersionCode());
            jsonObjectRequest.put("deviceType", 2);
            jsonObjectRequest.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
            jsonObjectRequest.put("appType", 1);
            // A logged-out user is sent as customer id 0.
            jsonObjectRequest.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObjectRequest;
    }
    // call Get Version API for checking new version
    private void callCheckVersionAPI() {
        versionSerializer.callCheckVersionAPI(parent, this, RequestCode.CHECK_VERSION, true, getCheckVersionParam(), "CheckAppVersion");
    }

    private void setLanguageInLocal() {
        String mLanguage = lanObj.getLanguageCode();
        // The default locale and this context's resources are switched at once, so strings read
        // afterwards in this process use the new language code.
        Locale myLocale = new Locale(mLanguage);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        PrefHelper.getInstance().setString(PrefHelper.KEY_LANGUAGE_CODE, mLanguage);
        // Both code and id are stored before the network call, so the new language stays saved
        // even if the check later fails and no restart happens.
        PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE, lanObj.getLanguageId());

        // The activity restart waits for this call; OnSuccess handles CHECK_VERSION.
        callCheckVersionAPI();

        // Both list services are started once the new language is already stored.
        parent.startService(new Intent(parent, CuisineListIntentService.class));
        parent.startService(new Intent(parent, GroceryCategoryListIntentService.class));
    }

    // when request success then perform this action
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case CHECK_VERSION:
                /* After setting Language Finish The current Activity And Open Home Activity Again. */
                parent.finish();
                // The old activity is finished and TaltaTiaActivity starts in a cleared new task,
                // so every screen is rebuilt under the new locale; isFromSplash is false because
                // this start does not come from the splash screen.
                Intent intent = new Intent(parent, TaltaTiaActivity.class);
                intent.putExtra("isFromSplash", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    // when request fails then perform this action
    @Override
    public void OnFailure(RequestCode requestCode, String statusMsg) {
        super.OnFailure(requestCode, statusMsg);
        // Shows the server message; the language saved before the call is not rolled back.
        Utils.showSnackBar(settingsBinding.rlSettingMain, statusMsg);
    }

    // if there is no Internet connection then retry
    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable),
                new IAlertClick() {
                    @Override
                    public void onYes() {
                        // Only the version check is retried on Yes; No leaves the screen as it is.
                        switch (requestCode) {
                            case CHECK_VERSION:
                                callCheckVersionAPI();
                                break;
                            default:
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
        // The base handler runs first, then this fragment is popped.
        parent.popFragment();
    }
}
