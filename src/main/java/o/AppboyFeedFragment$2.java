/*
 * valueOf returns the loadProperties held in AppboyWebViewActivity.INotificationSideChannel,
 * reading it on each call.
 */
package o;

public final class AppboyFeedFragment$2 {
    private static final setCustomData<AppboyFeedFragment$2> factory = new AppboyFeedFragment$1();

    public static loadProperties valueOf() {
        return AppboyWebViewActivity.INotificationSideChannel;
    }
}
