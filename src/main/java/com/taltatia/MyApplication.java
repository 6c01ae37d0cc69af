package com.taltatia;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.utils.MyLifecycleHandler;
import com.taltatia.utils.PrefHelper;

import io.realm.Realm;

import java.util.HashMap;

/**
 * The application object. It is the context of the list services and the preferences, and it
 * holds the server's message texts (msgHashMap), which take the place of the app's own strings
 * with the same key.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    public static HashMap<String, String> msgHashMap = new HashMap<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        HashMap<String, String> saved = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_SAVED_MESSAGE_LIST, null),
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        if (saved != null)
            msgHashMap = saved;
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
    }
}
