/*
 * Exposes one boolean flag, built once at class load from a namespace string, a flag key and true;
 * values() unboxes its current value.
 */
package o;

public final class ClientSessionIdFlag implements InAppMessageFullView$$ExternalSyntheticLambda0 {
    public static final FlagValue sessionIdEnabled = new BrazeBootReceiver(RedirectActivity.cancelAll("com.google.android.gms.measurement")).cancel().valueOf().INotificationSideChannel("measurement.sessionid.enable_client_session_id", true);

    @Override
    public final boolean values() {
        return ((Boolean) sessionIdEnabled.getValue()).booleanValue();
    }
}
