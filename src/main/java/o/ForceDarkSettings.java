/*
 * Sets WebView force-dark options on a WebSettings, preferring the platform setter, falling back
 * to a SettingsAdapter from SettingsConverterProvider, and otherwise throwing the exception from
 * WebFeature.unsupportedException().
 */
package o;

import android.webkit.WebSettings;

public class ForceDarkSettings  {
    public static void setForceDark(WebSettings settings, int n) {
        // The framework check comes first, so the adapter path runs only when the platform lacks
        // the setter but the WebView package supports the feature.
        if (WebFeature.FORCE_DARK.isSupportedByFramework()) {
            settings.setForceDark(n);
        } else if (WebFeature.FORCE_DARK.isSupportedByWebView()) {
            resolveForceDarkHelper(settings).setForceDark(n);
        } else {
            throw WebFeature.unsupportedException();
        }
    }

    public static void setForceDarkStrategy(WebSettings settings, int n) {
        if (WebFeature.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            resolveForceDarkHelper(settings).setForceDarkStrategy(n);
        } else {
            throw WebFeature.unsupportedException();
        }
    }

    private static SettingsAdapter resolveForceDarkHelper(WebSettings webSettings) {
        return SettingsConverterProvider.getConverter().convertSettings(webSettings);
    }
}
