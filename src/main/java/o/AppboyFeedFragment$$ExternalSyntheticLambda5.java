/*
 * Singleton loadProperties kept in INotificationSideChannel and returned by
 * AppboyFeedFragment$FeedGestureListener.cancel().
 */
package o;

final class AppboyFeedFragment$$ExternalSyntheticLambda5 implements loadProperties {
    static final loadProperties INotificationSideChannel = new AppboyFeedFragment$$ExternalSyntheticLambda5();

    private AppboyFeedFragment$$ExternalSyntheticLambda5() {
    }
}
