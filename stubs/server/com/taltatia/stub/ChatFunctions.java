/*
 * Registers the stub server's chat handlers on a shared Store. register first copies the seeded
 * messages into table "chatMessages", then wires three JSON functions, a posting flag for document
 * upload and a file route for download. A conversation is identified by chatType plus an unordered
 * pair of (id, user type), matched by between and is, and sessionId reuses the first stored
 * message's session for that pair. chatList does more than read: it marks fetched incoming
 * messages as read, which lowers the totalUnread counts that userList later reports. Times are
 * stored as UTC instants and are formatted on each call in the caller's GMT offset.
 */
package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Chat between a customer (user type 1) and a restaurant (2) or grocery store (4): the
 * conversation list, the messages of one conversation since a time, sending a message (either
 * side may send, so a test can play the restaurant), and the chat document upload with the file
 * served back for download. Messages live in store table "chatMessages" (seeded from chat.json).
 */
final class ChatFunctions {

    /**
     * Patterns for the separate date and time that each returned message carries.
     */
    static final String DATE = "MM/dd/yyyy";
    static final String TIME = "HH:mm:ss";
    /**
     * The form of lastAddedDate, both parsed from the request and written back in the reply.
     */
    static final String STAMP = "MM/dd/yyyy HH:mm:ss";

    private ChatFunctions() {
    }

    static void register(StubServer server, Store store) {
        JsonObject seed = store.seed("chat");
        JsonArray messages = store.table("chatMessages");
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            // The copy keeps the seed object itself unchanged while chatId, chatSessionId and
            // mobilePath are added to it.
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("chatId", store.nextId("chatMessages"));
            // sessionId searches messages already added by this loop, so seeded messages of the
            // same pair and chat type share the session of the first one.
            m.addProperty("chatSessionId", sessionId(store, m.get("senderId").getAsInt(), m.get("senderUserType").getAsInt(),
                    m.get("receiverId").getAsInt(), m.get("receiverUserType").getAsInt(), m.get("chatType").getAsInt()));
            // Seeded messages carry an empty mobilePath, so chatList gives "" even to their
            // sender.
            m.addProperty("mobilePath", "");
            messages.add(m);
        }

        // The chat document upload (MultipartRequest POST_IMAGE to AppPostingData.ashx, read by
        // ProfileFunctions): the file in part "Photo", then flag, mobilepath, orderId, languageId.
        // The file is kept and served back for download.
        ProfileFunctions.onPostingFlag("AddChatDocument", (fields, files) -> {
            byte[] file = files.get("Photo");
            String mobilePath = fields.has("mobilepath") ? fields.get("mobilepath").getAsString() : "";
            // The name is the last segment of the first comma-separated entry:
            // "/sdcard/docs/menu.pdf,x" gives "menu.pdf". A missing or empty mobilepath gives ""
            // and fails below.
            String name = new java.io.File(mobilePath.split(",")[0]).getName();
            if (file == null || file.length == 0 || name.isEmpty()) {
                throw new StubServer.Failure("No file");
            }
            JsonObject doc = new JsonObject();
            // The id is taken and the row stored under the store lock, the same lock the download
            // route holds while reading this table.
            synchronized (store) {
                int id = store.nextId("chatDocuments");
                doc.addProperty("id", id);
                doc.addProperty("name", name);
                doc.addProperty("orderId", fields.has("orderId") ? fields.get("orderId").getAsString() : "");
                doc.addProperty("mobilepath", mobilePath);
                // The table holds JSON, so the bytes are kept as Base64 text and decoded again on
                // download.
                doc.addProperty("bytes", Base64.getEncoder().encodeToString(file));
                store.table("chatDocuments").add(doc);
            }
            JsonObject result = new JsonObject();
            // The URL is built from the id and name so that the /ChatDocuments/ route below can
            // match both.
            result.addProperty("filepath", server.baseUrl() + "/ChatDocuments/" + doc.get("id").getAsInt() + "/" + name);
            result.addProperty("mobilepath", mobilePath);
            return result;
        });
        server.onFile("/ChatDocuments/", request -> {
            // "/ChatDocuments/3/menu.pdf" splits into "", "ChatDocuments", "3", "menu.pdf", which
            // is why the check needs exactly four parts and reads indexes 2 and 3.
            String[] path = request.path.split("/");
            synchronized (store) {
                for (JsonElement e : store.table("chatDocuments")) {
                    JsonObject doc = e.getAsJsonObject();
                    if (path.length == 4 && path[2].equals(doc.get("id").getAsString()) && path[3].equals(doc.get("name").getAsString())) {
                        return Base64.getDecoder().decode(doc.get("bytes").getAsString());
                    }
                }
            }
            // No stored document has that id and name.
            return null;
        });

        server.on("getChatUserListV1", body -> userList(store, seed, body));
        server.on("getChatListV1", body -> chatList(store, body));
        server.on("insertChatMessageV1", body -> {
            int senderId = body.get("senderId").getAsInt();
            int receiverId = body.get("receiverId").getAsInt();
            // Ids are checked before the content, so a message with no receiver fails for that
            // reason even when it is also empty.
            if (senderId <= 0 || receiverId <= 0) {
                throw new StubServer.Failure("Sender and receiver are required");
            }
            // str gives "" for both a missing key and a JSON null, so either case fails as an
            // empty message.
            String content = str(body, "chatContent");
            if (content.isEmpty()) {
                throw new StubServer.Failure("Message is empty");
            }
            int senderType = body.get("senderUserType").getAsInt();
            int receiverType = body.get("receiverUserType").getAsInt();
            int chatType = body.get("chatType").getAsInt();
            JsonObject m = new JsonObject();
            m.addProperty("chatId", store.nextId("chatMessages"));
            // The session is looked up before this message is stored, so the first message between
            // a new pair draws a fresh id from "chatSessions".
            m.addProperty("chatSessionId", sessionId(store, senderId, senderType, receiverId, receiverType, chatType));
            m.addProperty("senderId", senderId);
            m.addProperty("senderUserType", senderType);
            m.addProperty("receiverId", receiverId);
            m.addProperty("receiverUserType", receiverType);
            m.addProperty("chatType", chatType);
            m.addProperty("orderId", body.has("orderId") ? body.get("orderId").getAsInt() : 0);
            m.addProperty("type", body.has("type") ? body.get("type").getAsInt() : 0);
            m.addProperty("chatContent", content);
            m.addProperty("mobilePath", str(body, "mobilePath"));
            // An ISO-8601 UTC instant, which chatList reads back with Instant.parse.
            m.addProperty("createdAt", Instant.now().toString());
            m.addProperty("isRead", false);
            synchronized (store) {
                store.table("chatMessages").add(m);
            }
            // The reply is chatList for the same body. If the body carries lastAddedDate, only
            // messages since then come back, and any received messages among them are marked read.
            return chatList(store, body);
        });
    }

    /** The session of a pair of users in one chat type: an existing message's, else a new one. */
    private static int sessionId(Store store, int aId, int aType, int bId, int bType, int chatType) {
        // The scan and the new id happen under one lock. Because between checks both directions,
        // the order of the two users passed in does not matter.
        synchronized (store) {
            for (JsonElement e : store.table("chatMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("chatType").getAsInt() == chatType && between(m, aId, aType, bId, bType)) {
                    return m.get("chatSessionId").getAsInt();
                }
            }
            return store.nextId("chatSessions");
        }
    }

    private static boolean between(JsonObject m, int aId, int aType, int bId, int bType) {
        return (is(m, "sender", aId, aType) && is(m, "receiver", bId, bType))
                || (is(m, "sender", bId, bType) && is(m, "receiver", aId, aType));
    }

    /**
     * Builds field names such as "senderId" and "senderUserType" from the side.
     */
    private static boolean is(JsonObject m, String side, int id, int type) {
        return m.get(side + "Id").getAsInt() == id && m.get(side + "UserType").getAsInt() == type;
    }

    /**
     * Messages between sender and receiver in the chat type, added at or after lastAddedDate (in
     * the caller's timezone; "" for all), oldest first. Messages the caller receives are marked
     * read once fetched. Times are given in the caller's timezone; mobilePath only to its sender.
     */
    private static JsonObject chatList(Store store, JsonObject body) throws StubServer.Failure {
        int me = body.get("senderId").getAsInt();
        int meType = body.get("senderUserType").getAsInt();
        int other = body.get("receiverId").getAsInt();
        int otherType = body.get("receiverUserType").getAsInt();
        int chatType = body.get("chatType").getAsInt();
        // A timezone of "+04:00" gives "GMT+04:00". Java's TimeZone.getTimeZone falls back to GMT
        // for an id it cannot read, which includes the bare "GMT" produced when timezone is empty.
        TimeZone zone = TimeZone.getTimeZone("GMT" + str(body, "timezone"));
        Instant since = null;
        String last = str(body, "lastAddedDate");
        if (!last.isEmpty()) {
            try {
                since = format(STAMP, zone).parse(last).toInstant();
            } catch (java.text.ParseException e) {
                throw new StubServer.Failure("Invalid lastAddedDate " + last);
            }
        }
        JsonArray details = new JsonArray();
        // Stays 0 when the pair has no messages. It is set before the time check, so it still
        // names the session when every message is older than lastAddedDate.
        int session = 0;
        synchronized (store) {
            for (JsonElement e : store.table("chatMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("chatType").getAsInt() != chatType || !between(m, me, meType, other, otherType)) {
                    continue;
                }
                session = m.get("chatSessionId").getAsInt();
                Instant created = Instant.parse(m.get("createdAt").getAsString());
                // Only strictly earlier messages are skipped. STAMP keeps whole seconds, so a
                // message created in the same second as the previous reply's lastAddedDate comes
                // back again.
                if (since != null && created.isBefore(since)) {
                    continue;
                }
                boolean mine = is(m, "sender", me, meType);
                if (!mine) {
                    // Changes the stored message itself, so the next userList no longer counts it
                    // as unread.
                    m.addProperty("isRead", true);
                }
                JsonObject out = new JsonObject();
                // Copies the stored fields unchanged. createdAt and the raw mobilePath are left
                // out and replaced by the lines below.
                for (String key : new String[]{"chatId", "chatSessionId", "orderId", "senderId", "receiverId", "chatContent",
                        "isRead", "type", "senderUserType", "receiverUserType"}) {
                    out.add(key, m.get(key));
                }
                out.addProperty("createdDate", format(DATE, zone).format(Date.from(created)));
                out.addProperty("createdTime", format(TIME, zone).format(Date.from(created)));
                out.addProperty("mobilePath", mine ? m.get("mobilePath").getAsString() : "");
                details.add(out);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("chatSessionId", session);
        // The current time in the caller's zone, for the caller to send as lastAddedDate on its
        // next poll.
        result.addProperty("lastAddedDate", format(STAMP, zone).format(new Date()));
        result.addProperty("timezone", str(body, "timezone"));
        result.add("ChatDetails", details);
        return result;
    }

    /**
     * One row per other party the user has messages with in the chat type, newest conversation
     * first: its name and email where it is seeded, the last message, and how many messages to the
     * user are unread.
     */
    private static JsonObject userList(Store store, JsonObject seed, JsonObject body) {
        int me = body.get("userId").getAsInt();
        int meType = body.get("userType").getAsInt();
        int chatType = body.get("chatType").getAsInt();
        // Insertion order tracks the latest message of each conversation, because a row is removed
        // and put back each time a later message for it is found.
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonElement e : store.table("chatMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("chatType").getAsInt() != chatType) {
                    continue;
                }
                boolean sent = is(m, "sender", me, meType);
                if (!sent && !is(m, "receiver", me, meType)) {
                    continue;
                }
                String side = sent ? "receiver" : "sender";
                int otherId = m.get(side + "Id").getAsInt();
                int otherType = m.get(side + "UserType").getAsInt();
                String key = otherType + ":" + otherId;
                JsonObject row = rows.remove(key);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("userId", otherId);
                    JsonObject user = user(store, seed, otherId, otherType);
                    row.addProperty("name", user == null ? "" : user.get("name").getAsString());
                    row.addProperty("emailAddress", user == null ? "" : user.get("emailAddress").getAsString());
                    row.addProperty("totalUnread", 0);
                }
                row.add("lastChatContent", m.get("chatContent"));
                row.add("chatSessionId", m.get("chatSessionId"));
                row.add("orderId", m.get("orderId"));
                // Only messages the user received and has not yet read are counted. The user's own
                // sent messages never add to the count.
                if (!sent && !m.get("isRead").getAsBoolean()) {
                    row.addProperty("totalUnread", row.get("totalUnread").getAsInt() + 1);
                }
                rows.put(key, row);
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        JsonArray out = new JsonArray();
        // Reversing puts the most recently active conversation first. Messages with A, then B,
        // then A leave the map as B, A, so the output is A, B.
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("userChatList", out);
        return result;
    }

    /**
     * The other side where it is seeded, as {name, emailAddress}: chat.json's users, else the food
     * seed's restaurant (type 2) or the grocery seed's store (type 4) of that id.
     */
    private static JsonObject user(Store store, JsonObject seed, int id, int type) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userId").getAsInt() == id && u.get("userType").getAsInt() == type) {
                return u;
            }
        }
        // Chooses the seed name, its array, the id field and the name field. Any user type other
        // than 2 or 4 finds nothing, and the row then gets an empty name and email.
        String[] keys = type == 2 ? new String[]{"food", "restaurants", "restaurantId", "restaurantName"}
                : type == 4 ? new String[]{"grocery", "stores", "groUsrId", "storeName"} : null;
        if (keys != null) {
            for (JsonElement e : store.seed(keys[0]).getAsJsonArray(keys[1])) {
                JsonObject seeded = e.getAsJsonObject();
                if (seeded.get(keys[2]).getAsInt() == id) {
                    JsonObject u = new JsonObject();
                    u.add("name", seeded.get(keys[3]));
                    u.add("emailAddress", seeded.get("email"));
                    return u;
                }
            }
        }
        return null;
    }

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        // A new formatter is made on each call, since a SimpleDateFormat keeps mutable state while
        // it parses or formats. Locale.ENGLISH fixes the digits and month handling regardless of
        // the machine's locale.
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(zone);
        return f;
    }

    /**
     * Missing keys and JSON nulls both read as "", so optional fields never throw here.
     */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
