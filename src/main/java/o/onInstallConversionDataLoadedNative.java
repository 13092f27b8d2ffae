/*
 * Builder subclass of validateAndLogInAppPurchase seeded with the shared
 * onDeepLinkingNative.instance. The package-visible constructor ignores its argument and defers to
 * the private one.
 */
package o;

public final class onInstallConversionDataLoadedNative extends validateAndLogInAppPurchase<onDeepLinkingNative, onInstallConversionDataLoadedNative> {
    onInstallConversionDataLoadedNative(getLayoutResource resource) {
        this();
    }

    private onInstallConversionDataLoadedNative() {
        super(onDeepLinkingNative.instance);
    }
}
