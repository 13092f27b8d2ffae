/*
 * Reports the measurement flag "measurement.integration.disable_firebase_instance_id", registered
 * with default false, through valueOf; cancel always returns true.
 */
package o;

public final class FirebaseInstanceIdFlag implements InAppMessageHtmlView {
    public static final getApplicationIconResourceId disableFirebaseInstanceId = new BrazeBootReceiver(RedirectActivity.cancelAll("com.google.android.gms.measurement")).valueOf().INotificationSideChannel("measurement.integration.disable_firebase_instance_id", false);

    @Override
    public final boolean valueOf() {
        return ((Boolean) disableFirebaseInstanceId.values()).booleanValue();
    }

    @Override
    public final boolean cancel() {
        return true;
    }
}
