/*
 * A route resolver. interceptRequest delegates to RouteResolvers.resolveRoutes, passing itself
 * along with the uri and map, and getRoutes returns a route table built by a static helper.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class Validator implements RouteResolver {
   @Override
   public RouteResult[] interceptRequest(Uri uri, Map map) {
      return RouteResolvers.resolveRoutes(this, uri, map);
   }

   @Override
   public final RouteResult[] getRoutes() {
      return AppleWatchData.routeTable();
   }
}
