/*
 * Supplies a default route array from RouteRegistry and resolves routes for a URI and map through
 * RouteResolver, passing itself in.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultRouteInterceptor implements RouteInterceptor {
    @Override
    public final Route[] defaultRoutes() {
        return RouteRegistry.access$5300();
    }

    @Override
    public Route[] interceptRequest(Uri uri, Map map) {
        return RouteResolver.resolveRoutes(this, uri, map);
    }
}
