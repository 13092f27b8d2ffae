/*
 * Looks up a query-parameter value for a URI through a callback map keyed by the URI's string
 * form.
 */
package app;

import android.net.Uri;

public final class UrlQueryParameterResolver {

    private final UrlQueryParameterCallback callbacksByUrl;

    UrlQueryParameterResolver(UrlQueryParameterCallback urlQueryParameterCallbacksByUrl) {
        this.callbacksByUrl = urlQueryParameterCallbacksByUrl;
    }

    public final String resolveQueryParameter(Uri uri, String uriPattern, String requestingUrl, String parameterName) {
        // A null uri, or no entry for its string form, yields null rather than an exception.
        if (uri == null) {
            return null;
        }
        String uriString = uri.toString();
        UrlQueryParameterCallback queryParameterForUrlCallback = (UrlQueryParameterCallback) this.callbacksByUrl.get(uriString);
        if (queryParameterForUrlCallback == null) {
            return null;
        }
        // String.valueOf turns a null parameterName into the text "null", so the key passed to get
        // is never null.
        return (String) queryParameterForUrlCallback.get("".concat(String.valueOf(parameterName)));
    }
}
