/*
 * Wraps a web resource error held either as a framework WebResourceError or as a proxy of the
 * WebView boundary interface, and answers getErrorCode and getDescription from whichever side
 * WebViewFeatureSupport reports as supported. Each constructor fills one of the two fields; the
 * private getters build the other on first use through WebViewGlue's converter and cache it.
 */
package o;

import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class WebResourceErrorAdapter extends WebResourceErrorBase {
    private org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface mBoundaryInterface;
    private WebResourceError mError;

    public WebResourceErrorAdapter(WebResourceError webResourceError) {
        this.mError = webResourceError;
    }

    public WebResourceErrorAdapter(InvocationHandler invocationHandler) {
        this.mBoundaryInterface = BoundaryProxies.create(org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface.class, invocationHandler);
    }

    private WebResourceError getFrameworkError() {
        // Converts lazily from the boundary proxy's handler; later calls reuse the cached
        // framework error.
        if (this.mError == null) {
            this.mError = WebViewGlue.getConverter().toWebResourceError(Proxy.getInvocationHandler(this.mBoundaryInterface));
        }
        return this.mError;
    }

    private org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface getBoundaryInterface() {
        if (this.mBoundaryInterface == null) {
            this.mBoundaryInterface = BoundaryProxies.create(org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface.class, WebViewGlue.getConverter().toInvocationHandler(this.mError));
        }
        return this.mBoundaryInterface;
    }

    @Override // o.WebResourceErrorBase
    public int getErrorCode() {
        // Framework support is checked first, so the boundary proxy is built only when the
        // framework lacks the feature; with neither, the exception from unsupportedOperation is
        // thrown.
        if (WebViewFeatureSupport.WEB_RESOURCE_ERROR_GET_CODE.isSupportedByFramework()) {
            return getFrameworkError().getErrorCode();
        }
        if (WebViewFeatureSupport.WEB_RESOURCE_ERROR_GET_CODE.isSupportedByWebView()) {
            return getBoundaryInterface().getErrorCode();
        }
        throw WebViewFeatureSupport.unsupportedOperation();
    }

    @Override // o.WebResourceErrorBase
    public CharSequence getDescription() {
        if (WebViewFeatureSupport.WEB_RESOURCE_ERROR_GET_DESCRIPTION.isSupportedByFramework()) {
            return getFrameworkError().getDescription();
        }
        if (WebViewFeatureSupport.WEB_RESOURCE_ERROR_GET_DESCRIPTION.isSupportedByWebView()) {
            return getBoundaryInterface().getDescription();
        }
        throw WebViewFeatureSupport.unsupportedOperation();
    }
}
