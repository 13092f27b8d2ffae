/*
 * cancel returns the loadProperties singleton from AppboyFeedFragment$$ExternalSyntheticLambda5,
 * and the static cancelAll field holds a Lambda3 instance.
 */
package o;

public final class AppboyFeedFragment$FeedGestureListener {
    private static final setCustomData<AppboyFeedFragment$FeedGestureListener> cancelAll = new AppboyFeedFragment$$ExternalSyntheticLambda3();

    public static loadProperties cancel() {
        return AppboyFeedFragment$$ExternalSyntheticLambda5.INotificationSideChannel;
    }
}
