/*
 * Implements e5 by forwarding both methods to ExtractorSpecFactory; values() also passes this
 * instance along with the Uri and map.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsDelegate implements e5 {
    @Override
    public final ExtractorSpec[] valueOf() {
        return ExtractorSpecFactory.valueOf();
    }

    @Override
    public ExtractorSpec[] values(Uri uri, Map map) {
        return ExtractorSpecFactory.cancelAll(this, uri, map);
    }
}
