/*
 * Implements toPeriodFrom by delegation: interceptRequest hands itself, the Uri and the map to
 * getAllFunctions.resolveRoutes, and the other method returns the array from
 * addRendererStateListenerlambda3.access$5300.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class TooManyBitmapsException implements toPeriodFrom {
    @Override // o.toPeriodFrom
    public copyBackForwardList[] interceptRequest(Uri uri, Map map) {
        return getAllFunctions.resolveRoutes(this, uri, map);
    }

    @Override // o.toPeriodFrom
    public final copyBackForwardList[] BuiltInFictitiousFunctionClassFactory() {
        return addRendererStateListenerlambda3.access$5300();
    }
}
