/*
 * STAND-IN for Google's sign-in service (the account picker that Play services runs behind
 * GoogleSignInClient.getSignInIntent()). That service is not rebuilt. This class only builds the
 * result Intent the service hands back to onActivityResult(9001, ...) for a stand-in account, in
 * the form GoogleSignIn.getSignedInAccountFromIntent reads (extras "googleSignInAccount" and
 * "googleSignInStatus"), so the app's own code after it (profile fields, social register or login
 * at the server) runs for real. Whoever plays the host (a test, or a start command) delivers it.
 */
package com.taltatia.stub.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Set;

public final class StandInGoogleSignIn {

    private StandInGoogleSignIn() {
    }

    /** The sign-in result for a stand-in Google account with these profile fields. */
    public static Intent resultFor(String id, String email, String givenName, String familyName) {
        Set<Scope> scopes = new HashSet<>();
        scopes.add(new Scope("email"));
        scopes.add(new Scope("profile"));
        // GoogleSignInAccount's own factory (id, idToken, email, displayName, givenName, familyName,
        // photoUrl, expiration in seconds, obfuscated identifier, granted scopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, "stand-in-id-token", email,
                givenName + " " + familyName, givenName, familyName, null,
                System.currentTimeMillis() / 1000 + 3600, "stand-in-" + id, scopes);
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", account);
        data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return data;
    }
}
