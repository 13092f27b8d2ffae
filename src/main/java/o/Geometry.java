/*
 * Answers a route request by passing itself, the Uri and the map to RouteResolver, and lists every
 * route from RouteRegistry.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class Geometry implements RequestInterceptor {
    @Override
    public Route[] interceptRequest(Uri uri, Map map) {
        Route[] resolveRoutes = RouteResolver.resolveRoutes(this, uri, map);
        return resolveRoutes;
    }

    @Override
    public final Route[] getRoutes() {
        Route[] routeArr = RouteRegistry.allRoutes();
        return routeArr;
    }
}
