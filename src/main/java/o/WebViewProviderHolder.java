/*
 * Adapts a Chromium support-library WebView provider factory to WebViewFactoryBridge: the feature
 * list passes straight through, and the converter is cast to its boundary interface via
 * BoundaryReflection.castTo.
 */
package o;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebViewProviderHolder implements WebViewFactoryBridge {
    /**
     * Package-private and not final, so code in the same package can replace the provider after
     * construction.
     */
    WebViewProviderFactoryBoundaryInterface provider;

    public WebViewProviderHolder(WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface) {
        this.provider = webViewProviderFactoryBoundaryInterface;
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The provider returns an untyped object; castTo gives back the boundary interface the
        // bridge expects.
        return BoundaryReflection.castTo(WebkitToCompatConverterBoundaryInterface.class, this.provider.getWebkitToCompatConverter());
    }

    @Override
    public String[] getSupportedFeatures() {
        return this.provider.getSupportedFeatures();
    }
}
