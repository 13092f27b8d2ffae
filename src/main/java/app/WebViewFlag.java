/*
 * Reports a boolean flag whose value object is built once at class load with default false;
 * isEnabled() resolves it on each call.
 */
package app;

public final class WebViewFlag implements FlagProvider {
    public static final FlagValue clickIdentifierControl;

    static {
        clickIdentifierControl = new BrazeBootReceiver(RedirectActivity.packageFlags("com.google.android.gms.measurement")).flags().flag("measurement.service.click_identifier_control", false);
    }

    @Override
    public final boolean isEnabled() {
        return (boolean) WebViewFlag.clickIdentifierControl.resolve();
    }
}
