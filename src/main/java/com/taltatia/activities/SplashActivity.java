/*
 * Runs the launch screen: it captures any notification extras from the starting intent, resets
 * stored coordinates, stores the first app signature hash and applies the saved language. It then
 * starts four list-loading intent services and sends the check-version request. Responses come
 * back through OnSuccess, OnFailure and onRetryRequest. On success, callNextScreen reads the
 * update status and either continues or shows an update alert. openActivity then routes to
 * language selection, the main screen or login, and closes this screen. The order of calls is
 * init, setLanguageInLocal, then startService and callCheckVersionAPI.
 */
package com.taltatia.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivitySplashBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.VersionSerializer;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.service.AllCountryListIntentService;
import com.taltatia.service.CuisineListIntentService;
import com.taltatia.service.GroceryCategoryListIntentService;
import com.taltatia.service.LanguageListIntentService;
import com.taltatia.utils.AppSignatureHashHelper;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.Locale;

import org.json.JSONObject;

public class SplashActivity extends GlobalActivity {

    private ActivitySplashBinding splashBinding;
    private VersionSerializer versionSerializer;
    /**
     * These notification values stay at 0 or empty unless the launching intent carries extras;
     * openActivity forwards them unchanged to the main screen.
     */
    private int orderId = 0, notificationId = 0, notificationType = 0, restaurantId = 0;
    private String strRestaurantName = "";
    private boolean isFromNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Utils.freeMemory();
        init();
    }

    private void init() {

        if (getIntent().getExtras() != null) {

            isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);
            // Bundle.getInt gives 0 for a missing key, so absent extras leave the defaults.
            // getString gives null, which replaces the empty restaurant name.
            notificationType = getIntent().getExtras().getInt("notificationType");
            notificationId = getIntent().getExtras().getInt("notificationId");
            orderId = getIntent().getExtras().getInt("orderId");
            restaurantId = getIntent().getExtras().getInt("restaurantId");
            strRestaurantName = getIntent().getExtras().getString("restaurantName");
        }

        // Stored coordinates are reset to "0" on every launch, before any location is known.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LATITUDE, "0");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LONGITUDE, "0");

        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);
        // Only the first signature hash is kept, and only when at least one exists.
        if (!appSignatureHashHelper.getAppSignatures().isEmpty()) {
            PrefHelper.getInstance().setString(PrefHelper.KEY_APP_SIGNATURE, appSignatureHashHelper.getAppSignatures().get(0));
            String hash = appSignatureHashHelper.getAppSignatures().get(0);
            System.out.println(hash);
            Log.e("Apps Hash Key: ", "" + hash);
        }

        Utils.hideKeyboard(splashBinding.rltSplash);
        versionSerializer = new VersionSerializer();

        String strAppVersion = "V" + Utils.getAppVersionName();
        splashBinding.tvAppVersion.setText(strAppVersion);

        setLanguageInLocal();
    }

    private void startService() {
        startService(new Intent(this, CuisineListIntentService.class));
        startService(new Intent(this, AllCountryListIntentService.class));
        startService(new Intent(this, LanguageListIntentService.class));
        startService(new Intent(this, GroceryCategoryListIntentService.class));
    }

    /*
     * This will add api parameter.
     * There is two type of api parameter is available using this
     * first one is when user is available and second one is when user is not available.
     * */
    private JSONObject getCheckVersionParam() {

        JSONObject obj = new JSONObject();
        try {
            // customerId is sent as 0 when nobody is logged in, which is the second parameter form
            // described above.
            obj.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            obj.put("appVersion", Utils.getAppVersionCode());
            obj.put("deviceType", 2);
            obj.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
            obj.put("appType", 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    private void callCheckVersionAPI() {

        // The progress indicator stays visible until OnSuccess, OnFailure or onRetryRequest hides
        // it.
        splashBinding.progress.setVisibility(View.VISIBLE);
        versionSerializer.callCheckVersionAPI(this, this,
                RequestCode.CHECK_VERSION,
                false,
                getCheckVersionParam(), "CheckAppVersion");
    }

    public void callNextScreen() {

        // A status of 1 continues straight on. Statuses 0, 2 and 3 show an alert, where Yes on 0
        // closes the app, Yes on 2 or 3 opens the store, and No continues. Any other value leaves
        // the splash on screen.
        switch (versionSerializer.getIsUpdateAvailable()) {
            case 1:
                openActivity();
                break;

            case 0:
            case 2:
            case 3:
                showAlert(this, versionSerializer.getIsUpdateAvailable(), versionSerializer.getUpdateMessage(), new IAlertClick() {
                    @Override
                    public void onYes() {
                        if (versionSerializer.getIsUpdateAvailable() == 0)
                            finish();
                        else
                            openPlayStore();
                    }

                    @Override
                    public void onNo() {
                        openActivity();
                    }
                });
                break;
        }
    }

    private void openActivity() {

        // Language choice comes first. A false flag, which setLanguageInLocal sets on first
        // launch, sends the user to LanguageActivity whatever the login state.
        if (!PrefHelper.getInstance().getBoolean(PrefHelper.KEY_LANGUAGE_SELECTED, false)) {
            openActivity(this, LanguageActivity.class);
        } else {
            if (CustomerDetailsSerializer.isLoggedIn()) {
                // The main screen needs a logged-in user who is both verified and activated.
                // Otherwise the session is cleared and login opens with loginFromWhere 1.
                if (CustomerDetailsSerializer.getCurrentLoginUser().isVerified() && CustomerDetailsSerializer.getCurrentLoginUser().isActivate()) {

                    Intent intent = new Intent(this, TaltaTiaActivity.class);
                    intent.putExtra("isFromNotification", isFromNotification);
                    intent.putExtra("notificationId", notificationId);
                    intent.putExtra("notificationType", notificationType);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("restaurantId", restaurantId);
                    intent.putExtra("restaurantName", strRestaurantName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    CustomerDetailsSerializer.logoutUser();
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("loginFromWhere", 1);
                    startActivity(intent);
                }
            } else {
                CustomerDetailsSerializer.logoutUser();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("loginFromWhere", 1);
                startActivity(intent);
            }
            // This transition applies only to the main-screen and login routes, not to language
            // selection.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
        // finishAffinity closes this activity along with those below it in the task sharing its
        // affinity, so Back cannot return to the splash.
        finishAffinity();
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {

        switch (requestCode) {

            case CHECK_VERSION:

                splashBinding.progress.setVisibility(View.GONE);
                // The serializer is replaced with the one from the static getter, so the update
                // status and message are read from the parsed response rather than from the
                // instance created in init.
                versionSerializer = VersionSerializer.getVersionSerializer();
                callNextScreen();

                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message) {

        // A failure shows the message and leaves the splash open, with no automatic retry or
        // navigation.
        splashBinding.progress.setVisibility(View.GONE);
        Utils.showSnackBar(splashBinding.rltSplash, message);
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {

        splashBinding.progress.setVisibility(View.GONE);
        // Yes reissues the check-version request, which shows the progress indicator again. No
        // leaves the splash idle.
        showAlert(this, 9, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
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

    private void setLanguageInLocal() {

        Locale myLocale;
        String languageCode = "";

        // A stored language of 0 means no language was ever saved. English is used, the value is
        // set to 1, and the selected flag is cleared so openActivity shows LanguageActivity.
        if (PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 0) == 0) {
            languageCode = "en";
            PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE, 1);
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_LANGUAGE_SELECTED, false);
        } else {
            // On later launches the code saved below is reused, falling back to "en".
            languageCode = PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_CODE, "en");
        }

        myLocale = new Locale(languageCode);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;

        // The locale is pushed into this activity's resources before the version check runs, so
        // the dialogs and messages that follow use the chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // The code is saved every time, so on the first launch "en" becomes the stored default.
        PrefHelper.getInstance().setString(PrefHelper.KEY_LANGUAGE_CODE, languageCode);

        // These calls come last in init, so the services and the version check start only after
        // extras, preferences and locale are set.
        startService();
        callCheckVersionAPI();

    }
}
