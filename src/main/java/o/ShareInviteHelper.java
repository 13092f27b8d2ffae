/*
 * Looks up a string in two levels: the URI's text selects an inner onQueueChanged, and the
 * fragment string selects the value within it.
 */
package o;

import android.net.Uri;

public final class ShareInviteHelper {
    private final onQueueChanged lookup;

    /**
     * A null uri, or no inner entry for its text, returns null; a null fragment is looked up under
     * the key "null", the text String.valueOf gives it.
     */
    public final String getValue(Uri uri, String path, String query, String fragment) {
        String str = null;
        if (uri != null) {
            String uri2 = uri.toString();
            onQueueChanged onqueuechanged = (onQueueChanged) this.lookup.get(uri2);
            if (onqueuechanged != null) {
                str = (String) onqueuechanged.get("".concat(String.valueOf(fragment)));
            }
        }
        return str;
    }

    ShareInviteHelper(onQueueChanged lookup) {
        this.lookup = lookup;
    }
}
