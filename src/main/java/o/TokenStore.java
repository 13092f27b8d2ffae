/*
 * Persists one StoredToken in the preferences from PreferencesProvider under a single fixed key,
 * as Base64 text of its byte form. Saving null removes the key, and loading when the key is absent
 * returns null.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class TokenStore implements TokenStorage {
    private final Context appContext;

    public TokenStore(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void save(StoredToken token) {
        SharedPreferences preferences = PreferencesProvider.getPreferences(this.appContext);
        if (token == null) {
            preferences.edit().remove("SharedPreferencesTokenStore.TOKEN").apply();
            return;
        }
        // Flags 3 combine Base64 NO_PADDING and NO_WRAP, and load must decode with the same flags.
        preferences.edit().putString("SharedPreferencesTokenStore.TOKEN", Base64.encodeToString(token.toBytes(), 3)).apply();
    }

    @Override
    public StoredToken load() {
        String string = PreferencesProvider.getPreferences(this.appContext).getString("SharedPreferencesTokenStore.TOKEN", null);
        if (string == null) {
            return null;
        }
        return StoredToken.fromBytes(Base64.decode(string, 3));
    }
}
