/*
 * Reads the stored default Google sign-in account from a private SharedPreferences file. The
 * lookup takes two reads: the default entry holds an id, and the entry keyed by buildKey of that
 * id holds the account's JSON text. A static lock guards the lazily created singleton, and a
 * per-instance lock wraps each preference read.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInAccountStore {
    private static final Lock instanceLock = new ReentrantLock();
    private static SignInAccountStore instance;
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences prefs;

    /**
     * Joins the prefix and the id with a colon, so ("googleSignInAccount", "42") gives
     * "googleSignInAccount:42".
     */
    private static final String buildKey(String str, String str2) {
        return str + ":" + str2;
    }

    public GoogleSignInAccount getSignInAccount() {
        GoogleSignInAccount googleSignInAccount = null;
        String string = getString("defaultGoogleSignInAccount");
        // TextUtils.isEmpty is true for both null and "", so a missing or empty default returns
        // null without a second read.
        if (!TextUtils.isEmpty(string)) {
            string = getString(SignInAccountStore.buildKey("googleSignInAccount", string));
            if (string != null) {
                try {
                    // Malformed JSON is swallowed, and the method returns null just as it does for
                    // a missing entry.
                    googleSignInAccount = GoogleSignInAccount.zab(string);
                } catch (JSONException e) {
                }
            }
        }
        return googleSignInAccount;
    }

    SignInAccountStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInAccountStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is kept, so the singleton does not hold on to whatever
                // shorter-lived context the caller passed in.
                instance = new SignInAccountStore(context.getApplicationContext());
            }
            SignInAccountStore signInAccountStore = instance;
            return signInAccountStore;
        } finally {
            instanceLock.unlock();
        }
    }

    protected final String getString(String str) {
        this.lock.lock();
        try {
            String string = this.prefs.getString(str, null);
            return string;
        } finally {
            this.lock.unlock();
        }
    }
}
