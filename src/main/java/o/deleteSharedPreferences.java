/*
 * Implements toPeriodFrom. routes() returns the array from dumpStack.access$12300, and
 * interceptRequest passes itself, the Uri and the map to getAllFunctions.resolveRoutes.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class deleteSharedPreferences implements toPeriodFrom {
    @Override
    public final copyBackForwardList[] routes() {
        return dumpStack.access$12300();
    }

    @Override
    public copyBackForwardList[] interceptRequest(Uri uri, Map map) {
        return getAllFunctions.resolveRoutes(this, uri, map);
    }
}
