/*
 * Holds a Uri as an AccessibilityNodeInfoCompat$RangeInfoCompat and returns it from
 * INotificationSideChannel().
 */
package o;

import android.net.Uri;

public final class getContentMimeTypes implements AccessibilityNodeInfoCompat$RangeInfoCompat {
    private Uri cancel;

    public final Uri INotificationSideChannel() {
        return this.cancel;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null uri as the text null instead of throwing.
        return "UriImageProvider(uri='" + this.cancel + "')";
    }
}
