package com.taltatia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.adapter.ChatAdapterNew;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.realm.RealmChat;
import com.taltatia.realm.RealmController;
import com.taltatia.serializers.chat.ChatUserDetail;
import com.taltatia.serializers.chat.ChatUserSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.realm.Realm;

/**
 * Chat with a restaurant or store (issue 9): the conversation list, the messages kept on the
 * device and shown. The restaurant's side is played by sending through the stand-in server.
 */
public class ChatTest extends AppTestBase {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Realm realm = RealmController.with(activity).getRealm();
        realm.beginTransaction();
        realm.delete(RealmChat.class);
        realm.commitTransaction();
    }

    @Test
    public void conversationsShowTheOtherSideNewestFirstWithUnreadCount() throws Exception {
        send(3, 2, 7, 1, 1, Utils.encodeStringToBase64("Table for two at eight?"));
        send(3, 2, 7, 1, 1, Utils.encodeStringToBase64("Confirmed."));

        List<ChatUserDetail> food = conversations(1);
        assertEquals(2, food.size());
        ChatUserDetail first = food.get(0);
        assertEquals(3, first.getUserId());
        assertEquals("Little Tandoor", first.getName());
        assertEquals("Confirmed.", Utils.decodeBase64ToString(first.getLastChatContent()));
        assertEquals(2, first.getTotalUnread());
        assertEquals("Golden Wok", food.get(1).getName());
        assertEquals(0, food.get(1).getTotalUnread());

        List<ChatUserDetail> grocery = conversations(2);
        assertEquals(1, grocery.size());
        assertEquals("Daily Greens", grocery.get(0).getName());
        assertEquals(902, grocery.get(0).getOrderId());
    }

    @Test
    public void storedChatsAnswerBothDirectionsAndOnlyOneChatType() {
        RealmController controller = RealmController.with(activity);
        Realm realm = controller.getRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(chat(1, 7, 3, 1, "first"));
        realm.copyToRealmOrUpdate(chat(2, 3, 7, 1, "reply"));
        realm.copyToRealmOrUpdate(chat(3, 7, 4, 1, "other restaurant"));
        realm.copyToRealmOrUpdate(chat(4, 7, 3, 2, "grocery chat"));
        realm.copyToRealmOrUpdate(chat(2, 3, 7, 1, "reply edited"));
        List<RealmChat> chats = controller.getChatList(1, 7, 3);
        controller.setReadChats(1, 7, 3);
        realm.commitTransaction();

        assertEquals(2, chats.size());
        assertEquals("first", chats.get(0).getChatContent());
        assertEquals("reply edited", chats.get(1).getChatContent());
        assertTrue(chats.get(0).isRead());
        assertFalse(chats.get(1).isRead());
        assertTrue(controller.isChatContentIdExists(4));
        assertFalse(controller.isChatContentIdExists(5));

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(chat(5, 3, 7, 1, "later"));
        realm.commitTransaction();
        assertEquals("a list held earlier sees the new message", 3, chats.size());
    }

    @Test
    public void storedChatsShowOwnAndOtherSideDecodedWithDateHeaders() {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7}");
        RealmController controller = RealmController.with(activity);
        controller.getRealm().beginTransaction();
        RealmChat mine = chat(1, 7, 3, 1, Utils.encodeStringToBase64("Is the soup vegan?"));
        mine.setNeedToShowDate(true);
        mine.setCreatedDate("03/02/2026");
        mine.setCreatedTime("18:40:00");
        controller.getRealm().copyToRealmOrUpdate(mine);
        controller.getRealm().copyToRealmOrUpdate(chat(2, 3, 7, 1, Utils.encodeStringToBase64("Yes, it is.")));
        controller.getRealm().commitTransaction();

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ChatAdapterNew(activity, controller.getChatList(1, 7, 3)));
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);

        View own = list.getChildAt(0);
        assertEquals(View.VISIBLE, own.findViewById(R.id.cvSelf).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.cvOther).getVisibility());
        assertEquals("Is the soup vegan?", ((TextView) own.findViewById(R.id.tvSelfMsg)).getText().toString());
        assertEquals("06:40 PM", ((TextView) own.findViewById(R.id.tvSelfMsgTime)).getText().toString());
        assertEquals("02/03/2026", ((TextView) own.findViewById(R.id.txtDate)).getText().toString());
        View reply = list.getChildAt(1);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.cvOther).getVisibility());
        assertEquals("Yes, it is.", ((TextView) reply.findViewById(R.id.tvOtherMsgTitle)).getText().toString());
        assertEquals(View.GONE, reply.findViewById(R.id.lnHeader).getVisibility());
    }

    private List<ChatUserDetail> conversations(int chatType) throws Exception {
        JSONObject body = new JSONObject();
        body.put("userId", 7);
        body.put("userType", 1);
        body.put("chatType", chatType);
        final RequestCode[] outcome = new RequestCode[1];
        new ChatUserSerializer().callChatUserListAPI(activity, new DataObserver() {
            @Override
            public void OnSuccess(RequestCode requestCode) {
                outcome[0] = requestCode;
            }

            @Override
            public void OnFailure(RequestCode requestCode, String errors) {
                throw new AssertionError(errors);
            }

            @Override
            public void onRetryRequest(RequestCode requestCode) {
                throw new AssertionError("retry");
            }
        }, RequestCode.CHAT_USER_LIST, false, body, "getChatUserListV1");
        idle();
        assertEquals(RequestCode.CHAT_USER_LIST, outcome[0]);
        return ChatUserSerializer.getChatUserSerializer().getUserChatList();
    }

    private static RealmChat chat(int chatId, int senderId, int receiverId, int chatType, String content) {
        RealmChat chat = new RealmChat();
        chat.setChatId(chatId);
        chat.setSenderId(senderId);
        chat.setReceiverId(receiverId);
        chat.setChatType(chatType);
        chat.setChatContent(content);
        return chat;
    }

    /** Sends a message through the stand-in server as any user (the restaurant's side). */
    private void send(int senderId, int senderType, int receiverId, int receiverType, int chatType, String content) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("chatSessionId", 0);
        body.addProperty("senderId", senderId);
        body.addProperty("senderUserType", senderType);
        body.addProperty("receiverId", receiverId);
        body.addProperty("receiverUserType", receiverType);
        body.addProperty("chatType", chatType);
        body.addProperty("lastAddedDate", "");
        body.addProperty("timezone", "+00:00");
        body.addProperty("type", 0);
        body.addProperty("orderId", 501);
        body.addProperty("chatContent", content);
        body.addProperty("mobilePath", "");
        post(server().baseUrl(), "insertChatMessageV1", body);
    }

    /** Calls a function of the stand-in server directly, as the other side's app would. */
    static JsonElement post(String base, String function, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/restaurantapionlinev2.asmx/" + function).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String text = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject inner = JsonParser.parseString(JsonParser.parseString(text).getAsJsonObject().get("d").getAsString()).getAsJsonObject();
        assertEquals(inner.toString(), 1, inner.get("status").getAsInt());
        return inner.get("result");
    }
}
