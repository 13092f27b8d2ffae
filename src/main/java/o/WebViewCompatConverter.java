/*
 * Adapts framework WebView objects to and from the support-library boundary through one
 * WebkitToCompatConverterBoundaryInterface. Each method makes a single converter call: framework
 * WebResourceError and SafeBrowsingResponse objects become InvocationHandler delegates, and the
 * unwrap methods go back. wrapSettings also turns the handler returned for WebSettings into a
 * WebSettingsBoundaryInterface and wraps it in WebSettingsWrapper.
 */
package o;

import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebViewCompatConverter {
    private final WebkitToCompatConverterBoundaryInterface converter;

    public WebViewCompatConverter(WebkitToCompatConverterBoundaryInterface converter) {
        this.converter = converter;
    }

    public WebSettingsWrapper wrapSettings(WebSettings webSettings) {
        // castToSuppLibClass presents the converter's InvocationHandler as a
        // WebSettingsBoundaryInterface, which WebSettingsWrapper then holds.
        return new WebSettingsWrapper(org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebSettingsBoundaryInterface.class, this.converter.convertSettings(webSettings)));
    }

    public InvocationHandler convertWebResourceError(WebResourceError error) {
        return this.converter.convertWebResourceError(error);
    }

    public WebResourceError unwrapWebResourceError(InvocationHandler delegate) {
        // The converter method is overloaded, and the argument type picks the direction; the
        // result comes back as Object and is cast to the framework type.
        return (WebResourceError) this.converter.convertWebResourceError(delegate);
    }

    public InvocationHandler convertSafeBrowsingResponse(SafeBrowsingResponse response) {
        return this.converter.convertSafeBrowsingResponse(response);
    }

    public SafeBrowsingResponse unwrapSafeBrowsingResponse(InvocationHandler delegate) {
        // The cast throws ClassCastException if the converter returns anything other than a
        // SafeBrowsingResponse.
        return (SafeBrowsingResponse) this.converter.convertSafeBrowsingResponse(delegate);
    }
}
