/*
 * Checks RealmController's chat queries and ChatAdapterNew's rendering against chats written
 * straight into Realm, and provides post() so other tests can send messages as the other party.
 * setUp clears RealmChat on the activity's Realm so each test starts empty. chat() builds
 * unmanaged RealmChat objects, which a test copies in within its own transaction.
 */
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
import com.taltatia.realm.RealmChat;
import com.taltatia.realm.RealmController;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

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
 * Chat with a restaurant or store: the messages kept on the device and how they are
 * shown. post() plays the restaurant's side for ChatScreenTest.
 */
public class ChatTest extends AppTestBase {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // A plain AppCompatActivity is the context for RealmController and the adapter.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Realm realm = RealmController.with(activity).getRealm();
        realm.beginTransaction();
        realm.delete(RealmChat.class);
        realm.commitTransaction();
    }

    @Test
    public void storedChatsAnswerBothDirectionsAndOnlyOneChatType() {
        RealmController controller = RealmController.with(activity);
        Realm realm = controller.getRealm();
        realm.beginTransaction();
        // copyToRealmOrUpdate keys on chatId, so the second chat 2 below replaces the first one's
        // content.
        realm.copyToRealmOrUpdate(chat(1, 7, 3, 1, "first"));
        realm.copyToRealmOrUpdate(chat(2, 3, 7, 1, "reply"));
        realm.copyToRealmOrUpdate(chat(3, 7, 4, 1, "other restaurant"));
        realm.copyToRealmOrUpdate(chat(4, 7, 3, 2, "grocery chat"));
        realm.copyToRealmOrUpdate(chat(2, 3, 7, 1, "reply edited"));
        // Returns type 1 chats in both directions between users 7 and 3, which here are chats 1
        // and 2. Chat 3 goes to user 4 and chat 4 is type 2, so both are left out.
        List<RealmChat> chats = controller.getChatList(1, 7, 3);
        // Marks chat 1, sent from 7 to 3, as read, and leaves chat 2, sent from 3 to 7, unread.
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
        // The result is live, so a message stored later appears in the list fetched earlier.
        assertEquals("a list held earlier sees the new message", 3, chats.size());
    }

    @Test
    public void storedChatsShowOwnAndOtherSideDecodedWithDateHeaders() {
        // Customer 7 is the logged-in user, so messages sent by 7 render on the self side.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7}");
        RealmController controller = RealmController.with(activity);
        controller.getRealm().beginTransaction();
        RealmChat mine = chat(1, 7, 3, 1, Utils.encodeStringToBase64("Is the soup vegan?"));
        // Only this message asks for a date header, which the reply below lacks.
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
        // The stored time 18:40:00 shows as 06:40 PM, and the stored date 03/02/2026 shows as
        // 02/03/2026 in the header.
        assertEquals("06:40 PM", ((TextView) own.findViewById(R.id.tvSelfMsgTime)).getText().toString());
        assertEquals("02/03/2026", ((TextView) own.findViewById(R.id.txtDate)).getText().toString());
        View reply = list.getChildAt(1);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.cvOther).getVisibility());
        assertEquals("Yes, it is.", ((TextView) reply.findViewById(R.id.tvOtherMsgTitle)).getText().toString());
        // The reply never set needToShowDate, so its date header is gone.
        assertEquals(View.GONE, reply.findViewById(R.id.lnHeader).getVisibility());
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

    /** Calls a function of the stand-in server directly, as the other side's app would. */
    static JsonElement post(String base, String function, JsonObject body) throws Exception {
        // Appends the function name to the service path under the given base URL, then sends the
        // body as UTF-8 JSON.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/restaurantapionlinev2.asmx/" + function).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String text = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The response wraps a JSON string under "d", and that string is parsed a second time to
        // get the object holding status and result.
        JsonObject inner = JsonParser.parseString(JsonParser.parseString(text).getAsJsonObject().get("d").getAsString()).getAsJsonObject();
        // Any status other than 1 fails, with the inner object as the failure message.
        assertEquals(inner.toString(), 1, inner.get("status").getAsInt());
        return inner.get("result");
    }
}
