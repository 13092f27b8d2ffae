/*
 * Applies force-dark settings to a WebSettings. It uses the platform setter when the feature
 * reports framework support, falls back to the WebView adapter, and throws when neither route
 * exists.
 */
package common;

import android.webkit.WebSettings;

public class ForceDarkSupport {
    public static void setForceDark(WebSettings settings, int i) {
        MediaTransferReceiver mediaTransferReceiver = MediaTransferReceiver.FORCE_DARK;
        // valueOf() selects the direct WebSettings call; the strategy setter below has only the
        // adapter route.
        if (mediaTransferReceiver.valueOf()) {
            settings.setForceDark(i);
        } else if (mediaTransferReceiver.isSupportedByWebView()) {
            getAdapter(settings).valueOf(i);
        } else {
            throw MediaTransferReceiver.unsupportedOperation();
        }
    }

    public static void setForceDarkStrategy(WebSettings webSettings, int i) {
        if (MediaTransferReceiver.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            getAdapter(webSettings).values(i);
            return;
        }
        throw MediaTransferReceiver.unsupportedOperation();
    }

    private static WebSettingsAdapter getAdapter(WebSettings webSettings) {
        return WebViewGlue.valueOf().valueOf(webSettings);
    }
}
