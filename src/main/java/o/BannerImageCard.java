/*
 * Keeps one sender id for each installation and stamps it onto every message built in bind, which
 * then goes to the lookup as an event. The id is read from shared preferences at construction; if
 * it is absent, a random UUID is made and stored, so later instances built from the same
 * preferences reuse it. The long given to create picks which of two event factories bind uses.
 */
package o;

import android.content.SharedPreferences;

import java.util.UUID;

public final class BannerImageCard
{
    private final String clientSenderId;
    private final StableIdStorage$IsolatedStableIdStorage$WrapperStableIdLookup<AppboyInAppMessageWebView> lookup;
    /**
     * Set to 1 when the creation long is zero and to 2 for any other value, including negative
     * ones; bind checks it against 1.
     */
    private final int mode;
    
    private BannerImageCard(final SharedPreferences sharedPreferences, final StableIdStorage$IsolatedStableIdStorage$WrapperStableIdLookup<AppboyInAppMessageWebView> lookup, final long n) {
        this.lookup = lookup;
        String clientSenderId;
        if ((clientSenderId = sharedPreferences.getString("client_sender_id", (String)null)) == null) {
            clientSenderId = UUID.randomUUID().toString();
            // apply() writes in the background; storing the new id is what lets later instances
            // find it instead of making another UUID.
            sharedPreferences.edit().putString("client_sender_id", clientSenderId).apply();
        }
        this.clientSenderId = clientSenderId;
        int mode;
        if (n == 0L) {
            mode = 1;
        }
        else {
            mode = 2;
        }
        this.mode = mode;
    }
    
    public static BannerImageCard create(final SharedPreferences sharedPreferences, final StableIdStorage$IsolatedStableIdStorage$WrapperStableIdLookup<AppboyInAppMessageWebView> lookup, final long n) {
        return new BannerImageCard(sharedPreferences, lookup, n);
    }
    
    public final void bind(final AppboyInAppMessageWebView view, final int n) {
        final AppboyInAppMessageImmersiveBaseView builder = AppboyInAppMessageWebView.valueOf(view);
        // The builder made from the view gets the stored sender id before cancelAll() turns it
        // into the message used below.
        builder.valueOf(this.clientSenderId);
        final AppboyInAppMessageWebView message = (AppboyInAppMessageWebView)builder.cancelAll();
        SortedList$BatchedCallback event;
        if (this.mode != 1) {
            // The int is passed on less one in both branches, so n = 3 gives 2.
            event = SortedList$BatchedCallback.valueOf(n - 1, message);
        }
        else {
            event = SortedList$BatchedCallback.create(n - 1, message);
        }
        // The event goes through Preconditions.values before it is sent, so sending comes second.
        Preconditions.values(event);
        this.lookup.send(event);
    }
}
