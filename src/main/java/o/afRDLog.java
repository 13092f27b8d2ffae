/*
 * Binds validateAndLogInAppPurchase to AppsFlyer2dXConversionCallback.INSTANCE; both constructors
 * pass that single shared instance to the superclass.
 */
package o;

public final class afRDLog extends validateAndLogInAppPurchase<AppsFlyer2dXConversionCallback, afRDLog> {
    afRDLog(getLayoutResource marker) {
        super(AppsFlyer2dXConversionCallback.INSTANCE);
    }

    private afRDLog() {
        super(AppsFlyer2dXConversionCallback.INSTANCE);
    }
}
