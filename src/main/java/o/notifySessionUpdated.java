/*
 * Wraps a WebView safe-browsing response that exists either as a framework SafeBrowsingResponse or
 * as a boundary-interface proxy, converting lazily between the two through WebViewGlue. Each
 * constructor fills one field, and the other is built on first use. showInterstitial uses the
 * framework object when WebViewCapability reports framework support. Otherwise it uses the
 * boundary proxy if the WebView supports the feature, and if neither does it throws the
 * capability's unsupported error.
 */
package o;

import android.webkit.SafeBrowsingResponse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import app.BoundaryProxies;
import app.SafeBrowsingResponseBase;
import app.WebViewCapability;
import app.WebViewGlue;

public class notifySessionUpdated extends SafeBrowsingResponseBase
{
    private org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface boundaryInterface;
    private SafeBrowsingResponse response;
    
    public notifySessionUpdated(final SafeBrowsingResponse response) {
        this.response = response;
    }
    
    public notifySessionUpdated(final InvocationHandler invocationHandler) {
        this.boundaryInterface = BoundaryProxies.newProxy(org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface.class, invocationHandler);
    }
    
    private org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface boundary() {
        if (this.boundaryInterface == null) {
            this.boundaryInterface = BoundaryProxies.newProxy(org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface.class, WebViewGlue.converter().toInvocationHandler(this.response));
        }
        return this.boundaryInterface;
    }
    
    private SafeBrowsingResponse frameworkResponse() {
        if (this.response == null) {
            // Converts the proxy's invocation handler into a framework response and caches it, so
            // later calls reuse it.
            this.response = WebViewGlue.converter().toSafeBrowsingResponse(Proxy.getInvocationHandler(this.boundaryInterface));
        }
        return this.response;
    }
    
    @Override
    public void showInterstitial(final boolean b) {
        final WebViewCapability feature = WebViewCapability.SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL;
        if (feature.supportedByFramework()) {
            this.frameworkResponse().showInterstitial(b);
        }
        else {
            if (!feature.supportedByWebView()) {
                throw WebViewCapability.unsupportedError();
            }
            this.boundary().showInterstitial(b);
        }
    }
}
