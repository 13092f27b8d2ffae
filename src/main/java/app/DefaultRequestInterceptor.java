/*
 * Supplies routes from a shared route table and passes itself, the URI and the parameter map to
 * RouteResolver for resolution.
 */
package app;

import android.net.Uri;

import java.util.Map;

public final class DefaultRequestInterceptor implements RequestInterceptor {
    @Override
    public final Route[] getRoutes() {
        return RouteTables.access$5300();
    }

    @Override
    public Route[] interceptRequest(Uri uri, Map map) {
        return RouteResolver.resolveRoutes(this, uri, map);
    }
}
