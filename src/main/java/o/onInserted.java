/*
 * Adapter that turns an HttpUrl into its string form. The generic entry point ignores the
 * onRangeChanged argument.
 */
package o;

import okhttp3.HttpUrl;

public final class onInserted implements AdapterListUpdateCallback {
    @Override // o.AdapterListUpdateCallback
    public Object INotificationSideChannel(Object obj, onRangeChanged changed) {
        // Any argument that is not an HttpUrl fails this cast with ClassCastException.
        return urlToString((HttpUrl) obj, changed);
    }

    public String urlToString(HttpUrl httpUrl, onRangeChanged changed) {
        return httpUrl.toString();
    }
}
