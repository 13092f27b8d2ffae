/*
 * Reads the "exo_len" length (-1 when absent) and the "exo_redir" URI (null when absent) from a
 * CacheReader.
 */
package o;

import android.net.Uri;

public final class ContentMetadataUtil {
    public static long getContentLength(CacheReader CacheReader) {
        return CacheReader.get("exo_len", -1L);
    }

    public static Uri getRedirectedUri(CacheReader CacheReader) {
        String uriString = CacheReader.get("exo_redir", null);
        return uriString != null ? Uri.parse(uriString) : null;
    }
}
