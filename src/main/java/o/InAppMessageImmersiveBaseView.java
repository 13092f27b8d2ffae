/*
 * Reports the measurement flag retrieve_deeplink_from_bow_2, which defaults to true and is created
 * once at class load through a factory scoped to the measurement package; isEnabled unboxes its
 * current value.
 */
package o;

public final class InAppMessageImmersiveBaseView implements InAppMessageHtmlFullView {
    public static final Flag retrieveDeeplinkFromBow = new BrazeBootReceiver(RedirectActivity.forPackage("com.google.android.gms.measurement")).factory().createFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) retrieveDeeplinkFromBow.get();
    }
}
