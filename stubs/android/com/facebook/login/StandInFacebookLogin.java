/*
 * STAND-IN for Facebook's login service (the Facebook app or web dialog that FacebookActivity
 * opens), which is not rebuilt. resultFor(...) builds the result Intent that the dialog hands back
 * to onActivityResult(64206, ...) for a stand-in account, in the form LoginManager reads (extra
 * "com.facebook.LoginFragment:Result" holding a LoginClient.Result with an access token), so the
 * SDK's FacebookCallback.onSuccess and the app's code after it run for real. It sits in package
 * com.facebook.login because LoginClient.Request/Result are package-private. Whoever plays the host
 * (a test, or a start command) delivers it through the CallbackManager.
 * The "/me" profile the app asks next is answered by the stand-in server for the token issued here
 * ("stand-in-token-<id>"), reached through the SDK's domain setting (stubs/server FacebookGraphRoute).
 */
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class StandInFacebookLogin {

    private StandInFacebookLogin() {
    }

    /** The login dialog's result: the stand-in user granted "public_profile" and "email". */
    public static Intent resultFor(String userId) {
        String appId = FacebookSdk.getApplicationId();
        Set<String> permissions = new HashSet<>(Arrays.asList("public_profile", "email"));
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions,
                DefaultAudience.FRIENDS, "rerequest", appId, UUID.randomUUID().toString());
        AccessToken token = new AccessToken("stand-in-token-" + userId, appId, userId, permissions, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600_000L),
                new Date(), null);
        Intent data = new Intent();
        data.putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        return data;
    }
}
