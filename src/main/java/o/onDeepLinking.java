/*
 * Both constructors pass the shared onInstallConversionFailureNative.INSTANCE upward; the resource
 * argument is not used.
 */
package o;

public final class onDeepLinking extends validateAndLogInAppPurchase<onInstallConversionFailureNative, onDeepLinking> {
    private onDeepLinking() {
        super(onInstallConversionFailureNative.INSTANCE);
    }

    onDeepLinking(getLayoutResource resource) {
        super(onInstallConversionFailureNative.INSTANCE);
    }
}
