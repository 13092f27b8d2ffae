/*
 * Single loadProperties instance kept in INotificationSideChannel; the private constructor
 * prevents others being created.
 */
package o;

final class AppboyWebViewActivity implements loadProperties {
    static final loadProperties INotificationSideChannel = new AppboyWebViewActivity();

    private AppboyWebViewActivity() {
    }
}
