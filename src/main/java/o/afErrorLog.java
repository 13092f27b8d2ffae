/*
 * Binds validateAndLogInAppPurchase to afInfoLog.INSTANCE; both constructors pass that shared
 * instance to the superclass.
 */
package o;

public final class afErrorLog extends validateAndLogInAppPurchase<afInfoLog, afErrorLog> {
    afErrorLog(getLayoutResource marker) {
        super(afInfoLog.INSTANCE);
    }

    private afErrorLog() {
        super(afInfoLog.INSTANCE);
    }
}
