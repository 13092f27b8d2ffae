/*
 * Binds validateAndLogInAppPurchase to afWarnLog.INSTANCE; the marker constructor ignores its
 * argument and passes the same singleton.
 */
package o;

public final class afErrorLogForExcManagerOnly extends validateAndLogInAppPurchase<afWarnLog, afErrorLogForExcManagerOnly> {
    afErrorLogForExcManagerOnly(getLayoutResource marker) {
        super(afWarnLog.INSTANCE);
    }

    private afErrorLogForExcManagerOnly() {
        super(afWarnLog.INSTANCE);
    }
}
