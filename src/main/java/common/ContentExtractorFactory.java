/*
 * Supplies ContentExtractor arrays, either as a fixed set or chosen per request from a Uri and a
 * map of string lists.
 */
package common;

import android.net.Uri;

import java.util.Map;

public interface ContentExtractorFactory {
    public static final ContentExtractorFactory DEFAULT = new DefaultContentExtractorFactory();

    ContentExtractor[] getInterceptors();

    ContentExtractor[] interceptRequest(Uri uri, Map<String, java.util.List<String>> map);
}
