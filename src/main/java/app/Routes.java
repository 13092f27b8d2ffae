/*
 * Returns route arrays: emptyRoutes returns a new zero-length array, while resolveRoutes returns
 * source.routes() and ignores uri and map.
 */
package app;

import android.net.Uri;

import java.util.Map;

public final class Routes {

    static {
        RouteSource source = RouteSource.DEFAULT;
    }

    public static Route[] emptyRoutes() {
        return new Route[0];
    }

    public static Route[] resolveRoutes(RouteSource source, Uri uri, Map map) {
        return source.routes();
    }
}
