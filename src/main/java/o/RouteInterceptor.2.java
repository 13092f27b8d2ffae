/*
 * An interceptRequest whose resolveUri forwards itself, the Uri and the map to
 * getAllFunctions.resolveUriFor, and whose other method returns the array from objectsEquals.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class RouteInterceptor
  implements interceptRequest
{
  @Override
  public final copyBackForwardList[] BuiltInFictitiousFunctionClassFactory()
  {
    return objectsEquals.access$5300();
  }
  
  @Override
  public copyBackForwardList[] resolveUri(Uri uri, Map map)
  {
    return getAllFunctions.resolveUriFor(this, uri, map);
  }
}
