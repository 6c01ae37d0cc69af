/*
 * Shows a chat between the logged-in customer and one restaurant, keeping messages in a local
 * Realm store and syncing them with the server by polling. One of the factory methods sets the
 * receiver, display name, order and session, and onActivityCreated loads the stored messages,
 * marks them read and starts a timer that posts getChatListV1 every five seconds. Responses to
 * both polls and sends go through manageChatListResponse, which updates the session id and
 * last-added date, stores messages not yet saved, and refreshes the adapter. Attachments go from
 * the camera, gallery or document picker through compression or copying and a multipart upload,
 * then sendChat posts the server path returned. Polling runs only between onResume and onPause,
 * and two busy flags stop a new poll or send from starting while the previous one is unanswered.
 */
package com.taltatia.fragment;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.taltatia.serializers.notification.NotificationList;
import com.taltatia.serializers.order.OrderDetailsSerializer;
import com.taltatia.serializers.restaurant.RestaurantList;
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
import java.text.DateFormat;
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
 * Reads and writes the Realm store on the calling thread inside explicit begin/commit pairs, so
 * every write below must stay between those two calls.
 */
public class ChatFragment extends GlobalFragment {
    /**
     * The polling timer, replaced on each start and set to null on each stop.
     */
    private Timer timerChat;
    private FragChatBinding chatBinding;
    private ChatAdapterNew chatAdapter;
    /**
     * Messages for this sender, receiver and chat type as last read from Realm. Click handlers
     * index it with the adapter position held in each view's tag, so it must match the rows the
     * adapter shows.
     */
    private List<RealmChat> realmChatList = new ArrayList<>();
    /**
     * Camera and storage permissions handed to PermissionClass and AttachmentHelper under request
     * code 152.
     */
    private List<String> permissionList = new ArrayList<>();
    /**
     * Server timestamp in "MM/dd/yyyy HH:mm:ss". It stays empty until a stored message or a
     * response supplies one, and then getLastDate sends an empty string.
     */
    private String lastAddedDate = "", restaurantName = "";
    /**
     * The default 11111 is kept when no argument supplies an order, and it is sent with every
     * message and upload.
     */
    public int orderId = 11111;
    /**
     * ANIM_DURATION is in milliseconds. chatSessionId stays 0 until an argument, a stored message
     * or a response gives one, and chatType 1 is used for both the Realm queries and the requests.
     */
    private int ANIM_DURATION = 300, chatSessionId = 0, senderId = 0, receiverId = 0, chatType = 1;
    /**
     * Each busy flag is set before its request and cleared by the response or error path.
     * stopTimerForChatAPI also clears isChatApiCalling.
     */
    private boolean isChatApiCalling = false, isSendMessageApiCalling = false, isFromNotification = false;
    /**
     * Body of the last send request. It is kept until a successful response clears it, so
     * onRetryRequest can resend it.
     */
    private JSONObject pendingSendJson;

    /**
     * Builds the screen from an existing chat entry, which supplies the session, receiver, name
     * and order.
     */
    public static ChatFragment getInstance(ChatUserDetail chatUserDetail) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatUserObject", chatUserDetail);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Builds the screen from a restaurant, which supplies only the receiver and name. The order
     * stays at its default.
     */
    public static ChatFragment getInstance(RestaurantList restaurantDetail) {
        ChatFragment chatFragment=new ChatFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("restaurantObject", restaurantDetail);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Builds the screen from an order. onCreate reads the restaurant from the order's first item.
     */
    public static ChatFragment getInstance(OrderDetailsSerializer orderataile) {
        ChatFragment chatFragment=new ChatFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("orderObject", orderataile);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Builds the screen from a notification, which supplies the sender as the receiver, and the
     * order when it is non-zero.
     */
    public static ChatFragment getInstance(NotificationList notificationList) {
        ChatFragment chatFragment=new ChatFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("notificationObject", notificationList);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Marks the screen as opened from a notification, so onBackPressed can push HomeFragment when
     * it is not already in the stack.
     */
    public static ChatFragment getInstance(boolean isFromNotification,int orderId,int restaurantId,String restaurantName) {
        ChatFragment chatFragment=new ChatFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("isFromNotification", isFromNotification);
        bundle.putInt("orderId",orderId);
        bundle.putInt("restaurantId",restaurantId);
        bundle.putString("restaurantName",restaurantName);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Builds the screen from a bare restaurant id and name, without an order or session.
     */
    public static ChatFragment getInstance(int restaurantId,String restaurantName) {
        ChatFragment chatFragment=new ChatFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("restaurantId",restaurantId);
        bundle.putString("restaurantName",restaurantName);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument key is checked on its own in a fixed order, so when a bundle holds several
        // keys the later block's receiver, name and order win.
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
            restaurantName = getArguments().getString("restaurantName");
        }
        if (getArguments() != null && getArguments().containsKey("chatUserObject")) {
            ChatUserDetail chatUserDetail = (ChatUserDetail) getArguments().getSerializable("chatUserObject");
            // Takes its values from the chat entry; a zero order id on the entry keeps whatever
            // order was set before.
            chatSessionId = chatUserDetail.getChatSessionId();
            receiverId = chatUserDetail.getUserId();
            restaurantName = chatUserDetail.getName();
            if (chatUserDetail.getOrderId() != 0) {
                orderId = chatUserDetail.getOrderId();
            }
        }
        if (getArguments() != null && getArguments().containsKey("restaurantObject")) {
            RestaurantList restaurant = (RestaurantList) getArguments().getSerializable("restaurantObject");
            receiverId = restaurant.getRestaurantId();
            restaurantName = restaurant.getRestaurantName();
        }
        if (getArguments() != null && getArguments().containsKey("orderObject")) {
            OrderDetailsSerializer order = (OrderDetailsSerializer) getArguments().getSerializable("orderObject");
            // Only the first order item is read, and a blank restaurant name falls back to "Cook
            // Name". An order with no items would fail here.
            restaurantName = (!TextUtils.isEmpty(order.getOrderItems().get(0).getRestaurantName())) ? order.getOrderItems().get(0).getRestaurantName() : "Cook Name";
            receiverId = order.getOrderItems().get(0).getRestaurantId();
            // The order id arrives as a string and is parsed. A blank id leaves the default, and a
            // non-numeric one throws NumberFormatException.
            if (!TextUtils.isEmpty(order.getOrderId())){
                orderId = Integer.parseInt(order.getOrderId());
            }
        }
        if (getArguments() != null && getArguments().containsKey("notificationObject")) {
            NotificationList notificationDetail = (NotificationList) getArguments().getSerializable("notificationObject");
            // Uses the notification's sender as the restaurant to chat with, falling back to "Cook
            // Name" for a blank sender name.
            restaurantName = (!TextUtils.isEmpty(notificationDetail.getSenderName())) ? notificationDetail.getSenderName() : "Cook Name";
            receiverId = notificationDetail.getSenderId();
            if (notificationDetail.getOrderId() != 0) {
                orderId = notificationDetail.getOrderId();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the data binding so every view access below goes through chatBinding.
        chatBinding=DataBindingUtil.inflate(inflater, R.layout.frag_chat, container, false);
        return chatBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        Utils.hideKeyboard(chatBinding.lnParentChat);
        // Shows the receiver's name resolved in onCreate.
        chatBinding.tvUsername.setText(restaurantName);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent);
        chatBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // senderId has to be set before the Realm query, because the query filters on sender and
        // receiver.
        senderId = CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId();
        // Reading the stored chat and marking it read happen in one Realm transaction.
        RealmController.with(getActivity()).getRealm().beginTransaction();
        realmChatList = RealmController.getInstance().getChatList(chatType,senderId,receiverId);
        RealmController.getInstance().setReadChats(chatType,senderId,receiverId);
        RealmController.with(getActivity()).getRealm().commitTransaction();
        // Called after the stored list is loaded, because init reads the session and last date
        // from its newest entry.
        init();
    }

    private void init() {
        // With stored messages, the adapter is built at once and the newest entry's session id and
        // last-added date seed the first poll. With none, the adapter is created by the first
        // response that brings messages.
        if (!realmChatList.isEmpty()) {
            chatAdapter = new ChatAdapterNew(parent, realmChatList);
            chatBinding.recyclerView.setAdapter(chatAdapter);
            chatBinding.recyclerView.scrollToPosition(realmChatList.size() - 1);
            chatSessionId = realmChatList.get(realmChatList.size() - 1).getChatSessionId();
            lastAddedDate = realmChatList.get(realmChatList.size() - 1).getLastAddedDate();
        }
        // Runs again in onResume. startTimerForChatAPI cancels any running timer first, so only
        // one timer polls.
        startTimerForChatAPI();
        // Swaps the attachment button for the send button while the field holds text, and back
        // when it is emptied.
        chatBinding.evMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Posted to the field so the swap runs after the current edit has been applied.
                chatBinding.evMessage.post(new Runnable() {
                    @Override
                    public void run() {
                        if (editable.toString().length() > 0) {
                            // Only a change of state starts the fades, so typing more characters
                            // while the send button shows does not restart them.
                            if (chatBinding.ivMessageSend.getVisibility() != View.VISIBLE) {
                                chatBinding.ivMessageSend.setVisibility(View.VISIBLE);
                                chatBinding.ivMessageSend.startAnimation(AnimationUtil.alphaAnimation(0.0f, 1.0f, ANIM_DURATION));
                                chatBinding.ivMessageAttachment.startAnimation(AnimationUtil.alphaAnimation(1.0f, 0.0f, ANIM_DURATION));
                                // After ANIM_DURATION (300 ms) the faded-out button is hidden and
                                // both animations are cleared, so the views keep their final
                                // state.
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
                            // The same swap the other way: the attachment button fades in and the
                            // send button is hidden after 300 ms.
                            if (chatBinding.ivMessageAttachment.getVisibility() != View.VISIBLE) {
                                chatBinding.ivMessageAttachment.setVisibility(View.VISIBLE);
                                chatBinding.ivMessageAttachment.startAnimation(AnimationUtil.alphaAnimation(0.0f, 1.0f, ANIM_DURATION));
                                chatBinding.ivMessageSend.startAnimation(AnimationUtil.alphaAnimation(1.0f, 0.0f, ANIM_DURATION));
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
        super.onResume();
        if (getActivity() != null) {
            // Resize mode makes the keyboard shrink the layout, so the input row stays visible.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        startTimerForChatAPI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // No polling while the screen is not in the foreground; onResume starts it again.
        stopTimerForChatAPI();
    }

    /**
     * Delay 0 and period 5000 mean the first poll is posted at once and then every five seconds,
     * on the Timer's own background thread.
     */
    private void startTimerForChatAPI() {
        try {
            // Cancelling first ensures that repeated starts from init, onResume and onRetryRequest
            // leave a single timer.
            stopTimerForChatAPI();
            timerChat = new Timer();
            timerChat.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    getChatList();
                }
            }, 0, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopTimerForChatAPI() {
        try {
            // Clearing the flag means the first tick of a restarted timer is not skipped because
            // an earlier request was never answered.
            isChatApiCalling = false;
            if (timerChat != null) {
                timerChat.cancel();
                timerChat = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Last added date moved back by one minute, so nothing near the boundary is missed. */
    private String getLastDate() {
        // An empty lastAddedDate is returned unchanged, asking the server for the whole history.
        String yourDate = "";
        if (!TextUtils.isEmpty(lastAddedDate)) {
            yourDate = lastAddedDate;
            DateFormat readFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            try {
                // One minute is subtracted; for example 10:05:30 becomes 10:04:30, and 00:00:30
                // rolls back to 23:59:30 on the previous day. Messages returned twice are dropped
                // by createOrUpdateChat's chatId check.
                long yourMilliseconds = readFormat.parse(yourDate).getTime() - 1000 * 60;
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                Date date = new Date(yourMilliseconds);
                yourDate = sdf.format(date);
            } catch (ParseException e) {
                // On a parse failure the unmodified lastAddedDate is returned.
                e.printStackTrace();
            }
        }
        return yourDate;
    }

    /**
     * Builds the poll body from the current session, participants and shifted last date. Called on
     * every timer tick.
     */
    private void getChatList() {
        // A tick that arrives while the previous poll is unanswered is skipped without queuing.
        if (!isChatApiCalling) {
            isChatApiCalling = true;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("chatSessionId", chatSessionId);
                jsonObject.put("senderId", senderId);
                jsonObject.put("receiverId", receiverId);
                jsonObject.put("lastAddedDate", getLastDate());
                jsonObject.put("timezone", DateTimeUtils.getInstance().timeZoneGMT());
                // Sender type 1 and receiver type 2 are fixed for every request made from this
                // screen.
                jsonObject.put("senderUserType", 1);
                jsonObject.put("receiverUserType", 2);
                jsonObject.put("chatType", chatType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A JSONException only logs, so the request still goes out with the fields added
            // before the failure.
            getChatList(jsonObject, "getChatListV1");
        }
    }

    /**
     * chatContent is base64 text or a server file path, chatMediaType picks the message type, and
     * mobilePath is the local file path or empty for text.
     */
    private void sendChat(String chatContent, int chatMediaType, String mobilePath) {
        // A send is dropped silently while another is unanswered. The send button checks this too,
        // but attachment uploads reach here directly.
        if (!isSendMessageApiCalling) {
            isSendMessageApiCalling = true;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("chatSessionId", chatSessionId);
                jsonObject.put("senderId", senderId);
                jsonObject.put("receiverId", receiverId);
                jsonObject.put("lastAddedDate", getLastDate());
                jsonObject.put("timezone", DateTimeUtils.getInstance().timeZoneGMT());
                jsonObject.put("type", chatMediaType);
                jsonObject.put("orderId", orderId);
                jsonObject.put("senderUserType", 1);
                jsonObject.put("receiverUserType", 2);
                jsonObject.put("chatType", chatType);
                jsonObject.put("chatContent", chatContent);
                jsonObject.put("mobilePath", mobilePath);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Kept so that onRetryRequest can resend exactly this body.
            pendingSendJson = jsonObject;
            sendMessage(jsonObject, "insertChatMessageV1");
        }
    }

    /**
     * Must run inside the Realm transaction opened by manageChatListResponse. Entries whose chatId
     * is already stored are left untouched, so repeated polls never duplicate a message.
     */
    private void createOrUpdateChat(ChatList chatState, boolean isNeedToShowDate, String sLastAddedDate) {
        if (chatState != null) {
            if (!RealmController.getInstance().isChatContentIdExists(chatState.getChatId())) {
                RealmChat realmChat = new RealmChat();
                realmChat.setChatId(chatState.getChatId());
                realmChat.setChatType(chatType);
                realmChat.setChatSessionId(chatState.getChatSessionId());
                realmChat.setOrderId(chatState.getOrderId());
                realmChat.setSenderId(chatState.getSenderId());
                realmChat.setReceiverId(chatState.getReceiverId());
                realmChat.setChatContent(chatState.getChatContent());
                realmChat.setCreatedDate(chatState.getCreatedDate());
                realmChat.setCreatedTime(chatState.getCreatedTime());
                realmChat.setRead(chatState.isRead());
                realmChat.setType(chatState.getType());
                realmChat.setNeedToShowDate(isNeedToShowDate);
                realmChat.setLastAddedDate(sLastAddedDate);
                realmChat.setSenderUserType(chatState.getSenderUserType());
                realmChat.setReceiverUserType(chatState.getReceiverUserType());
                // The receiver date is always stored empty here.
                realmChat.setReceiverDate("");
                // The server echoes the sender's mobilePath. A non-empty one means the file came
                // from this device and is marked downloaded; otherwise it is marked not
                // downloaded, and tapping it triggers a download.
                realmChat.setLocalID(chatState.getMobilePath());
                if (!TextUtils.isEmpty(chatState.getMobilePath())) {
                    realmChat.setMediaStatus(MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus());
                } else {
                    realmChat.setMediaStatus(MediaStatus.NOT_DOWNLOAD.getMediaStatus());
                }
                RealmController.with(getActivity()).getRealm().copyToRealmOrUpdate(realmChat);
            }
        }
    }

    /**
     * Reached from the request error callbacks when the internet is available, with the request
     * code of the failed call.
     */
    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // The timer is stopped for every code. For CHAT and SEND_CHAT it is restarted at once, and
        // that first tick re-polls immediately.
        stopTimerForChatAPI();
        // Other request codes only stop the timer, and it stays stopped until onResume starts it
        // again.
        switch (requestCode) {
            case CHAT:
                startTimerForChatAPI();
                break;
            case SEND_CHAT:
                // A failed send is retried once with the same request that was sent last.
                if (pendingSendJson != null && !isSendMessageApiCalling) {
                    JSONObject retryJson = pendingSendJson;
                    pendingSendJson = null;
                    isSendMessageApiCalling = true;
                    sendMessage(retryJson, "insertChatMessageV1");
                }
                // Polling resumes whether or not the resend was made.
                startTimerForChatAPI();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        // The view's tag holds the adapter position for the row buttons handled below.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMessageAttachment:
                // Both permissions are appended on each tap before the check.
                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // If permissions are missing, the request under code 152 returns through
                // onRequestPermissionsResult instead of opening the picker here.
                if (PermissionClass.checkPermission(parent, 152, permissionList)) {
                    AttachmentHelper.getOurInstance().setPermissionList(permissionList);
                    AttachmentHelper.getOurInstance().setContext(parent);
                    AttachmentHelper.getOurInstance().selectImage();
                }
                break;
            case R.id.ivMessageSend:
                // Sends only when no send is pending and the trimmed text is non-empty. The
                // untrimmed text is base64-encoded, and the field is cleared only when a send
                // actually starts.
                if (!isSendMessageApiCalling && !TextUtils.isEmpty(chatBinding.evMessage.getText().toString().trim())){
                    sendChat(Utils.encodeStringToBase64(chatBinding.evMessage.getText().toString()), ChatMediaType.TEXT.getType(), "");
                    chatBinding.evMessage.setText("");
                }
                break;
            case R.id.ivOtherDocumentDownload:
                // Starts a download of the tapped document row's file.
                downloadDocument((int)v.getTag());
                break;
            case R.id.ivOtherImageDownload:
                // Starts a download of the tapped image row's file.
                downloadImage((int)v.getTag());
                break;
            case R.id.ivSelfDocument:
            case R.id.rlOtherDocument:
                int tag1= (int)v.getTag();
                RealmChat realmChat1=realmChatList.get(tag1);
                if (realmChat1 != null) {
                    // The local ID may hold several comma-separated paths, and only the first is
                    // opened. A missing file, whether deleted or never fetched, is downloaded
                    // instead.
                    String localPath[]=realmChat1.getLocalID().split(",");
                    File file = new File(localPath[0]);
                    if (file.exists()) {
                        openDocumentChooser(file);
                    }else {
                        downloadDocument(tag1);
                    }
                }
                break;
            case R.id.rlOtherImage:
            case R.id.rlSelfImage:
                int tag= (int)v.getTag();
                // The image path is handed on whole; showFullImage downloads it when the file is
                // missing.
                RealmChat realmChat=realmChatList.get(tag);
                if (realmChat != null) {
                    showFullImage(tag,realmChat.getLocalID());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper is a shared instance, so it is given this screen's context again before
        // each use.
        AttachmentHelper.getOurInstance().setContext(parent);
        // RC_CAMERA handles camera capture, RC_GALLERY a gallery pick and RC_DOCUMENT a document
        // pick. Camera results need no Intent data, because the capture target is
        // Constants.CAPTURED_FILE_URI.
        switch (requestCode) {
            case AttachmentHelper.RC_GALLERY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Gallery results carry the picked image URI in the Intent, so a null Intent
                    // is ignored.
                    onSelectFromGalleryResult(data);
                }
                break;
            case AttachmentHelper.RC_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    onCaptureImageResult();
                }
                break;
            case AttachmentHelper.RC_SETTINGS:
                // Permissions are re-checked with code 152. If they are still missing, the
                // settings dialog is offered.
                if (PermissionClass.checkPermission(parent, 152, permissionList)) {
                    AttachmentHelper.getOurInstance().selectImage();
                } else {
                    AttachmentHelper.getOurInstance().openSettingsDialog();
                }
                break;
            case AttachmentHelper.RC_DOCUMENT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Document results carry the picked file URI, so a null Intent is ignored.
                    onSelectFromDocumentResult(data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AttachmentHelper.getOurInstance().setContext(parent);
        switch (requestCode) {
            case 152:
                // The grant results for the attachment permissions go to AttachmentHelper, which
                // decides what to open next.
                AttachmentHelper.getOurInstance().managePermissionGranted(grantResults);
                break;
            default:
                break;
        }
    }

    /**
     * Compresses the image written to Constants.CAPTURED_FILE_URI and uploads the compressed copy.
     * The temporary capture is deleted only on success.
     */
    private void onCaptureImageResult() {
        ImageCompressorHelper.getInstance().compressCameraImage(getContext(), Constants.CAPTURED_FILE_URI, new ImageCompressorHelper.OnCompressorEvent() {
            @Override
            public void onSuccess(File imagePath) {
                String capturedFilePath = imagePath.getAbsolutePath();
                if (!TextUtils.isEmpty(capturedFilePath)) {
                    // A non-empty path starts the upload, whose response is sent as an image
                    // message.
                    updateImage(capturedFilePath);
                }

                //Delete temp file.
                File tmpFile = new File(Constants.CAPTURED_FILE_URI.getPath());
                if (tmpFile.exists()) {
                    tmpFile.delete();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The "" prefix shows "null" rather than failing when no message is given.
                Toast.makeText(getContext(), ""+errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compresses the picked gallery image for chat and uploads the result. On failure only a toast
     * is shown.
     */
    private void onSelectFromGalleryResult(Intent data) {
        final Uri selectedImage = data.getData();
        ImageCompressorHelper.getInstance().compressChatImage(getContext(), selectedImage, new ImageCompressorHelper.OnCompressorEvent() {
            @Override
            public void onSuccess(File imagePath) {
                String selectedFilePath = imagePath.getAbsolutePath();
                if (!TextUtils.isEmpty(selectedFilePath)) {
                    updateImage(selectedFilePath);
                }
            }

            @Override
            public void onError(String errorMessage) {
                Toast.makeText(getContext(), ""+errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Resolves the picked URI to a file path and copies it into the app's document directory, so
     * the uploaded path and the later local ID point at that copy.
     */
    private void onSelectFromDocumentResult(Intent data) {
        Uri selectedFileUri = data.getData();
        String selectedFilePath = ImageRealPathUtils.getPath(getContext(), selectedFileUri);
        if (selectedFilePath != null) {
            selectedFilePath = copyToNewFile(selectedFilePath);
        }
        // A path that could not be resolved (null) and a failed copy ("") both end in the same
        // toast.
        if (selectedFilePath == null || (selectedFilePath != null && selectedFilePath.isEmpty())) {
            CustomToast.getInstance().setCustomToast("Image Pick issue");
        } else {
            Constants.documentUploadedFirstTime = true;
            if (!TextUtils.isEmpty(selectedFilePath)) {
                updateDocument(selectedFilePath);
            }
        }
    }

    /* Copies the picked file into the document directory; returns the new path or "" on failure. */
    private String copyToNewFile(String curFileName) {
        File inFile = new File(curFileName);
        inFile.getName();
        File folder = new File(GraphicsUtil.DOCUMENT_DIRECTORY);
        String outFileName = "";
        // The document directory is created when missing. If it cannot be created, "" is returned.
        if (folder.exists() || folder.mkdirs()) {
            // The source file name is kept, so a file of the same name already in the folder is
            // overwritten.
            outFileName = GraphicsUtil.DOCUMENT_DIRECTORY + File.separator + inFile.getName();
            File outFile = new File(outFileName);
            // A failure to pre-create the file is only logged; opening the output stream below
            // creates the file or fails on its own.
            if (!outFile.exists()) {
                try {
                    outFile.createNewFile();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (inFile.exists()) {
                FileInputStream in = null;
                FileOutputStream out = null;

                try {
                    in = new FileInputStream(inFile);
                    out = new FileOutputStream(outFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    // Copies in 1 KB chunks until read reports end of stream.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    // Closing here lets a failing close reach the catch and return ""; the finally
                    // block closes both streams again quietly.
                    in.close();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return "";
                } finally {
                    Utils.closeQuietly(in);
                    Utils.closeQuietly(out);
                }
                return outFileName;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Handles the multipart upload response. Only status "1" leads to a message: the server
     * filepath becomes the chat content and mobilepath is kept as the local path.
     */
    private void sendImageDocumentPath(Object object){
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                String filePath=jsonObjectResult.getString("filepath");
                String mobilePath=jsonObjectResult.getString("mobilepath");
                String localPath[]=mobilePath.split(",");
                // The type is chosen from the first comma part's extension. For example,
                // ".../IMG_1.JPG" gives ".jpg" and is sent as an image, "report.pdf" is sent as a
                // document, and a name without a dot gives "" and is sent as a document.
                int dotIndex=localPath[0].lastIndexOf(".");
                String ext=dotIndex >= 0 ? localPath[0].substring(dotIndex).toLowerCase() : "";
                if (ext.equalsIgnoreCase(".jpg") || ext.equalsIgnoreCase(".png") || ext.equalsIgnoreCase(".jpeg")){
                    sendChat(filePath, ChatMediaType.IMAGE.getType(), mobilePath);
                }else {
                    sendChat(filePath, ChatMediaType.DOCUMENT.getType(), mobilePath);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * docUri may be a comma-separated list. The whole string goes as mobilepath, while only its
     * first part is the uploaded file.
     */
    private void updateDocument(String docUri) {
        String mobilePath[]=docUri.split(",");
        List<NameValuePair> requestNameValuePair = new ArrayList<>();
        requestNameValuePair.add(new BasicNameValuePair("flag", "AddChatDocument"));
        requestNameValuePair.add(new BasicNameValuePair("mobilepath", docUri));
        requestNameValuePair.add(new BasicNameValuePair("orderId", String.valueOf(orderId)));
        // The language preference defaults to 1 when none is stored.
        requestNameValuePair.add(new BasicNameValuePair("languageId", String.valueOf(PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1))));
        // The error callback is empty, so a failed upload sends no chat message and shows nothing.
        new MultipartRequest(parent, requestNameValuePair, RequestCode.UPDATE_CHAT_IMAGE, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode type, Object result) {
                sendImageDocumentPath(result);
            }
            @Override
            public void onRequestError(String msg, int statusCode, RequestCode type) {
            }
        }, false, true).execute(MultipartRequest.REQUEST_POST_IMAGE, "AppPostingData.ashx", mobilePath[0]);
    }

    /**
     * The same upload as updateDocument, with the single compressed image path as both mobilepath
     * and the uploaded file.
     */
    private void updateImage(String imagePath) {
        List<NameValuePair> requestNameValuePair = new ArrayList<>();
        requestNameValuePair.add(new BasicNameValuePair("flag", "AddChatDocument"));
        requestNameValuePair.add(new BasicNameValuePair("mobilepath", imagePath));
        requestNameValuePair.add(new BasicNameValuePair("orderId", String.valueOf(orderId)));
        requestNameValuePair.add(new BasicNameValuePair("languageId", String.valueOf(PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1))));
        new MultipartRequest(parent, requestNameValuePair, RequestCode.UPDATE_CHAT_IMAGE, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode type, Object result) {
                sendImageDocumentPath(result);
            }

            @Override
            public void onRequestError(String msg, int statusCode, RequestCode type) {
            }
        }, false, true).execute(MultipartRequest.REQUEST_POST_IMAGE, "AppPostingData.ashx", imagePath);
    }

    /**
     * Posts under RequestCode.SEND_CHAT. A success goes through manageChatListResponse as a send
     * response, so new messages, including the one just sent, are stored and shown at once.
     */
    private void sendMessage(JSONObject jsonObject, String serviceName) {
        try {
            RestClient.getInstance().post(parent, 1, serviceName, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode type, Object result) {
                    manageChatListResponse(result, false);

                }

                @Override
                public void onRequestError(String msg, int statusCode, RequestCode requestType) {
                    // Cleared before retrying, so onRetryRequest's busy check lets the resend go
                    // out.
                    isSendMessageApiCalling = false;
                    if (Utils.checkInternetConnection()) {
                        onRetryRequest(requestType);
                    } else {
                        // Without a connection, nothing is retried and pendingSendJson stays set.
                        Utils.showSnackBar(chatBinding.lnParentChat, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable));
                    }
                }
            }, RequestCode.SEND_CHAT, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the poll under RequestCode.CHAT. A success is handled as a list response, and a
     * failure clears the busy flag before any retry.
     */
    private void getChatList(JSONObject jsonObject, String serviceName) {
        try {
            RestClient.getInstance().post(parent, 1, serviceName, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode type, Object result) {
                    manageChatListResponse(result, true);
                }

                @Override
                public void onRequestError(String msg, int statusCode, RequestCode requestType) {
                    isChatApiCalling = false;
                    if (Utils.checkInternetConnection()) {
                        onRetryRequest(requestType);
                    }else {
                        // Without a connection, the timer keeps running, so the next tick polls
                        // again.
                        Utils.showSnackBar(chatBinding.lnParentChat, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable));
                    }
                }
            }, RequestCode.CHAT, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The matching busy flag is cleared before parsing, so a new poll or send can start even if
     * the response is malformed. A send success also drops the body kept for retry.
     */
    private void manageChatListResponse(Object object, boolean isChatApiForGettingList) {
        if (isChatApiForGettingList) {
            isChatApiCalling = false;
        } else {
            isSendMessageApiCalling = false;
            pendingSendJson = null;
        }
        ChatMessageModel chatMessageModel = new Gson().fromJson(object.toString(), ChatMessageModel.class);
        List<ChatList> chatLists = chatMessageModel.getChatDetails();
        // A zero session id or empty date in the response is ignored, so the known values are
        // kept.
        if (chatMessageModel.getChatSessionId() != 0) {
            chatSessionId = chatMessageModel.getChatSessionId();
        }
        if (!TextUtils.isEmpty(chatMessageModel.getLastAddedDate())) {
            lastAddedDate = chatMessageModel.getLastAddedDate();
        }

        // An empty batch changes nothing in Realm or on screen.
        if (!chatLists.isEmpty()) {
            RealmController.with(getActivity()).getRealm().beginTransaction();
            // Read inside the transaction to find the created date of the newest stored message.
            realmChatList = RealmController.getInstance().getChatList(chatType,senderId,receiverId);
            // The "1" start value matches no real date, so the first incoming message is flagged
            // to show a date header when the store is empty.
            String oldRecordLastDate = "1";
            boolean isNeedToShowDate = false;
            if (realmChatList.size() > 0) {
                oldRecordLastDate = realmChatList.get(realmChatList.size() - 1).getCreatedDate();
            }
            // A message shows a date header only when its created date differs from the one before
            // it. For example, with D1 stored last and incoming dates D1, D1, D2, D2, the flags
            // are false, false, true, false.
            for (int i = 0; i < chatLists.size(); i++) {
                String currentLastDate = chatLists.get(i).getCreatedDate();
                if (currentLastDate.equalsIgnoreCase(oldRecordLastDate)) {
                    isNeedToShowDate = false;
                } else {
                    oldRecordLastDate = currentLastDate;
                    isNeedToShowDate = true;
                }
                // Every message in the batch stores the response's lastAddedDate, which init later
                // reads from the newest stored entry.
                createOrUpdateChat(chatLists.get(i), isNeedToShowDate, chatMessageModel.getLastAddedDate());
            }

            // Read again after the inserts, so the list and adapter include the new rows.
            realmChatList = RealmController.getInstance().getChatList(chatType,senderId,receiverId);
            if (!realmChatList.isEmpty()) {
                if (chatAdapter == null) {
                    chatAdapter = new ChatAdapterNew(parent, realmChatList);
                    chatBinding.recyclerView.setAdapter(chatAdapter);
                } else {
                    chatAdapter.notifyDataSetChanged();
                }
                // Scrolls to the end of the list so the newest message shows.
                chatBinding.recyclerView.smoothScrollToPosition(realmChatList.size());
            }
            // The commit comes after the adapter refresh, so the whole insert-and-show step sits
            // in one transaction.
            RealmController.with(getActivity()).getRealm().commitTransaction();
        }
    }

    /**
     * Marks the row as downloading, downloads the first URL in its chat content into the document
     * directory, then stores the saved path with COMPLETE_DOWNLOAD, or ERROR on failure. The
     * callbacks look the row up again by the captured position.
     */
    private void downloadDocument(final int position){
        RealmController.with(getActivity()).getRealm().beginTransaction();
        realmChatList.get(position).setMediaStatus(MediaStatus.IS_DOWNLOADING.getMediaStatus());
        RealmController.with(getActivity()).getRealm().commitTransaction();
        chatAdapter.notifyDataSetChanged();

        String[] documentUrl= realmChatList.get(position).getChatContent().split(",");
        // The name keeps the URL's extension, for example "DOC_<millis>.pdf", so getMimeType can
        // later pick a viewer from it.
        String fileName=("DOC_" + System.currentTimeMillis() + "." + ImageRealPathUtils.getExtensionFromUrl(documentUrl[0]));
        final String finalFileNameWithPath=GraphicsUtil.DOCUMENT_DIRECTORY+"/"+fileName;
        PRDownloader.download(documentUrl[0], GraphicsUtil.DOCUMENT_DIRECTORY, fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        RealmController.with(parent).getRealm().beginTransaction();
                        realmChatList.get(position).setLocalID(finalFileNameWithPath);
                        realmChatList.get(position).setMediaStatus(MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus());
                        RealmController.with(parent).getRealm().commitTransaction();
                        chatAdapter.notifyDataSetChanged();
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
     * Same flow as downloadDocument, saving into the received-image directory with a fixed ".jpg"
     * name whatever the source format.
     */
    private void downloadImage(final int position){
        RealmController.with(getActivity()).getRealm().beginTransaction();
        realmChatList.get(position).setMediaStatus(MediaStatus.IS_DOWNLOADING.getMediaStatus());
        RealmController.with(getActivity()).getRealm().commitTransaction();
        chatAdapter.notifyDataSetChanged();

        String[] imageUrl= realmChatList.get(position).getChatContent().split(",");
        String fileName=("IMG_" + System.currentTimeMillis() + ".jpg");
        final String finalFileNameWithPath=GraphicsUtil.RECEIVED_IMAGE_DIRECTORY+"/"+fileName;
        PRDownloader.download(imageUrl[0], GraphicsUtil.RECEIVED_IMAGE_DIRECTORY, fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        RealmController.with(parent).getRealm().beginTransaction();
                        realmChatList.get(position).setLocalID(finalFileNameWithPath);
                        realmChatList.get(position).setMediaStatus(MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus());
                        RealmController.with(parent).getRealm().commitTransaction();
                        chatAdapter.notifyDataSetChanged();
                        // Asks the media scanner to index the new file; the completion callback
                        // does nothing.
                        MediaScannerConnection.scanFile(parent, new String[]{finalFileNameWithPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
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
     * The stored path is used whole as a file path. An existing file is shown in a preview dialog,
     * and a missing one starts a download of that row.
     */
    private void showFullImage(int adapterPosition,String imagePath) {
        File file = new File(imagePath);
        if (file.exists()) {
            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(parent, imagePath);
            imagePreviewDialog.show();
        } else {
            downloadImage(adapterPosition);
        }
    }

    private void openDocumentChooser(File file) {
        Intent viewDocumentIntent = new Intent();
        viewDocumentIntent.setAction(Intent.ACTION_VIEW);
        // The authority "com.taltatia.provider" must match the FileProvider declared for the app,
        // or getUriForFile throws.
        Uri internalUri = FileProvider.getUriForFile(parent, "com.taltatia.provider", file.getAbsoluteFile());
        // The read grant lets the chosen viewer open the content URI.
        viewDocumentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        viewDocumentIntent.setDataAndType(internalUri, getMimeType(file.getAbsolutePath()));
        parent.startActivity(viewDocumentIntent);
    }

    /**
     * Takes the text after the last dot, so "/docs/a.b.pdf" gives "pdf" and "application/pdf". A
     * path with no dot passes the whole path, which usually yields null, and a null type is handed
     * to the Intent as-is.
     */
    private String getMimeType(String url) {
        String extension = "";
        String[] parts=url.split("\\.");
        extension = parts[parts.length - 1];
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
        // When opened from a notification with no HomeFragment in the stack, Home is pushed so
        // back does not leave an empty stack; otherwise this screen is popped.
        if (isFromNotification && !parent.isFragmentAvailableInStack(HomeFragment.class.getName())) {
            parent.pushFragments(HomeFragment.getInstance(true), true);
        } else {
            parent.popFragment();
        }
    }
}
