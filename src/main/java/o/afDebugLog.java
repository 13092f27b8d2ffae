/*
 * Binds validateAndLogInAppPurchase to the shared AFKeystoreWrapper.INSTANCE; both constructors
 * hand that one instance to the superclass.
 */
package o;

public final class afDebugLog extends validateAndLogInAppPurchase<AFKeystoreWrapper, afDebugLog> {
    afDebugLog(getLayoutResource marker) {
        super(AFKeystoreWrapper.INSTANCE);
    }

    private afDebugLog() {
        super(AFKeystoreWrapper.INSTANCE);
    }
}
