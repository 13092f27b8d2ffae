/*
 * toPeriodFrom implementation that hands both calls to static helpers: interceptRequest passes
 * itself, the Uri and the map to getAllFunctions.resolveRoutes.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class RecyclerViewOnChildAttachStateChangeListener implements toPeriodFrom {
    @Override
    public final copyBackForwardList[] interceptRequest(Uri uri, Map map) {
        return getAllFunctions.resolveRoutes(this, uri, map);
    }

    @Override
    public final copyBackForwardList[] BuiltInFictitiousFunctionClassFactory() {
        // The result comes straight from accessonNewIntent.access$5300 with no per-instance state.
        return accessonNewIntent.access$5300();
    }
}
