/*
 * Companion type bound to onValidateInApp.INSTANCE; the package-level constructor ignores its
 * argument and delegates to the private one.
 */
package o;

public final class onValidateInAppFailure extends validateAndLogInAppPurchase<onValidateInApp, onValidateInAppFailure> {
    private onValidateInAppFailure() {
        super(onValidateInApp.INSTANCE);
    }

    onValidateInAppFailure(getLayoutResource resource) {
        this();
    }
}
