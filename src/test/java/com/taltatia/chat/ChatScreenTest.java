package com.taltatia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.fragment.ChatFragment;
import com.taltatia.fragment.ChatUserListFragment;
import com.taltatia.realm.RealmChat;
import com.taltatia.realm.RealmController;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The chat screens from the main screen's drawer: conversations, then a chat with a restaurant
 * whose messages are sent Base64, kept on the device and polled.
 */
public class ChatScreenTest extends AppTestBase {

    @Test
    public void chatWithARestaurantFromTheConversations() throws Exception {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7,\"firstName\":\"Ana\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TaltaTiaActivity activity = launch(TaltaTiaActivity.class, null);
        Constants.IS_FOOD_ORDER = true;

        activity.onClickEvent(activity.findViewById(R.id.layConversation));
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof ChatUserListFragment);
        RecyclerView conversations = layout(activity.findViewById(R.id.recyclerList));
        View row = conversations.getChildAt(0).findViewById(R.id.rlParentChatFriend);
        assertEquals("Golden Wok", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        activity.onClickEvent(row);
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof ChatFragment);
        RecyclerView messages = waitForRows(activity, 2);
        assertEquals("Thank you!", ((TextView) messages.getChildAt(1).findViewById(R.id.tvSelfMsg)).getText().toString());

        TextView box = activity.findViewById(R.id.evMessage);
        box.setText("Can I add a drink?");
        activity.onClickEvent(activity.findViewById(R.id.ivMessageSend));
        messages = waitForRows(activity, 3);
        JsonObject sent = server().lastBody("insertChatMessageV1");
        assertEquals(Utils.encodeStringToBase64("Can I add a drink?"), sent.get("chatContent").getAsString());
        assertEquals(501, sent.get("orderId").getAsInt());
        assertEquals("", box.getText().toString());
        List<RealmChat> kept = RealmController.getInstance().getChatList(1, 7, 2);
        assertEquals(3, kept.size());
        assertEquals("Can I add a drink?", Utils.decodeBase64ToString(kept.get(2).getChatContent()));

        // The restaurant answers through the server; the next poll brings it and it is read.
        JsonObject reply = sent.deepCopy();
        reply.addProperty("senderId", 2);
        reply.addProperty("senderUserType", 2);
        reply.addProperty("receiverId", 7);
        reply.addProperty("receiverUserType", 1);
        reply.addProperty("chatContent", Utils.encodeStringToBase64("Sure, which one?"));
        ChatTest.post(server().baseUrl(), "insertChatMessageV1", reply);
        messages = waitForRows(activity, 4);
        assertEquals("Sure, which one?", ((TextView) messages.getChildAt(3).findViewById(R.id.tvOtherMsgTitle)).getText().toString());
        JsonObject stored = store().table("chatMessages").get(store().table("chatMessages").size() - 1).getAsJsonObject();
        assertTrue(stored.get("isRead").getAsBoolean());
    }

    private RecyclerView waitForRows(TaltaTiaActivity activity, int rows) {
        RecyclerView list = null;
        for (int i = 0; i < 200; i++) {
            idle();
            list = layout(activity.findViewById(R.id.recyclerView));
            if (list.getAdapter() != null && list.getAdapter().getItemCount() >= rows) {
                break;
            }
        }
        assertEquals(rows, list.getAdapter().getItemCount());
        return layout(list);
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }
}
