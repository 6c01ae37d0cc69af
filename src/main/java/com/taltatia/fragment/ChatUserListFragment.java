/*
 * Shows the logged-in user's chat conversations and opens a chat when a row is tapped.
 * onActivityCreated sets up the list and pull-to-refresh, then calls callChatUserListAPI, which
 * the isApiCalling flag guards so that only one request is in flight. Success, failure and the
 * retry prompt each clear that flag and stop the refresh spinner. On success the list is read from
 * ChatUserSerializer.getChatUserSerializer() and passed to setDataInAdapter, which updates or
 * creates the adapter or shows the empty text. The food-order flag on parent picks both the
 * chatType sent and which chat screen opens.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltatia.R;
import com.taltatia.adapter.ChatUserListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragNotificationsBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.chat.ChatUserDetail;
import com.taltatia.serializers.chat.ChatUserSerializer;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class ChatUserListFragment extends GlobalFragment {

    /**
     * Inflated from frag_notifications; setFontText hides ivAddAddress and retitles the header for
     * this screen.
     */
    private FragNotificationsBinding chatUserBinding;
    private ChatUserSerializer chatUserSerializer;
    /**
     * True only for the first load; a pull to refresh sets it false and nothing sets it back, so
     * later loads, retries included, run without the loader and rely on the swipe spinner.
     */
    private boolean isShowLoader = true;
    /**
     * Set before a request is sent and cleared in OnSuccess, OnFailure and onRetryRequest; while
     * true, neither the refresh listener nor callChatUserListAPI sends anything.
     */
    private boolean isApiCalling = false;

    public static ChatUserListFragment getInstance() {
        return new ChatUserListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        chatUserSerializer = new ChatUserSerializer();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatUserBinding = DataBindingUtil.inflate(inflater, R.layout.frag_notifications, container, false);
        return chatUserBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setFontText();
        setScrollListener();
        chatUserBinding.recyclerList.setLayoutManager(new LinearLayoutManager(parent));
        chatUserBinding.lnRecycler.setPadding(0 , 0 , 0 , 0);
        callChatUserListAPI();
    }

    private void setFontText() {
        chatUserBinding.ivAddAddress.setVisibility(View.GONE);
        chatUserBinding.tvSelectAddress.setText(Utils.getAppKeyValue(parent, R.string.lblConversation));
    }

    private void setScrollListener() {
        chatUserBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a request sends nothing new; the spinner keeps turning until the
                // running request ends and one of the result callbacks stops it.
                if (!isApiCalling) {
                    isShowLoader = false;
                    callChatUserListAPI();
                }
            }
        });
    }

    /**
     * userType is fixed at 1, and chatType is 1 for a food order and 2 otherwise. An exception is
     * printed and the object built so far is returned.
     */
    private JSONObject getMapObject() {
        JSONObject mapObject = new JSONObject();
        try {
            mapObject.put("userId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            mapObject.put("userType", 1);
            mapObject.put("chatType", parent.isFoodOrder() ? 1 : 2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapObject;
    }

    private void callChatUserListAPI() {
        if(!isApiCalling) {
            isApiCalling = true;
            chatUserSerializer.callChatUserListAPI(parent, this, RequestCode.CHAT_USER_LIST, isShowLoader, getMapObject(), "getChatUserListV1");
        }
    }

    /**
     * A null or empty list shows the empty text. An adapter that already has items gets the new
     * list through setData, while a missing adapter, or one with zero items, is replaced by a new
     * adapter on the fresh list.
     */
    private void setDataInAdapter() {
        if (chatUserSerializer.getUserChatList() != null && chatUserSerializer.getUserChatList().size() > 0) {
            setNoData(false);
            ChatUserListAdapter adapter = (ChatUserListAdapter) chatUserBinding.recyclerList.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setData(chatUserSerializer.getUserChatList());
            } else {
                ChatUserListAdapter chatUserListAdapter = new ChatUserListAdapter(parent, chatUserSerializer.getUserChatList());
                chatUserBinding.recyclerList.setAdapter(chatUserListAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    /**
     * True hides the swipe layout and shows the no-conversations text; false shows the list and
     * hides that text.
     */
    private void setNoData(boolean isVisible) {
        if (isVisible) {
            chatUserBinding.swipeRefreshLayout.setVisibility(View.GONE);
            chatUserBinding.tvNoData.setVisibility(View.VISIBLE);
            chatUserBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoConversations));
        } else {
            chatUserBinding.recyclerList.setVisibility(View.VISIBLE);
            chatUserBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.rlParentChatFriend:

                // Each row carries its ChatUserDetail as the view tag; a row with no tag or a user
                // id of 0 or less opens nothing.
                ChatUserDetail chatUserDetail = (ChatUserDetail) v.getTag();
                if (chatUserDetail != null && chatUserDetail.getUserId() > 0) {
                    if (parent.isFoodOrder()) {
                        parent.pushFragments(ChatFragment.getInstance(chatUserDetail), true);
                    } else {
                        parent.pushFragments(GroceryChatFragment.getInstance(chatUserDetail), true);
                    }
                }
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case CHAT_USER_LIST:
                isApiCalling = false;
                chatUserBinding.swipeRefreshLayout.setRefreshing(false);
                // The result is read through the static accessor and replaces the field, so
                // setDataInAdapter and later requests use this response's serializer.
                chatUserSerializer = ChatUserSerializer.getChatUserSerializer();
                setDataInAdapter();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String responseError) {
        super.OnFailure(requestCode, responseError);
        isApiCalling = false;
        chatUserBinding.swipeRefreshLayout.setRefreshing(false);
        Utils.showSnackBar(chatUserBinding.lnAddress, responseError);
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Cleared before the prompt so that Yes can send a new request through
        // callChatUserListAPI.
        isApiCalling = false;
        chatUserBinding.swipeRefreshLayout.setRefreshing(false);
        parent.showAlert(parent, 6, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case CHAT_USER_LIST:
                        callChatUserListAPI();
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
        parent.popFragment();
    }
}
