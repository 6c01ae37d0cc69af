/*
 * Wraps one default Realm behind a lazily created static instance that the three with methods
 * share, and runs the chat queries and writes on RealmChat rows. getInstance returns null until
 * one of the with methods has run once. The query methods only read, while updateChat and clearAll
 * commit write transactions on the same realm.
 */
package com.taltatia.realm;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmController {

    private static RealmController instance;
    /**
     * Obtained once in the constructor and reused by every method, so all work goes through the
     * realm opened on the thread that built the controller.
     */
    private final Realm realm;

    public RealmController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    /**
     * After the first call the argument is ignored and the existing instance is returned. On that
     * first call the fragment must be attached so that getActivity is non-null.
     */
    public static RealmController with(Fragment fragment) {

        if (instance == null) {
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    public static RealmController getInstance() {

        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    public void refresh() {
        realm.refresh();
    }


    /**
     * For chatType 2, senderId 5 and receiverId 9, this returns the rows from 5 to 9 and from 9 to
     * 5 that both have chatType 2.
     */
    public RealmResults<RealmChat> getChatList(int chatType, int senderId, int receiverId) {
        // Chats sent from senderId to receiverId with the given chat type.
        final RealmQuery<RealmChat> realmQuery1 = realm.where(RealmChat.class).beginGroup().equalTo("receiverId", receiverId).equalTo("senderId", senderId).equalTo("chatType", chatType).endGroup()
                // Chats sent the other way, from receiverId to senderId, with the same chat type.
                .or().beginGroup().equalTo("receiverId", senderId).equalTo("senderId", receiverId).equalTo("chatType", chatType).endGroup();
        return realmQuery1.findAll();
    }

    public void setReadChats(int chatType, int senderId, int receiverId) {
        final RealmResults<RealmChat> realmChats = realm.where(RealmChat.class).equalTo("receiverId", receiverId).equalTo("senderId", senderId).equalTo("chatType", chatType).findAll();
        if (realmChats == null) {
            return;
        }
        if (!realmChats.isEmpty()) {
            for (int i = 0; i < realmChats.size(); i++) {
                RealmChat realmChat = realmChats.get(i);
                realmChat.setRead(true);
            }
        }
    }

    public boolean isChatContentIdExists(int chatId) {
        final RealmResults<RealmChat> realmChats = realm.where(RealmChat.class).equalTo("chatId", chatId).findAll();
        return !realmChats.isEmpty();
    }

    public void clearAll(Activity activity) {
        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        // commitTransaction needs a write transaction already open on this realm, so one must be
        // begun before clearAll is called.
        realm.delete(RealmChat.class);
        realm.commitTransaction();
    }

    public void updateChat(RealmChat realmChat) {
        realm.beginTransaction();
        // Inserts the object, or overwrites the stored row that has the same chatId.
        realm.copyToRealmOrUpdate(realmChat);
        realm.commitTransaction();

    }
}
