/*
 * Singleton loadProperties: the private constructor leaves INotificationSideChannel as the only
 * instance.
 */
package o;

final class getConversationPersonMap implements loadProperties {
    static final loadProperties INotificationSideChannel = new getConversationPersonMap();

    private getConversationPersonMap() {
    }
}
