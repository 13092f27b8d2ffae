/*
 * Hands both toPeriodFrom methods to static helpers, passing itself, the URI and headers to
 * getAllFunctions.aHS_.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class RouteInterceptor implements toPeriodFrom {
    @Override
    public copyBackForwardList[] aJR_(Uri uri, Map headers) {
        return getAllFunctions.aHS_(this, uri, headers);
    }

    @Override
    public final copyBackForwardList[] BuiltInFictitiousFunctionClassFactory() {
        return initSoSources.access$5300();
    }
}
