/*
 * Runs a contact form screen where the user enters name, email, phone and message, picks a help
 * topic from a slide-up list, optionally attaches a JPEG or PNG from the gallery, and submits it
 * through FaqsSerializer. The topics come from a JSON list cached in preferences and are filtered
 * once in onCreate, before any view exists. A submit validates the inputs and copies the trimmed
 * text into fields, and the send call reads those fields. Network callbacks then either close the
 * screen on success, show the failure message, or offer a retry that re-sends the same fields.
 */
package com.taltatia.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.adapter.ContactUsAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragContactUsBinding;
import com.taltatia.dialog.ImagePreviewDialog;
import com.taltatia.enumerations.QuestionType;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.QuestionList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.faq.FaqsSerializer;
import com.taltatia.utils.ImageRealPathUtils;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;
import com.taltatia.utils.ValidationClass;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContactUsFragment extends GlobalFragment {

    private FragContactUsBinding contactUsBinding;
    /**
     * Id of the chosen help topic; 0 means nothing has been picked yet, and checkValidation
     * rejects a submit while it stays 0.
     */
    private int questionId = 0;
    /**
     * Written by checkValidation and read by callSendContactUsAPI, so a retry re-sends the last
     * validated values. selectedPath starts empty, is set from the gallery result and is cleared
     * after a successful send.
     */
    private String strName, strEmail, strPhone, strMessage, selectedPath = "";
    private FaqsSerializer faqsSerializer;
    /**
     * Used both as the permission request code and as the gallery activity request code, so the
     * callbacks for each compare against this one value.
     */
    private static final int RC_GALLERY = 1001;
    /**
     * Holds only contact-us topics and stays empty when nothing is cached in preferences.
     */
    private List<QuestionList> listQuestion;

    public static ContactUsFragment getInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        faqsSerializer = new FaqsSerializer();
        // The list must exist before getQuestionList runs, because that method adds to it.
        listQuestion = new ArrayList<>();
        getQuestionList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contactUsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_contact_us, container, false);
        return contactUsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
        Utils.setupOutSideTouchHideKeyboard(contactUsBinding.lnContact);
    }

    private void getQuestionList() {
        // With no cached JSON, nothing is loaded, and opening the topic sheet later shows no rows.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, ""))) {
            List<QuestionList> list = new ArrayList<>();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // QuestionList objects rather than untyped maps.
            Type listType = new TypeToken<ArrayList<QuestionList>>() {
            }.getType();
            list = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, ""), listType);

            for (int i = 0; i < list.size(); i++) {
                QuestionList questionList = list.get(i);
                // Keeps only entries whose type matches CONTACT_US. For example, a cached list of
                // three entries with one contact-us entry leaves listQuestion with that one entry.
                if (questionList.getQueType() == QuestionType.CONTACT_US.getType()) {
                    listQuestion.add(questionList);
                }
            }
        }
    }

    private void setMultiLanguageText() {
        contactUsBinding.tvContact.setText(Utils.getAppKeyValue(parent, R.string.lblContactUs));
        contactUsBinding.tvContactMsg.setText(Utils.getAppKeyValue(parent, R.string.msgContact));
        contactUsBinding.evName.setHint(Utils.getAppKeyValue(parent, R.string.lblName));
        contactUsBinding.evEmail.setHint(Utils.getAppKeyValue(parent, R.string.lblEmail));
        contactUsBinding.evPhone.setHint(Utils.getAppKeyValue(parent, R.string.lblPhoneNo));
        contactUsBinding.tvHowCanHelp.setHint(Utils.getAppKeyValue(parent, R.string.lblHowCanHelp));
        contactUsBinding.evMessage.setHint(Utils.getAppKeyValue(parent, R.string.lblMessage));
        contactUsBinding.tvUploadPhoto.setText(Utils.getAppKeyValue(parent, R.string.lblPhoto));
        contactUsBinding.tvChoosePhoto.setText(Utils.getAppKeyValue(parent, R.string.lblChooseFile));
        contactUsBinding.tvViewPhoto.setText(Utils.getAppKeyValue(parent, R.string.lblView));
        contactUsBinding.tvContactSubmit.setText(Utils.getAppKeyValue(parent, R.string.lblSendMessage));

        // The view button stays hidden until onActivityResult gets a usable image path.
        contactUsBinding.tvViewPhoto.setVisibility(View.GONE);

        // The shared list layout is reused as the topic picker, so its clear and apply buttons are
        // hidden and its title is replaced.
        contactUsBinding.layoutLanguageList.tvDialogClearAll.setVisibility(View.GONE);
        contactUsBinding.layoutLanguageList.tvDialogApplyCuisine.setVisibility(View.GONE);
        contactUsBinding.layoutLanguageList.tvDialogAllCuisines.setText(Utils.getAppKeyValue(parent, R.string.lblHowCanHelp));
        // Runs after the labels are set, so a logged-in user's details are filled in on top of the
        // hints.
        setData();
    }

    private void setData() {
        // Fills only the non-empty profile values, so a missing phone number leaves that field
        // blank.
        if (CustomerDetailsSerializer.isLoggedIn()) {
            if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getName())) {
                contactUsBinding.evName.setText(CustomerDetailsSerializer.getCurrentLoginUser().getName());
            }
            if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getEmail())) {
                contactUsBinding.evEmail.setText(CustomerDetailsSerializer.getCurrentLoginUser().getEmail());
            }
            if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getPhone())) {
                contactUsBinding.evPhone.setText(CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
            }
        }
    }

    /**
     * Checks run in a fixed order: name, email present, email pattern, topic, message. The first
     * failure shows its message and stops the rest. Phone is never checked, so an empty phone is
     * sent as an empty string.
     */
    private boolean checkValidation() {

        strName = contactUsBinding.evName.getText().toString().trim();
        strEmail = contactUsBinding.evEmail.getText().toString().trim();
        strPhone = contactUsBinding.evPhone.getText().toString().trim();
        strMessage = contactUsBinding.evMessage.getText().toString().trim();

        if (TextUtils.isEmpty(strName)) {
            String errMsg = Utils.getAppKeyValue(parent, R.string.errorMsgName);
            showValidationMsg(errMsg, contactUsBinding.evName);
            return false;
        } else if (TextUtils.isEmpty(strEmail)) {
            String errMsg = Utils.getAppKeyValue(parent, R.string.errorMsgEmailAddress);
            showValidationMsg(errMsg, contactUsBinding.evEmail);
            return false;
        } else if (ValidationClass.matchPattern(strEmail, Patterns.EMAIL_ADDRESS.pattern())) {
            String errMsg = Utils.getAppKeyValue(parent, R.string.errorMsgValidEmailAddress);
            showValidationMsg(errMsg, contactUsBinding.evEmail);
            return false;
        } else if (questionId == 0) {
            String errMsg = Utils.getAppKeyValue(parent, R.string.errorMsgSelectHowCanHelp);
            showValidationMsg(errMsg, contactUsBinding.evEmail);
            return false;
        } else if (TextUtils.isEmpty(strMessage)) {
            String errMsg = Utils.getAppKeyValue(parent, R.string.errorMsgEnterMessage);
            showValidationMsg(errMsg, contactUsBinding.evMessage);
            return false;
        }
        return true;
    }

    private void showValidationMsg(String err, View view) {
        Utils.showSnackBar(contactUsBinding.lnContact, err);
        // Only makes the field focusable and does not request focus.
        view.setFocusable(true);
    }

    private void callSendContactUsAPI() {
        // Sends the values captured by the most recent checkValidation call along with the current
        // selectedPath, so it must only run after validation has passed.
        faqsSerializer.callSendContactUsAPI(parent, this, RequestCode.SEND_CONTACT_US, strName, strEmail, strPhone, questionId, strMessage, selectedPath);
    }

    /**
     * set layout manager
     */
    private void setLayoutManager() {
        contactUsBinding.layoutLanguageList.recyclerCuisineList.setLayoutManager(new LinearLayoutManager(parent));
    }

    /**
     * set data in adapter
     */
    private void setDataInAdapter() {
        // An empty topic list leaves the recycler without an adapter.
        if (listQuestion != null && listQuestion.size() > 0) {
            ContactUsAdapter adapter = (ContactUsAdapter) contactUsBinding.layoutLanguageList.recyclerCuisineList.getAdapter();
            // An existing adapter is reused only if it already has rows. Otherwise a new one is
            // created and attached.
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setData(listQuestion);
            } else {
                adapter = new ContactUsAdapter(parent, listQuestion);
                contactUsBinding.layoutLanguageList.recyclerCuisineList.setAdapter(adapter);
            }
        }
    }

    private void openGalleryIntent() {
        // Without storage read permission, this asks for it instead of opening the gallery.
        // onRequestPermissionsResult calls back here once the permission is granted.
        if (checkReadStorage()) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            // Sets the type as image/*. This ensures only components of type image are selected
            galleryIntent.setType("image/*");
            //We pass an extra array with the accepted mime types. This will ensure only components with these MIME types as targeted.
            String[] mimeTypes = {"image/jpeg", "image/png"};
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            // Started from the hosting activity with RC_GALLERY, and onActivityResult below
            // matches that code.
            parent.startActivityForResult(galleryIntent, RC_GALLERY);
        } else {
            ActivityCompat.requestPermissions(parent, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_GALLERY);
        }
    }

    private boolean checkReadStorage() {
        return ContextCompat.checkSelfPermission(parent, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.tvContactSubmit:
                if (checkValidation()) {
                    callSendContactUsAPI();
                }
                break;

            case R.id.tvHowCanHelp:
                // The layout manager is reset and the adapter refreshed each time, before the
                // sheet slides up.
                setLayoutManager();
                setDataInAdapter();
                // OPEN DIALOG
                Utils.SlideToAbove(parent, contactUsBinding.frameBottom, contactUsBinding.fmBackGround);
                break;

            case R.id.fmBackGround:
            case R.id.ivCancelCuisine:
                // CLOSE DIALOG
                Utils.SlideToDown(parent, contactUsBinding.frameBottom, contactUsBinding.fmBackGround);
                break;

            case R.id.lnLanguageMain:
                // Each topic row carries its QuestionList as the view tag. A row with no tag or an
                // empty question is ignored, and the sheet stays open.
                QuestionList data = (QuestionList) view.getTag();
                if (data != null && !TextUtils.isEmpty(data.getQuestion())) {
                    // Records the id that checkValidation requires and shows the chosen text in
                    // the topic field.
                    questionId = data.getQuestionId();
                    contactUsBinding.tvHowCanHelp.setText(data.getQuestion());
                    // CLOSE DIALOG
                    Utils.SlideToDown(parent, contactUsBinding.frameBottom, contactUsBinding.fmBackGround);
                }
                break;

            case R.id.tvChoosePhoto:
                openGalleryIntent();
                break;

            case R.id.tvViewPhoto:
                // selectedPath starts as an empty string rather than null, but the button is only
                // shown after a path is set.
                if (selectedPath != null) {
                    new ImagePreviewDialog(parent, selectedPath).show();

                }
                break;
        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case SEND_CONTACT_US:
                // Clearing the path means a later form does not resend the old attachment.
                selectedPath = "";
                Utils.showSnackBar(contactUsBinding.lnContact, Utils.getAppKeyValue(parent, R.string.successMsgContact));
                onBackPressed();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String msg) {
        super.OnFailure(requestCode, msg);
        Utils.showSnackBar(contactUsBinding.lnContact, msg);
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);

        // On Yes, only a SEND_CONTACT_US request is re-sent, using the stored fields. On No,
        // nothing happens.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case SEND_CONTACT_US:
                        callSendContactUsAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_GALLERY) {
            // On grant, the gallery opens straight away. On denial, a message appears only when
            // the system says a rationale should be shown; a permanent denial gets no feedback.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryIntent();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Utils.showSnackBar(contactUsBinding.lnContact, Utils.getAppKeyValue(parent, R.string.msgPermissionImage));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does nothing unless the pick succeeded and returned a URI.
        if (resultCode == Activity.RESULT_OK && data.getData() != null) {
            if (requestCode == RC_GALLERY) {
                Uri uri = data.getData();
                // Resolves the URI to a file path. If that fails, the error snackbar is shown and
                // the previous path is kept.
                if (ImageRealPathUtils.getPath(parent, uri) != null) {
                    selectedPath = ImageRealPathUtils.getPath(parent, uri);
                    if (selectedPath != null) {
                        contactUsBinding.tvViewPhoto.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.showSnackBar(contactUsBinding.lnContact, Utils.getAppKeyValue(parent, R.string.errorMsgPickImage));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this fragment from the parent's stack after the base handling. The back button
        // and a successful send both end here.
        parent.popFragment();
    }
}
