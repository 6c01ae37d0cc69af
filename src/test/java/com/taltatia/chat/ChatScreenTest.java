/*
 * Drives the customer's chat end to end through the main activity. The drawer's conversation row
 * opens ChatUserListFragment. A row there opens ChatFragment when Constants.IS_FOOD_ORDER is true
 * and GroceryChatFragment when it is false. The tests then send text, documents and gallery
 * pictures, and check both what the server received and what Realm keeps. The restaurant or store
 * side is played by posting through ChatTest.post or by adding rows to the server's store
 * directly, so the open chat's polling has to bring them in. waitForRows and layout are the shared
 * wait-and-measure steps, and pickDocument and the gallery pick both go through the attach chooser
 * dialog.
 */
package com.taltatia.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.dialog.ImagePreviewDialog;
import com.taltatia.enumerations.MediaStatus;
import com.taltatia.fragment.ChatFragment;
import com.taltatia.fragment.GroceryChatFragment;
import com.taltatia.fragment.ChatUserListFragment;
import com.taltatia.realm.RealmChat;
import com.taltatia.realm.RealmController;
import com.taltatia.stub.StubServer;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import io.realm.Realm;

/**
 * The chat screens from the main screen's drawer: conversations, then a chat with a restaurant
 * whose messages are sent Base64, kept on the device and polled.
 */
public class ChatScreenTest extends AppTestBase {

    /** The device starts with no stored chats (the Realm stand-in lives as long as the process). */
    @Before
    public void clearStoredChats() {
        // Every test counts chat rows exactly through waitForRows, so the table must be empty
        // before each one.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(RealmChat.class);
        realm.commitTransaction();
    }

    @Test
    public void chatWithARestaurantFromTheConversations() throws Exception {
        // Logs in customer 7, the id used for the customer's side in every getChatList call and
        // chat message below.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7,\"firstName\":\"Ana\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TaltaTiaActivity activity = launch(TaltaTiaActivity.class, null);
        // Set after launch but before a conversation is opened, because the flag decides which
        // chat fragment the row opens: ChatFragment here.
        Constants.IS_FOOD_ORDER = true;

        // The drawer's conversation entry is clicked through the activity's own click handler
        // rather than a view click.
        activity.onClickEvent(activity.findViewById(R.id.layConversation));
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof ChatUserListFragment);
        RecyclerView conversations = layout(activity.findViewById(R.id.recyclerList));
        // Row 0 is the newest conversation, which in this test is Golden Wok.
        View row = conversations.getChildAt(0).findViewById(R.id.rlParentChatFriend);
        assertEquals("Golden Wok", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        activity.onClickEvent(row);
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof ChatFragment);
        // The opened chat already holds two messages, and the second was sent by the customer, so
        // it shows in the self bubble.
        RecyclerView messages = waitForRows(activity, 2);
        assertEquals("Thank you!", ((TextView) messages.getChildAt(1).findViewById(R.id.tvSelfMsg)).getText().toString());

        TextView box = activity.findViewById(R.id.evMessage);
        box.setText("Can I add a drink?");
        // The send adds a third row, and the body sent to insertChatMessageV1 is checked below.
        activity.onClickEvent(activity.findViewById(R.id.ivMessageSend));
        messages = waitForRows(activity, 3);
        // Text goes up Base64-encoded and tagged with the chat's order id, 501 in this chat.
        JsonObject sent = server().lastBody("insertChatMessageV1");
        assertEquals(Utils.encodeStringToBase64("Can I add a drink?"), sent.get("chatContent").getAsString());
        assertEquals(501, sent.get("orderId").getAsInt());
        // A successful send empties the message box.
        assertEquals("", box.getText().toString());
        // Kept in Realm as chat type 1 between customer 7 and restaurant 2, still encoded. It is
        // the third and newest entry, at index 2.
        List<RealmChat> kept = RealmController.getInstance().getChatList(1, 7, 2);
        assertEquals(3, kept.size());
        assertEquals("Can I add a drink?", Utils.decodeBase64ToString(kept.get(2).getChatContent()));

        // A document the phone can't resolve to a path (a cloud drive's) is refused with a toast.
        pickDocument(activity, Uri.parse("content://cloud.drive.documents/document/17"));
        assertEquals("Image Pick issue", ShadowToast.getTextOfLatestToast());
        // A refused pick stops before any upload, so no chatDocuments row is written.
        assertEquals(0, store().table("chatDocuments").size());

        // The restaurant answers through the server; the next poll brings it and it is read.
        JsonObject reply = sent.deepCopy();
        reply.addProperty("senderId", 2);
        reply.addProperty("senderUserType", 2);
        reply.addProperty("receiverId", 7);
        reply.addProperty("receiverUserType", 1);
        reply.addProperty("chatContent", Utils.encodeStringToBase64("Sure, which one?"));
        // The reply is posted straight to the server, so polling is the only way it can become the
        // fourth row.
        ChatTest.post(server().baseUrl(), "insertChatMessageV1", reply);
        messages = waitForRows(activity, 4);
        assertEquals("Sure, which one?", ((TextView) messages.getChildAt(3).findViewById(R.id.tvOtherMsgTitle)).getText().toString());
        // On a 1080x1920 phone the message box stays below the list, and text rows show no spinner.
        onScreen(activity);
        int[] at = new int[2];
        box.getLocationInWindow(at);
        // The box must have some height and end within the 1920-pixel window height.
        assertTrue(box.getHeight() > 0 && at[1] + box.getHeight() <= 1920);
        assertFalse(messages.getChildAt(1).findViewById(R.id.pbSelfImage).isShown());
        // The newest row of the server's chatMessages table is the restaurant's reply, and showing
        // it in the chat set its isRead flag.
        JsonObject stored = store().table("chatMessages").get(store().table("chatMessages").size() - 1).getAsJsonObject();
        assertTrue(stored.get("isRead").getAsBoolean());

        // A send the server refuses leaves the polling on: the restaurant's next message still comes.
        server().on("insertChatMessageV1", body -> {
            throw new StubServer.Failure("Chat is closed");
        });
        box.setText("Is it on its way?");
        activity.onClickEvent(activity.findViewById(R.id.ivMessageSend));
        idle();
        // A new restaurant message is added directly to the server's table: the reply copied with
        // the next chatId, new Base64 text and the current instant as createdAt.
        JsonObject next = stored.deepCopy();
        next.addProperty("chatId", store().nextId("chatMessages"));
        next.addProperty("chatContent", Utils.encodeStringToBase64("On its way!"));
        next.addProperty("createdAt", java.time.Instant.now().toString());
        synchronized (store()) {
            store().table("chatMessages").add(next);
        }
        // Exactly five rows means the four earlier ones plus the new reply, so the refused send
        // left no row on screen.
        messages = waitForRows(activity, 5);
        assertEquals("On its way!", ((TextView) messages.getChildAt(4).findViewById(R.id.tvOtherMsgTitle)).getText().toString());
    }

    @Test
    public void pictureToAGroceryStoreGoesUpForTheOrderAndComesBackDown() throws Exception {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7,\"firstName\":\"Ana\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TaltaTiaActivity activity = launch(TaltaTiaActivity.class, null);
        // False makes the same conversation tap open GroceryChatFragment, whose chat starts with
        // one row.
        Constants.IS_FOOD_ORDER = false;
        activity.onClickEvent(activity.findViewById(R.id.layConversation));
        idle();
        RecyclerView conversations = layout(activity.findViewById(R.id.recyclerList));
        activity.onClickEvent(conversations.getChildAt(0).findViewById(R.id.rlParentChatFriend));
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof GroceryChatFragment);
        waitForRows(activity, 1);

        File picked = new File(activity.getCacheDir(), "basket.jpg");
        // The file gets 2048 bytes of a repeating pattern, each the low byte of i*31. They are not
        // a decodable picture, and the download check below shows the document path keeps them
        // byte for byte.
        byte[] bytes = new byte[2048];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(picked.toPath(), bytes);
        // The refused cloud document adds no row, so the accepted file that follows becomes row 1
        // of two.
        pickDocument(activity, Uri.parse("content://cloud.drive.documents/document/17"));
        assertEquals("Image Pick issue", ShadowToast.getTextOfLatestToast());
        pickDocument(activity, Uri.fromFile(picked));
        RecyclerView messages = waitForRows(activity, 2);
        onScreen(activity);
        View sentPicture = messages.getChildAt(1).findViewById(R.id.rlSelfImage);
        assertTrue(sentPicture.isShown() && sentPicture.hasOnClickListeners());
        // The picture row must be at least 48 dp tall, with dp turned into pixels by the display
        // density.
        assertTrue(sentPicture.getHeight() >= 48 * sentPicture.getResources().getDisplayMetrics().density);

        // The upload is the first chatDocuments row and carries the grocery order id as a string,
        // "902".
        JsonObject upload = store().table("chatDocuments").get(0).getAsJsonObject();
        assertEquals("902", upload.get("orderId").getAsString());
        JsonObject sent = server().lastBody("insertChatMessageV1");
        // As these asserts fix them, a picture is sent as type 1, a grocery chat as chatType 2,
        // and the store side as receiverUserType 4.
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(2, sent.get("chatType").getAsInt());
        assertEquals(4, sent.get("receiverUserType").getAsInt());

        // The local copy is gone: opening the picture downloads it again, then shows it.
        RealmChat picture = RealmController.getInstance().getChatList(2, 7, 2).get(1);
        // getLocalID holds the path of the local copy, so deleting the file makes the next tap
        // download it again.
        new File(picture.getLocalID()).delete();
        activity.onClickEvent(messages.getChildAt(1).findViewById(R.id.rlSelfImage));
        // The managed RealmChat object reflects later writes, so the loop sees the status change.
        // It gives up after 100 idles, and the assert below then fails.
        for (int i = 0; i < 100 && picture.getMediaStatus() != MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus(); i++) {
            idle();
        }
        assertEquals(MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus(), picture.getMediaStatus());
        // The downloaded file must equal the 2048 bytes that went up.
        assertArrayEquals(bytes, Files.readAllBytes(new File(picture.getLocalID()).toPath()));
        // The list is laid out again before the second tap, which finds the file this time and
        // opens ImagePreviewDialog.
        activity.onClickEvent(layout(messages).getChildAt(1).findViewById(R.id.rlSelfImage));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);
        // The picture fills the preview, fitted and centred.
        onScreen(ShadowDialog.getLatestDialog().getWindow());
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.ivPreview);
        View window = preview.getRootView();
        // Filling means the preview is as wide and as tall as its window's root view.
        assertTrue(preview.getWidth() == window.getWidth() && preview.getHeight() == window.getHeight());
        assertEquals(ImageView.ScaleType.FIT_CENTER, preview.getScaleType());
    }

    @Test
    public void conversationsAndTheChatNameTheSeededRestaurantOrStore() throws Exception {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7,\"firstName\":\"Ana\"}");
        // Luigi's Trattoria (food seed) and Green Basket (grocery seed) write to the customer.
        writeToCustomer(101, 2, 1, "Your pasta is ready.");
        // Both messages come from sender 101, and only the user type (2 or 4) and chat type (1 or
        // 2) separate the restaurant from the store. IS_FOOD_ORDER then decides which list shows
        // which one.
        writeToCustomer(101, 4, 2, "Your basket is packed.");
        // No storage permission: Android 13 and newer never grant WRITE_EXTERNAL_STORAGE, and the
        // conversations open all the same.
        TaltaTiaActivity activity = launch(TaltaTiaActivity.class, null);

        Constants.IS_FOOD_ORDER = true;
        // In each list the sender who just wrote is the newest row. Its name and email are checked
        // on the row, and its name again as the chat title.
        openFirstConversation(activity, "Luigi's Trattoria", "luigi@trattoria.test");
        assertTrue(TaltaTiaActivity.currentFragment instanceof ChatFragment);
        // Leaves the chat so the same activity can switch the flag and open the grocery
        // conversations.
        activity.onBackPressed();
        idle();

        Constants.IS_FOOD_ORDER = false;
        openFirstConversation(activity, "Green Basket", "shop@greenbasket.example");
        assertTrue(TaltaTiaActivity.currentFragment instanceof GroceryChatFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // real decoding and compression (needs java.io opened, see pom.xml)
    public void galleryPictureIsCompressedSentAndComesBackDown() throws Exception {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7,\"firstName\":\"Ana\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TaltaTiaActivity activity = launch(TaltaTiaActivity.class, null);
        Constants.IS_FOOD_ORDER = true;
        // This helper also checks the row's email and the chat title, on top of what the first
        // test checks by hand.
        openFirstConversation(activity, "Golden Wok", "hello@goldenwok.example");
        waitForRows(activity, 2);

        // The gallery hands back a 1200 x 880 photo the user picked.
        File picked = new File(activity.getCacheDir(), "dish.jpg");
        // A 1200 x 880 RGB image, all zero pixels, written as a real JPEG so the native decoder
        // can read it.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1200, 880, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // Item 1 of the attach chooser is the gallery, which must start an ACTION_PICK.
        activity.onClickEvent(activity.findViewById(R.id.ivMessageAttachment));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result hands back the file's Uri, and the app then compresses, uploads and
        // sends it as a third row.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView messages = waitForRows(activity, 3);
        // The user's own picture stays where it was; only the compressed copy is the app's.
        assertTrue("the picked picture is gone", picked.exists());

        // Compressed to fit 600 x 440 before it went up, then sent as a picture of the chat's order.
        byte[] uploaded = java.util.Base64.getDecoder().decode(store().table("chatDocuments").get(0).getAsJsonObject().get("bytes").getAsString());
        // The upload is read back from the Base64 "bytes" field of the first chatDocuments row. It
        // decodes to 600 x 440, half of 1200 x 880 on each side, so the 15:11 ratio is kept.
        java.awt.image.BufferedImage sentImage = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(uploaded));
        assertEquals(600, sentImage.getWidth());
        assertEquals(440, sentImage.getHeight());
        JsonObject sent = server().lastBody("insertChatMessageV1");
        assertEquals(1, sent.get("type").getAsInt());
        // The picture message carries the same order id, 501, as the text messages in this chat.
        assertEquals(501, sent.get("orderId").getAsInt());
        assertEquals(View.VISIBLE, messages.getChildAt(2).findViewById(R.id.rlSelfImage).getVisibility());

        // Without the local copy, opening the picture downloads it from the server again.
        RealmChat picture = RealmController.getInstance().getChatList(1, 7, 2).get(2);
        // The picture is at index 2 of chat type 1 between customer 7 and restaurant 2, after the
        // two earlier messages.
        new File(picture.getLocalID()).delete();
        activity.onClickEvent(messages.getChildAt(2).findViewById(R.id.rlSelfImage));
        for (int i = 0; i < 100 && picture.getMediaStatus() != MediaStatus.COMPLETE_DOWNLOAD.getMediaStatus(); i++) {
            idle();
        }
        // The download returns the compressed upload, not the original 1200 x 880 photo.
        assertArrayEquals(uploaded, Files.readAllBytes(new File(picture.getLocalID()).toPath()));
        // The list is laid out again before the second tap, which opens the preview from the
        // downloaded copy.
        activity.onClickEvent(layout(messages).getChildAt(2).findViewById(R.id.rlSelfImage));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // real decoding and compression of the gallery picture
    public void documentWithoutAnExtensionAndAGalleryPictureGoToRestaurantAndStore() throws Exception {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":7,\"firstName\":\"Ana\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TaltaTiaActivity activity = launch(TaltaTiaActivity.class, null);
        // A plain-text file whose name has no extension, sent below to both a restaurant and a
        // store.
        File notes = new File(activity.getCacheDir(), "notes");
        Files.write(notes.toPath(), "No onions, please.".getBytes());

        Constants.IS_FOOD_ORDER = true;
        openFirstConversation(activity, "Golden Wok", "hello@goldenwok.example");
        waitForRows(activity, 2);
        // Item 2 of the chooser is the document pick.
        pickDocument(activity, Uri.fromFile(notes));
        waitForRows(activity, 3);
        // A document goes up as type 3, unlike type 1 for pictures.
        assertEquals(3, server().lastBody("insertChatMessageV1").get("type").getAsInt());
        activity.onBackPressed();
        idle();

        Constants.IS_FOOD_ORDER = false;
        // In this test the first grocery row is Daily Greens, whose chat starts with one row.
        openFirstConversation(activity, "Daily Greens", "help@dailygreens.example");
        waitForRows(activity, 1);
        pickDocument(activity, Uri.fromFile(notes));
        waitForRows(activity, 2);
        JsonObject sent = server().lastBody("insertChatMessageV1");
        assertEquals(3, sent.get("type").getAsInt());
        // Chat type 2 marks it as a grocery chat, just as with the picture in the earlier grocery
        // test.
        assertEquals(2, sent.get("chatType").getAsInt());
        // A picture from the gallery goes to the store too, and stays in the gallery.
        File picked = new File(activity.getCacheDir(), "basket.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(800, 600, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picked);
        activity.onClickEvent(activity.findViewById(R.id.ivMessageAttachment));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitForRows(activity, 3);
        // The gallery picture after the document is sent as type 1, and the picked file stays in
        // place.
        assertEquals(1, server().lastBody("insertChatMessageV1").get("type").getAsInt());
        assertTrue("the picked picture is gone", picked.exists());
    }

    /**
     * Posts a message from the given sender and user type to customer 7 through the server, with
     * the text Base64-encoded as the app sends it.
     */
    private void writeToCustomer(int senderId, int senderType, int chatType, String text) throws Exception {
        JsonObject message = new JsonObject();
        message.addProperty("senderId", senderId);
        message.addProperty("senderUserType", senderType);
        message.addProperty("receiverId", 7);
        message.addProperty("receiverUserType", 1);
        message.addProperty("chatType", chatType);
        message.addProperty("chatContent", Utils.encodeStringToBase64(text));
        ChatTest.post(server().baseUrl(), "insertChatMessageV1", message);
    }

    /** From the drawer's conversations, the newest row shows the other side; it opens the chat titled so. */
    private void openFirstConversation(TaltaTiaActivity activity, String name, String email) {
        // Each call reopens the conversation list from the drawer, so it works both after launch
        // and after leaving a chat.
        activity.onClickEvent(activity.findViewById(R.id.layConversation));
        idle();
        assertTrue("the conversations are open", TaltaTiaActivity.currentFragment instanceof ChatUserListFragment);
        View row = layout(activity.findViewById(R.id.recyclerList)).getChildAt(0).findViewById(R.id.rlParentChatFriend);
        assertEquals(name, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(email, ((TextView) row.findViewById(R.id.tvEmail)).getText().toString());
        activity.onClickEvent(row);
        idle();
        // The chat's title must show the same name as the row that was tapped.
        assertEquals(name, ((TextView) activity.findViewById(R.id.tvUsername)).getText().toString());
    }

    /**
     * Idles and lays out the message list up to 200 times, looking it up anew each round, and
     * stops once the adapter holds at least the given count. It then requires exactly that count,
     * so an extra message fails too, and returns the list laid out so getChildAt(i) reaches row i.
     */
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

    /**
     * Measures with an unspecified zero spec, then lays the list out into 1000 x 5000 pixels so
     * the rows the tests read are bound as children. Returns the same list for chaining.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** The attach chooser's document pick, answered with the given document. */
    private void pickDocument(TaltaTiaActivity activity, Uri document) {
        // Item 2 of the chooser must start an ACTION_GET_CONTENT, whose result then carries the
        // given Uri back.
        activity.onClickEvent(activity.findViewById(R.id.ivMessageAttachment));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }
}
