/*
 * Route entry factory that passes request interception to RouteEntryFactories.resolveRoutes with
 * itself as owner, and takes its entries from RouteEntryDefaults.createDefaultEntries.
 */
package app;

import android.net.Uri;

import java.util.Map;

public final class DefaultRouteEntryFactory implements RouteEntryFactory {
    @Override
    public RouteEntry[] interceptRequest(Uri uri, Map headers) {
        return RouteEntryFactories.resolveRoutes(this, uri, headers);
    }

    @Override
    public final RouteEntry[] createEntries() {
        return RouteEntryDefaults.createDefaultEntries();
    }
}
