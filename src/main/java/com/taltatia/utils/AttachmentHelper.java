/*
 * Offers a three-choice attachment dialog and launches the matching system picker for result on
 * the activity set through setContext. setContext must be called before selectImage or any dialog
 * method, because every dialog and launch goes through that activity. The camera path stores its
 * target Uri in a static field so the result handler can find the photo later. After a permission
 * request, managePermissionGranted either reopens the chooser or offers the app's settings screen.
 */
package com.taltatia.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat attachments: offers camera, gallery or document and starts the picker on the activity,
 * which hands the result to the current fragment. Request codes: 0 camera (the photo goes to
 * Constants.CAPTURED_FILE_URI), 1 gallery, 3 document, 1235 back from the app's settings screen.
 */
public class AttachmentHelper {

    public static final int RC_CAMERA = 0;
    public static final int RC_GALLERY = 1;
    public static final int RC_DOCUMENT = 3;
    public static final int RC_SETTINGS = 1235;

    /**
     * One shared instance for the whole app, so the activity it holds is whichever one called
     * setContext last.
     */
    private static final AttachmentHelper ourInstance = new AttachmentHelper();

    private TaltaTiaActivity context;
    private List<String> permissionList = new ArrayList<>();

    public static AttachmentHelper getOurInstance() {
        return ourInstance;
    }

    private AttachmentHelper() {
    }

    public void setContext(TaltaTiaActivity context) {
        this.context = context;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public void selectImage() {
        final String[] items = {Utils.getAppKeyValue(context, R.string.lblTakePhoto),
                Utils.getAppKeyValue(context, R.string.lblChooseFromGallery),
                Utils.getAppKeyValue(context, R.string.lblChooseDocument)};
        // The item order must match the switch below: index 0 is camera, 1 is gallery, 2 is
        // document. The dialog index is not the request code, since document uses RC_DOCUMENT = 3.
        new AlertDialog.Builder(context)
                .setTitle(Utils.getAppKeyValue(context, R.string.lblAddAttachment))
                .setItems(items, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            openCamera();
                            break;
                        case 1:
                            openGallery();
                            break;
                        case 2:
                            openDocument();
                            break;
                    }
                })
                .setNegativeButton(Utils.getAppKeyValue(context, R.string.lblCancel), null)
                .show();
    }

    private void openCamera() {
        // The output Uri is created before launch and kept in Constants, because the camera writes
        // the photo to this Uri instead of returning it in the result intent.
        Constants.CAPTURED_FILE_URI = GraphicsUtil.getOutputMediaFileUri(GraphicsUtil.CAPTURED_DIRECTORY_NAME, GraphicsUtil.MEDIA_IMAGE, false);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Constants.CAPTURED_FILE_URI);
        // Lets the camera app write into the Uri it is handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.startActivityForResult(intent, RC_CAMERA);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        context.startActivityForResult(intent, RC_GALLERY);
    }

    private void openDocument() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream; any MIME
        // type is allowed.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        context.startActivityForResult(intent, RC_DOCUMENT);
    }

    /**
     * After the permission request: every permission granted opens the chooser, otherwise the
     * settings dialog is offered.
     */
    public void managePermissionGranted(int[] grantResults) {
        // An empty results array, which a cancelled request delivers, starts as not granted and
        // leads to the settings dialog. For example, {GRANTED, DENIED} breaks on the second entry
        // and also opens settings.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            selectImage();
        } else {
            openSettingsDialog();
        }
    }

    public void openSettingsDialog() {
        new AlertDialog.Builder(context)
                .setMessage(Utils.getAppKeyValue(context, R.string.msgPermissionSettings))
                .setPositiveButton(Utils.getAppKeyValue(context, R.string.lblSettings), (dialog, which) -> {
                    // A "package:" Uri with this app's name opens its own details page;
                    // RC_SETTINGS lets the activity recognise the return from it.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivityForResult(intent, RC_SETTINGS);
                })
                .setNegativeButton(Utils.getAppKeyValue(context, R.string.lblCancel), null)
                .show();
    }
}
