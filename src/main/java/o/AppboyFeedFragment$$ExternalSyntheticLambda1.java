/*
 * cancelAll returns the loadProperties stored in
 * AppboyFeedFragment$$ExternalSyntheticLambda4.values, reading that static field on each call.
 */
package o;

public final class AppboyFeedFragment$$ExternalSyntheticLambda1 {
    private static final setCustomData<AppboyFeedFragment$$ExternalSyntheticLambda1> INotificationSideChannel = new AppboyFeedFragment$$ExternalSyntheticLambda2();

    public static loadProperties cancelAll() {
        return AppboyFeedFragment$$ExternalSyntheticLambda4.values;
    }
}
