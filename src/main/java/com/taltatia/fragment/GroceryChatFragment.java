/*
 * Runs a customer's chat with a store about an order, keeping messages in a local Realm store and
 * polling the server for new ones. The factory methods put one set of arguments in the bundle, and
 * onCreate turns them into the receiver id, display name and order id. onActivityCreated loads the
 * cached conversation, marks it read and starts a timer that posts getChatListV1 every five
 * seconds while the fragment is resumed. Typed text is Base64-encoded and posted to
 * insertChatMessageV1; images and documents are first uploaded as multipart, and the server path
 * that comes back is then sent as a chat message. Fetch and send responses both go through
 * manageChatListResponse, which stores new rows in Realm, sets date-header flags and refreshes the
 * adapter, while chatSessionId and lastAddedDate carry the conversation cursor from one request to
 * the next.
 */
package com.taltatia.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.adapter.ChatAdapterNew;
import com.taltatia.api.MultipartRequest;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.customview.CustomToast;
import com.taltatia.databinding.FragChatBinding;
import com.taltatia.dialog.ImagePreviewDialog;
import com.taltatia.enumerations.ChatMediaType;
import com.taltatia.enumerations.MediaStatus;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.realm.RealmChat;
import com.taltatia.realm.RealmController;
import com.taltatia.serializers.chat.ChatList;
import com.taltatia.serializers.chat.ChatMessageModel;
import com.taltatia.serializers.chat.ChatUserDetail;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.groceryorder.GroceryOrderDetailsSerializer;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.serializers.notification.NotificationList;
import com.taltatia.utils.AnimationUtil;
import com.taltatia.utils.AttachmentHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.DateTimeUtils;
import com.taltatia.utils.GraphicsUtil;
import com.taltatia.utils.ImageCompressorHelper;
import com.taltatia.utils.ImageRealPathUtils;
import com.taltatia.utils.PermissionClass;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inherited parent field is the host activity, and it serves as the context for the adapter,
 * the REST and multipart requests, the downloads and the navigation calls.
 */
public class GroceryChatFragment extends GlobalFragment {

    private FragChatBinding chatBinding;
    private ChatAdapterNew chatAdapter;
    /**
     * A new Timer is created on each start, and the field is set back to null on each stop, so a
     * non-null value means polling is active.
     */
    private Timer timerChat;

    private List<String> permissionList = new ArrayList<>();
    /**
     * Rows for this chat type, sender and receiver as returned by RealmController. Adapter row
     * views carry their position as a tag, and onClickEvent uses that position as an index into
     * this list, so the list is reloaded whenever rows are added.
     */
    private List<RealmChat> realmChatList = new ArrayList<>();
    /**
     * A server timestamp in the "MM/dd/yyyy HH:mm:ss" form that getLastDate parses. It stays empty
     * until a cached row or a response supplies one, and requests send it back as the fetch
     * cursor.
     */
    private String lastAddedDate = "";
    private String storeName = "";
    /**
     * Stays at this initial value unless onCreate finds an order id in the arguments. It is sent
     * with every chat message and every attachment upload.
     */
    public int orderId = 11111;

    /**
     * Length in milliseconds of the cross-fade between the send and attachment icons, and also the
     * delay before the faded icon is hidden.
     */
    private int ANIM_DURATION = 300;

    /**
     * Zero until a session is known. It is set from the arguments, from the newest cached row, or
     * from any response that carries a nonzero session id.
     */
    private int chatSessionId = 0;
    /**
     * Id of the logged-in customer. It is filled in onActivityCreated before the first Realm
     * query, because that query filters on it.
     */
    private int senderId = 0;
    private int receiverId = 0;
    /**
     * The same value is used in request bodies and in Realm queries, so that only cached rows of
     * this chat type are loaded and marked read.
     */
    private int chatType = 2;

    /**
     * Set when a fetch is posted. It is cleared by the response, by the error callback or by
     * stopTimerForChatAPI, and timer ticks that fire while it is set do nothing.
     */
    private boolean isChatApiCalling = false;
    /**
     * Guards sending the same way: while it is set, the send button and sends started by finished
     * uploads are ignored.
     */
    private boolean isSendMessageApiCalling = false;
    private boolean isFromNotification = false;
    /**
     * Body of the last send request. A successful send response clears it, and onRetryRequest uses
     * it up for a retry.
     */
    private JSONObject pendingSendJson;

    /**
     * Each factory stores its argument under its own bundle key, and onCreate checks every key
     * with an independent if.
     */
    public static GroceryChatFragment getInstance(ChatUserDetail chatDetails) {
        GroceryChatFragment groceryChatFragment = new GroceryChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatUserObject", chatDetails);
        groceryChatFragment.setArguments(bundle);
        return groceryChatFragment;
    }

    public static GroceryChatFragment getInstance(GroceryStoreList storeList) {
        GroceryChatFragment groceryChatFragment = new GroceryChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groceryStoreObject", storeList);
        groceryChatFragment.setArguments(bundle);
        return groceryChatFragment;
    }

    public static GroceryChatFragment getInstance(GroceryOrderDetailsSerializer orderDetailsList) {
        GroceryChatFragment groceryChatFragment = new GroceryChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groceryOrderObject", orderDetailsList);
        groceryChatFragment.setArguments(bundle);
        return groceryChatFragment;
    }

    public static GroceryChatFragment getInstance(NotificationList orderList) {
        GroceryChatFragment groceryChatFragment = new GroceryChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("notificationObject", orderList);
        groceryChatFragment.setArguments(bundle);
        return groceryChatFragment;
    }


    /**
     * Stores plain values rather than a Serializable. chefId becomes receiverId and chefName
     * becomes the title text.
     */
    public static GroceryChatFragment getInstance(boolean isFromNotification, int orderId, int chefId, String chefName) {
        GroceryChatFragment groceryChatFragment = new GroceryChatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", isFromNotification);
        bundle.putInt("orderId", orderId);
        bundle.putInt("restaurantId", chefId);
        bundle.putString("restaurantName", chefName);
        groceryChatFragment.setArguments(bundle);
        return groceryChatFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The argument blocks below run in order and later ones overwrite earlier ones. Each
        // factory sets only its own keys, so in practice one group of blocks applies.
        super.onCreate(savedInstanceState);
        Utils.freeMemory();

        if (getArguments() != null && getArguments().containsKey("isFromNotification")) {
            isFromNotification = getArguments().getBoolean("isFromNotification");
        }

        if (getArguments() != null && getArguments().containsKey("orderId")) {
            orderId = getArguments().getInt("orderId");
        }

        if (getArguments() != null && getArguments().containsKey("restaurantId")) {
            receiverId = getArguments().getInt("restaurantId");
        }

        if (getArguments() != null && getArguments().containsKey("restaurantName")) {
            storeName = getArguments().getString("restaurantName");
        }

        if (getArguments() != null && getArguments().containsKey("chatUserObject")) {
            ChatUserDetail chatDetails = (ChatUserDetail) getArguments().getSerializable("chatUserObject");
            // Taking the session id from the chat detail lets the first poll continue an existing
            // session. The order id replaces the default only when it is nonzero.
            chatSessionId = chatDetails.getChatSessionId();
            receiverId = chatDetails.getUserId();
            storeName = chatDetails.getName();
            if (chatDetails.getOrderId() != 0) {
                orderId = chatDetails.getOrderId();
            }
        }

        if (getArguments() != null && getArguments().containsKey("groceryStoreObject")) {
            GroceryStoreList storeList = (GroceryStoreList) getArguments().getSerializable("groceryStoreObject");
            receiverId = storeList.getGroUsrId();
            storeName = storeList.getStoreName();
        }

        if (getArguments() != null && getArguments().containsKey("groceryOrderObject")) {
            GroceryOrderDetailsSerializer orderList = (GroceryOrderDetailsSerializer) getArguments().getSerializable("groceryOrderObject");
            // Expects at least one order item, because the store name and the receiver are both
            // read from the first item.
            storeName = orderList.getOrderItems().get(0).getStoreName();
            receiverId = orderList.getOrderItems().get(0).getGroceryUserId();
            orderId = orderList.getOrderId();
        }

        if (getArguments() != null && getArguments().containsKey("notificationObject")) {
            NotificationList orderList = (NotificationList) getArguments().getSerializable("notificationObject");
            // Uses the literal "Cook Name" as the title when the notification has no sender name.
            storeName = !TextUtils.isEmpty(orderList.getSenderName()) ? orderList.getSenderName() : "Cook Name";
            receiverId = orderList.getSenderId();

            if (orderList.getOrderId() != 0) {
                orderId = orderList.getOrderId();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container, and its root becomes the
        // fragment's view.
        chatBinding = DataBindingUtil.inflate(inflater, R.layout.frag_chat, container, false);
        return chatBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        Utils.hideKeyboard(chatBinding.lnParentChat);
        chatBinding.tvUsername.setText(storeName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent);
        chatBinding.recyclerView.setLayoutManager(layoutManager);
        // This must come before the Realm calls below, because both of them filter on senderId.
        senderId = CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId();

        // setReadChats writes to Realm, so the query and the read-marking run inside one explicit
        // transaction.
        RealmController.with(getActivity()).getRealm().beginTransaction();
        realmChatList = RealmController.getInstance().getChatList(chatType, senderId, receiverId);
        RealmController.getInstance().setReadChats(chatType, senderId, receiverId);
        RealmController.with(getActivity()).getRealm().commitTransaction();
        // Runs after realmChatList is loaded, because init seeds the session id and the cursor
        // from the newest cached row.
        init();
    }

    private void init() {
        // With cached rows, the adapter is created at once and scrolled to the newest row. The
        // session id and lastAddedDate are copied from that row so the first poll continues from
        // it. With no cached rows, the adapter is created by the first response that brings
        // messages.
        if (!realmChatList.isEmpty()) {
            chatAdapter = new ChatAdapterNew(parent, realmChatList);
            chatBinding.recyclerView.setAdapter(chatAdapter);
            chatBinding.recyclerView.scrollToPosition(realmChatList.size() - 1);
            chatSessionId = realmChatList.get(realmChatList.size() - 1).getChatSessionId();
            lastAddedDate = realmChatList.get(realmChatList.size() - 1).getLastAddedDate();
        }
        // onResume also calls this. startTimerForChatAPI cancels any running timer first, so the
        // two calls still leave only one timer.
        startTimerForChatAPI();
        chatBinding.evMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Posting to the view's queue moves the icon swap out of the text-change callback.
                // Each branch animates only when its target icon is hidden, so typing further
                // characters does not restart the fade.
                chatBinding.evMessage.post(new Runnable() {
                    @Override
                    public void run() {
                        if (editable.toString().length() > 0) {
                            if (chatBinding.ivMessageSend.getVisibility() != View.VISIBLE) {
                                chatBinding.ivMessageSend.setVisibility(View.VISIBLE);
                                chatBinding.ivMessageSend.startAnimation(AnimationUtil.alphaAnimation(0.0f, 1.0f, ANIM_DURATION));
                                chatBinding.ivMessageAttachment.startAnimation(AnimationUtil.alphaAnimation(1.0f, 0.0f, ANIM_DURATION));

                                // Once the fade has run, the animations are cleared and the faded
                                // icon is set to GONE, leaving only the send icon visible.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        chatBinding.ivMessageSend.clearAnimation();
                                        chatBinding.ivMessageAttachment.clearAnimation();
                                        chatBinding.ivMessageAttachment.setVisibility(View.GONE);
                                    }
                                }, ANIM_DURATION);
                            }
                        } else {
                            if (chatBinding.ivMessageAttachment.getVisibility() != View.VISIBLE) {
                                chatBinding.ivMessageAttachment.setVisibility(View.VISIBLE);
                                chatBinding.ivMessageAttachment.startAnimation(AnimationUtil.alphaAnimation(0.0f, 1.0f, ANIM_DURATION));
                                chatBinding.ivMessageSend.startAnimation(AnimationUtil.alphaAnimation(1.0f, 0.0f, ANIM_DURATION));

                                // The mirror case for an emptied field: the attachment icon stays
                                // and the send icon is removed after the fade.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        chatBinding.ivMessageSend.clearAnimation();
                                        chatBinding.ivMessageAttachment.clearAnimation();
                                        chatBinding.ivMessageSend.setVisibility(View.GONE);
                                    }
                                }, ANIM_DURATION);

                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        // Resize mode keeps the input row above the soft keyboard. Polling, which onPause stops,
        // is restarted here.
        super.onResume();
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        startTimerForChatAPI();
    }

    @Override
    public void onPause() {
        // Stopping the timer here means no fetches are posted while the fragment is not in the
        // foreground.
        super.onPause();
        stopTimerForChatAPI();
    }

    private void startTimerForChatAPI() {
        try {
            // Cancelling first guarantees a single timer even when init, onResume and
            // onRetryRequest all start polling. The task runs on the Timer's background thread,
            // with the first run immediately (delay 0).
            stopTimerForChatAPI();
            timerChat = new Timer();
            // Poll for new chat messages every 5 seconds
            timerChat.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    getChatList();
                }
            }, 0, 5000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void stopTimerForChatAPI() {
        try {
            // Clearing the flag lets the next timer post a fetch on its first tick, even if a
            // response to an earlier fetch never arrives.
            isChatApiCalling = false;
            if (timerChat != null) {
                timerChat.cancel();
                timerChat = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns lastAddedDate one minute earlier, in the same format. For example, a value ending in
     * 10:05:30 becomes the same day's 10:04:30, and 00:00:30 rolls back to 23:59:30 of the
     * previous day. An empty cursor stays empty, and an unparsable one is returned unchanged.
     */
    private String getLastDate() {
        String date = "";
        if (!TextUtils.isEmpty(lastAddedDate)) {
            date = lastAddedDate;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                // 1 * 60 * 1000 = 60000 ms. Messages inside that overlap can come back again, and
                // createOrUpdateChat skips those by chat id.
                long finalDate = simpleDateFormat.parse(date).getTime() - 1 * 60 * 1000;
                date = simpleDateFormat.format(new Date(finalDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    //    Method for get list of chat
    private void getChatList() {
        // A tick is skipped while a fetch is still outstanding, so slow responses do not pile up
        // requests.
        if (!isChatApiCalling) {
            isChatApiCalling = true;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("chatSessionId", chatSessionId);
                jsonObject.put("senderId", senderId);
                jsonObject.put("receiverId", receiverId);
                jsonObject.put("lastAddedDate", getLastDate());
                jsonObject.put("timezone", DateTimeUtils.getInstance().timeZoneGMT());
                // The two user-type codes and chatType are fixed values, and the send body uses
                // the same ones.
                jsonObject.put("senderUserType", 1);
                jsonObject.put("receiverUserType", 4);
                jsonObject.put("chatType", chatType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            getChatList(jsonObject, "getChatListV1");
        }
    }

    /**
     * message is either Base64 text (TEXT type) or the server file path of an upload. localID is
     * the device path sent as mobilePath, empty for text. A call made while a send is in flight is
     * ignored rather than queued.
     */
    private void sendChat(String message, int mediaType, String localID) {
        if (!isSendMessageApiCalling) {
            isSendMessageApiCalling = true;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("chatSessionId", chatSessionId);
                jsonObject.put("senderId", senderId);
                jsonObject.put("receiverId", receiverId);
                jsonObject.put("lastAddedDate", getLastDate());
                jsonObject.put("timezone", DateTimeUtils.getInstance().timeZoneGMT());
                jsonObject.put("type", mediaType);
                jsonObject.put("orderId", orderId);
                jsonObject.put("senderUserType", 1);
                jsonObject.put("receiverUserType", 4);
                jsonObject.put("chatType", chatType);
                jsonObject.put("chatContent", message);
                jsonObject.put("mobilePath", localID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Kept so that onRetryRequest can resend exactly this body after an error.
            pendingSendJson = jsonObject;
            sendMessage(jsonObject, "insertChatMessageV1");
        }
    }

    private void createOrUpdateChat(ChatList chatList, boolean isNeedToShowDate, String lastDate) {
        // Skips null entries and chat ids that are already stored, so overlapping fetches and the
        // echo of this device's own sends add no duplicate rows. Callers must have a Realm
        // transaction open; manageChatListResponse opens one around its loop.
        if (chatList != null && !RealmController.getInstance().isChatContentIdExists(chatList.getChatId())) {
            RealmChat chat = new RealmChat();
            chat.setChatId(chatList.getChatId());
            chat.setChatType(chatType);
            chat.setChatSessionId(chatList.getChatSessionId());
            chat.setOrderId(chatList.getOrderId());
            chat.setSenderId(chatList.getSenderId());
            chat.setReceiverId(chatList.getReceiverId());
            chat.setChatContent(chatList.getChatContent());
            chat.setCreatedDate(chatList.getCreatedDate());
            chat.setCreatedTime(chatList.getCreatedTime());
            chat.setRead(chatList.isRead());
            chat.setType(chatList.getType());
            chat.setNeedToShowDate(isNeedToShowDate);
            // Each row stores the response's cursor timestamp, and init reads it back from the
            // newest row on the next open.
            chat.setLastAddedDate(lastDate);
            chat.setSenderUserType(chatList.getSenderUserType());
            chat.setReceiverUserType(chatList.getReceiverUserType());
            chat.setReceiverDate("");
            // A message sent from this device carries its local mobilePath, so it is marked as
            // already downloaded. Messages without a path start as NOT_DOWNLOAD, and the adapter
            // offers a download for them.
            chat.setLocalID(chatList.getMobilePath());
            if (!TextUtils.isEmpty(chatList.getMobilePath())) {
                chat.setMediaStatus(MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus());
            } else {
                chat.setMediaStatus(MediaStatus.NOT_DOWNLOAD.getMediaStatus());
            }

            // Insert-or-update by primary key inside the caller's open transaction.
            RealmController.with(getActivity()).getRealm().copyToRealmOrUpdate(chat);
        }
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Polling is always stopped here. It is restarted for CHAT and SEND_CHAT; for any other
        // code it stays stopped until the next onResume.
        stopTimerForChatAPI();
        switch (requestCode) {
            case CHAT:
                startTimerForChatAPI();
                break;

            case SEND_CHAT:
                // A failed send is retried once with the same request that was sent last.
                if (pendingSendJson != null && !isSendMessageApiCalling) {
                    // Clearing pendingSendJson before resending means a second failure finds
                    // nothing to resend. Setting the flag keeps new sends blocked while the retry
                    // is in flight.
                    JSONObject retryJson = pendingSendJson;
                    pendingSendJson = null;
                    isSendMessageApiCalling = true;
                    sendMessage(retryJson, "insertChatMessageV1");
                }
                startTimerForChatAPI();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivMessageSend:
                // Text that is only whitespace is not sent. The untrimmed text is Base64-encoded,
                // and the field is cleared straight away, before the server confirms the send.
                if (!isSendMessageApiCalling && !TextUtils.isEmpty(chatBinding.evMessage.getText().toString().trim())) {
                    sendChat(Utils.encodeStringToBase64(chatBinding.evMessage.getText().toString()), ChatMediaType.TEXT.getType(), "");
                    chatBinding.evMessage.setText("");
                }
                break;
            case R.id.ivMessageAttachment:
                // Camera and storage permissions are checked under request code 152. When the
                // check passes, the helper gets the list and the context and opens its picker;
                // results for 152 come back through onRequestPermissionsResult and the settings
                // branch of onActivityResult.
                permissionList.add("android.permission.CAMERA");
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                if (PermissionClass.checkPermission(parent, 152, permissionList)) {
                    AttachmentHelper.getOurInstance().setPermissionList(permissionList);
                    AttachmentHelper.getOurInstance().setContext(parent);
                    AttachmentHelper.getOurInstance().selectImage();
                }
                break;

            case R.id.rlOtherImage:
            case R.id.rlSelfImage: {
                // Opens the image preview if the local file exists; otherwise showFullImage starts
                // a download.
                int position = (int) view.getTag();
                RealmChat realmChat = realmChatList.get(position);
                if (realmChat != null) {
                    showFullImage(position, realmChat.getLocalID());
                }
                break;
            }

            case R.id.ivOtherImageDownload: {
                int ivDownloadPosition = (int) view.getTag();
                downloadImage(ivDownloadPosition);
                break;
            }

            case R.id.ivOtherDocumentDownload: {
                int docDownloadPosition = (int) view.getTag();
                downloadDocument(docDownloadPosition);
                break;
            }

            case R.id.ivSelfDocument: {
                int position1 = (int) view.getTag();
                RealmChat localChat = realmChatList.get(position1);
                if (localChat != null) {
                    String path = localChat.getLocalID();
                    // The local path may hold several comma-separated entries, and only the first
                    // is checked. An existing file opens in a viewer; a missing one is downloaded
                    // again.
                    String[] sourPath = path.split(",");
                    File file = new File(sourPath[0]);
                    if (file.exists()) {
                        openDocumentChooser(file);
                    } else {
                        downloadDocument(position1);
                    }
                }
                break;
            }

            case R.id.rlOtherDocument: {
                // Same open-or-download rule for a document row of the other side.
                int pos = (int) view.getTag();
                RealmChat realmChat2 = realmChatList.get(pos);
                if (realmChat2 != null) {
                    String path = realmChat2.getLocalID();
                    String[] sourPath = path.split(",");
                    File file = new File(sourPath[0]);
                    if (file.exists()) {
                        openDocumentChooser(file);
                    } else {
                        downloadDocument(pos);
                    }
                }
                break;
            }

            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shared helper is given the current context before any branch uses it.
        AttachmentHelper.getOurInstance().setContext(parent);
        switch (requestCode) {
            // The camera result is read from Constants.CAPTURED_FILE_URI, not from the intent, so
            // a null data intent is fine here.
            case AttachmentHelper.RC_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    onCaptureImageResult();
                }
                break;
            case AttachmentHelper.RC_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        onSelectFromGalleryResult(data);
                    }
                }
                break;

            case AttachmentHelper.RC_DOCUMENT:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        onSelectFromDocumentResult(data);
                    }
                }
                break;

            // Coming back from system settings checks the permissions again and either opens the
            // picker or shows the settings dialog once more.
            case AttachmentHelper.RC_SETTINGS:
                if (PermissionClass.checkPermission(parent, 152, permissionList)) {
                    AttachmentHelper.getOurInstance().selectImage();
                } else {
                    AttachmentHelper.getOurInstance().openSettingsDialog();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AttachmentHelper.getOurInstance().setContext(parent);
        switch (requestCode) {
            case 152:
                // Grant results for code 152 are handed to the helper, which decides what to open
                // next.
                AttachmentHelper.getOurInstance().managePermissionGranted(grantResults);
                break;
        }
    }


    private void onCaptureImageResult() {

        // The captured file is compressed and the compressed copy is uploaded. The original
        // capture is deleted only in the success callback, so after a compression error the file
        // remains.
        ImageCompressorHelper.getInstance().compressCameraImage(getContext(), Constants.CAPTURED_FILE_URI, new ImageCompressorHelper.OnCompressorEvent() {
            @Override
            public void onSuccess(File file) {
                String chooseFile = file.getAbsolutePath();
                if (!TextUtils.isEmpty(chooseFile)) {
                    updateImage(chooseFile);
                }

                File selectedFile = new File(Constants.CAPTURED_FILE_URI.getPath());
                if (selectedFile.exists()) {
                    selectedFile.delete();
                }
            }

            @Override
            public void onError(String e) {
                Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImage = data.getData();

        // The gallery Uri is compressed into a file, and that file is uploaded. Compression errors
        // are shown as a toast.
        ImageCompressorHelper.getInstance().compressChatImage(getContext(), selectedImage, new ImageCompressorHelper.OnCompressorEvent() {
            @Override
            public void onSuccess(File file) {
                String chooseFile = file.getAbsolutePath();
                if (!TextUtils.isEmpty(chooseFile)) {
                    updateImage(chooseFile);
                }
            }

            @Override
            public void onError(String e) {
                Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void onSelectFromDocumentResult(Intent data) {
        Uri selectedImageUri = data.getData();
        // The Uri is resolved to a file path and the file is copied into the app's document
        // directory. The copy is uploaded, not the original.
        String selectedImagePath = ImageRealPathUtils.getPath(getContext(), selectedImageUri);
        // An unresolvable Uri (null) or an empty result from the copy falls through to the error toast below.
        if (selectedImagePath != null) {
            selectedImagePath = copyToNewFile(selectedImagePath);
        }

        if (selectedImagePath != null && !selectedImagePath.isEmpty()) {
            // The shared flag is set just before the upload starts.
            Constants.documentUploadedFirstTime = true;
            if (!TextUtils.isEmpty(selectedImagePath)) {
                updateDocument(selectedImagePath);
            }
        } else {
            CustomToast.getInstance().setCustomToast("Image Pick issue");
        }

    }


    /**
     * Copies the file into GraphicsUtil.DOCUMENT_DIRECTORY under the same file name. For example,
     * ".../report.pdf" becomes DOCUMENT_DIRECTORY + "/report.pdf", and a file of that name already
     * there is overwritten. Returns the new path, or "" when the directory cannot be created, the
     * source is missing or the copy throws.
     */
    private String copyToNewFile(String sourceFilePath) {
        File sourceFile = new File(sourceFilePath);
        String fileName = sourceFile.getName();

        File directory = new File(GraphicsUtil.DOCUMENT_DIRECTORY);

        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                return "";
            }
        }

        String destinationPath = GraphicsUtil.DOCUMENT_DIRECTORY + File.separator + fileName;
        File destinationFile = new File(destinationPath);

        if (!destinationFile.exists()) {
            try {
                // An IOException here is only logged, and FileOutputStream below opens the
                // destination again in any case.
                destinationFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (sourceFile.exists()) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(sourceFile);
                outputStream = new FileOutputStream(destinationFile);

                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the len bytes just read.
                while ((len = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, len);
                }
                inputStream.close();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                // The finally block closes both streams on every path, including when the copy
                // throws partway.
                Utils.closeQuietly(inputStream);
                Utils.closeQuietly(outputStream);
            }
        } else {
            return "";
        }


        return destinationPath;
    }


    /**
     * Handles an upload response: only status "1" continues. The server "filepath" becomes the
     * chat content and "mobilepath" the local path. Any other status, or a JSON error, ends
     * quietly with nothing sent.
     */
    private void sendImageDocumentPath(Object response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                JSONObject responseObject = jsonObject.getJSONObject("result");
                String filepath = responseObject.getString("filepath");
                String mobilePath = responseObject.getString("mobilepath");

                String[] splitPath = mobilePath.split(",");
                // The type is chosen by the extension of the first comma-separated path,
                // lowercased. "photo.JPG" gives ".jpg" and is sent as IMAGE; "notes.pdf", or a
                // name with no dot (""), is sent as DOCUMENT.
                int dotIndex = splitPath[0].lastIndexOf(".");
                String extesion = dotIndex >= 0 ? splitPath[0].substring(dotIndex).toLowerCase() : "";
                if (extesion.equalsIgnoreCase(".jpg") || extesion.equalsIgnoreCase(".png") || extesion.equalsIgnoreCase(".jpeg")) {
                    sendChat(filepath, ChatMediaType.IMAGE.getType(), mobilePath);
                } else {
                    sendChat(filepath, ChatMediaType.DOCUMENT.getType(), mobilePath);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts a multipart upload with the fixed "AddChatDocument" flag. The whole path string goes
     * into the mobilepath field, but only its first comma-separated part is uploaded as the file.
     */
    private void updateDocument(String filePath) {
        String[] sourclr = filePath.split(",");
        List<NameValuePair> urlParameters = new ArrayList<>();
        urlParameters.add(new BasicNameValuePair("flag", "AddChatDocument"));
        urlParameters.add(new BasicNameValuePair("mobilepath", filePath));
        urlParameters.add(new BasicNameValuePair("orderId", String.valueOf(orderId)));
        // The language id comes from preferences and defaults to 1.
        urlParameters.add(new BasicNameValuePair("languageId", String.valueOf(PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1))));
        // On completion, sendImageDocumentPath turns the upload into a chat message.
        new MultipartRequest(parent, urlParameters, RequestCode.UPDATE_CHAT_IMAGE, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                sendImageDocumentPath(response);
            }

            @Override
            public void onRequestError(String message, int status, RequestCode requestCode) {
            }
        }, false, true).execute(MultipartRequest.REQUEST_POST_IMAGE, "AppPostingData.ashx", sourclr[0]);
    }

    /**
     * Same request as updateDocument, but the whole path is both the mobilepath field and the
     * uploaded file.
     */
    private void updateImage(String filePath) {
        List<NameValuePair> urlParameters = new ArrayList<>();
        urlParameters.add(new BasicNameValuePair("flag", "AddChatDocument"));
        urlParameters.add(new BasicNameValuePair("mobilepath", filePath));
        urlParameters.add(new BasicNameValuePair("orderId", String.valueOf(orderId)));
        urlParameters.add(new BasicNameValuePair("languageId", String.valueOf(PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1))));
        new MultipartRequest(parent, urlParameters, RequestCode.UPDATE_CHAT_IMAGE, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                sendImageDocumentPath(response);
            }

            @Override
            public void onRequestError(String message, int status, RequestCode requestCode) {
            }
        }, false, true).execute(MultipartRequest.REQUEST_POST_IMAGE, "AppPostingData.ashx", filePath);
    }


    //    Method for send message
    private void sendMessage(JSONObject jsonObject, String endPoint) {
        try {
            // A successful response is parsed like a fetch result, with isFromChatList false, so
            // the sent message is stored and shown through the same path.
            RestClient.getInstance().post(parent, 1, endPoint, jsonObject,
                    new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object response) {
                            manageChatListResponse(response, false);
                        }

                        @Override
                        public void onRequestError(String message, int status, RequestCode requestCode) {
                            // The flag is cleared before the retry, because onRetryRequest only
                            // resends when no send is marked as in flight.
                            isSendMessageApiCalling = false;
                            if (Utils.checkInternetConnection()) {
                                onRetryRequest(requestCode);
                            } else {
                                Utils.showSnackBar(chatBinding.lnParentChat, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable));
                            }
                        }
                    }, RequestCode.SEND_CHAT, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //    Method for get chat list
    private void getChatList(JSONObject jsonObject, String endPoint) {
        try {
            // Same flow as sendMessage under RequestCode.CHAT. A connected error restarts the
            // polling timer through onRetryRequest.
            RestClient.getInstance().post(parent, 1, endPoint, jsonObject,
                    new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object response) {
                            manageChatListResponse(response, true);
                        }

                        @Override
                        public void onRequestError(String message, int status, RequestCode requestCode) {
                            // Cleared first so that the restarted timer's immediate tick can post
                            // a new fetch.
                            isChatApiCalling = false;
                            if (Utils.checkInternetConnection()) {
                                onRetryRequest(requestCode);
                            } else {
                                Utils.showSnackBar(chatBinding.lnParentChat, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable));
                            }
                        }
                    }, RequestCode.CHAT, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void manageChatListResponse(Object response, boolean isFromChatList) {
        if (isFromChatList) {
            // The flag of this request kind is cleared before parsing, so the next fetch or send
            // is not blocked by a bad response. A send success also drops the retry copy.
            isChatApiCalling = false;
        } else {
            isSendMessageApiCalling = false;
            pendingSendJson = null;
        }
        ChatMessageModel chatMessageModel = new Gson().fromJson(response.toString(), ChatMessageModel.class);

        List<ChatList> chatList = chatMessageModel.getChatDetails();

        // Only a nonzero session id and a non-empty date replace the stored values, so an empty
        // response keeps the current cursor.
        if (chatMessageModel.getChatSessionId() != 0) {
            chatSessionId = chatMessageModel.getChatSessionId();
        }

        if (!TextUtils.isEmpty(chatMessageModel.getLastAddedDate())) {
            lastAddedDate = chatMessageModel.getLastAddedDate();
        }

        // All inserts and the adapter update below run inside one Realm transaction, which is
        // committed at the end.
        if (!chatList.isEmpty()) {
            RealmController.with(getActivity()).getRealm().beginTransaction();

            String oldDate;
            // The list is reloaded to get the newest stored created date. "1" is used when nothing
            // is stored, so the first incoming message always gets a header.
            realmChatList = RealmController.getInstance().getChatList(chatType, senderId, receiverId);
            if (realmChatList.size() > 0) {
                int lastIndex = realmChatList.size() - 1;
                oldDate = realmChatList.get(lastIndex).getCreatedDate();
            } else {
                oldDate = "1";
            }


            // A date header is shown whenever the created date changes from the previous message
            for (int i = 0; i < chatList.size(); i++) {
                // Example: with D1 last stored and incoming dates D1, D1, D2, the flags are false,
                // false, true. The date is compared case-insensitively.
                String createdDate = chatList.get(i).getCreatedDate();
                boolean isEqual = createdDate.equalsIgnoreCase(oldDate);
                oldDate = !isEqual ? createdDate : oldDate;
                boolean isNeedToShow = !isEqual;
                createOrUpdateChat(chatList.get(i), isNeedToShow, chatMessageModel.getLastAddedDate());
            }

            // Reloaded after the inserts so adapter positions and view tags match the new list.
            // The adapter is created here when init found no cached rows.
            realmChatList = RealmController.getInstance().getChatList(chatType, senderId, receiverId);
            if (!realmChatList.isEmpty()) {
                if (chatAdapter == null) {
                    chatAdapter = new ChatAdapterNew(parent, realmChatList);
                    chatBinding.recyclerView.setAdapter(chatAdapter);
                } else {
                    chatAdapter.notifyDataSetChanged();
                }
                // Scrolls toward the newest row after each batch.
                chatBinding.recyclerView.smoothScrollToPosition(realmChatList.size());
            }
            RealmController.with(getActivity()).getRealm().commitTransaction();
        }
    }


    /**
     * Marks the row IS_DOWNLOADING in its own transaction, so the adapter can show progress before
     * the download starts. The URL is the first comma-separated part of the chat content, and the
     * file is saved as "DOC_<millis>.<extension>" in the document directory.
     */
    private void downloadDocument(int position) {
        RealmController.with(getActivity()).getRealm().beginTransaction();
        realmChatList.get(position).setMediaStatus(MediaStatus.IS_DOWNLOADING.getMediaStatus());
        RealmController.with(getActivity()).getRealm().commitTransaction();
        chatAdapter.notifyDataSetChanged();

        String url = realmChatList.get(position).getChatContent();
        String sourclr[] = url.split(",");
        String fileName = "DOC_" + System.currentTimeMillis() + "." + ImageRealPathUtils.getExtensionFromUrl(sourclr[0]);

        String filePath = GraphicsUtil.DOCUMENT_DIRECTORY + "/" + fileName;

        PRDownloader.download(sourclr[0], GraphicsUtil.DOCUMENT_DIRECTORY, fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // On success, the local path and the COMPLETE_DOWNLOAD status are written back, so
                // later taps open the file instead of downloading it again. The row is looked up
                // by position in realmChatList again when the callback runs.
                RealmController.with(parent).getRealm().beginTransaction();
                realmChatList.get(position).setLocalID(filePath);
                realmChatList.get(position).setMediaStatus(MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus());
                RealmController.with(parent).getRealm().commitTransaction();
                chatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(com.downloader.Error error) {
                // A failed download marks the row ERROR, and the adapter redraws it.
                RealmController.with(parent).getRealm().beginTransaction();
                realmChatList.get(position).setMediaStatus(MediaStatus.ERROR.getMediaStatus());
                RealmController.with(parent).getRealm().commitTransaction();
                chatAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Same flow as downloadDocument, except that images are always named "IMG_<millis>.jpg" and
     * saved in the received-image directory.
     */
    private void downloadImage(int position) {
        RealmController.with(getActivity()).getRealm().beginTransaction();
        realmChatList.get(position).setMediaStatus(MediaStatus.IS_DOWNLOADING.getMediaStatus());
        RealmController.with(getActivity()).getRealm().commitTransaction();
        chatAdapter.notifyDataSetChanged();

        String url = realmChatList.get(position).getChatContent();
        String sourclr[] = url.split(",");
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

        String filePath = GraphicsUtil.RECEIVED_IMAGE_DIRECTORY + "/" + fileName;

        PRDownloader.download(sourclr[0], GraphicsUtil.RECEIVED_IMAGE_DIRECTORY, fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                RealmController.with(parent).getRealm().beginTransaction();
                realmChatList.get(position).setLocalID(filePath);
                realmChatList.get(position).setMediaStatus(MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus());
                RealmController.with(parent).getRealm().commitTransaction();
                chatAdapter.notifyDataSetChanged();
                // After saving, the file is passed to the media scanner so other apps' media
                // queries can see it; the scan result is ignored.
                MediaScannerConnection.scanFile(parent, new String[]{filePath}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {

                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
            }

            @Override
            public void onError(com.downloader.Error error) {
                RealmController.with(parent).getRealm().beginTransaction();
                realmChatList.get(position).setMediaStatus(MediaStatus.ERROR.getMediaStatus());
                RealmController.with(parent).getRealm().commitTransaction();
                chatAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * An existing local file is shown in a preview dialog. A missing one, including an image never
     * downloaded, is downloaded instead.
     */
    private void showFullImage(int position, String localID) {
        if (new File(localID).exists()) {
            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(parent, localID);
            imagePreviewDialog.show();
        } else {
            downloadImage(position);
        }
    }


    private void openDocumentChooser(File file) {
        Intent target = new Intent();
        target.setAction(Intent.ACTION_VIEW);
        // Builds a content Uri through the FileProvider with the app's authority and grants read
        // access, so an outside viewer can open a file from the app's storage.
        Uri apkURI = FileProvider.getUriForFile(parent, "com.taltatia.provider", file.getAbsoluteFile());
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.setDataAndType(apkURI, getMimeType(file.getAbsolutePath()));
        parent.startActivity(target);

    }

    /**
     * Uses the text after the last dot as the extension; for example, ".../report.pdf" gives "pdf"
     * and then "application/pdf". A type the MimeTypeMap does not know returns null.
     */
    private String getMimeType(String url) {
        String parts[] = url.split("\\.");
        String extension = parts[parts.length - 1];
        String type = null;
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the chat was opened from a notification and no HomeFragment is on the stack, a new
        // home screen is pushed, so back navigation lands there instead of popping with nothing
        // below.
        if (isFromNotification && !parent.isFragmentAvailableInStack(HomeFragment.class.getName())) {
            parent.pushFragments(HomeFragment.getInstance(true), true);
        } else {
            parent.popFragment();
        }
    }
}
