/*
 * Returns the shared getConversationPersonMap singleton as loadProperties; also holds a
 * getBrazeExtras created at class load.
 */
package o;

public final class getContentText {
    private static final setCustomData<getContentText> values = new getBrazeExtras();

    public static loadProperties cancel() {
        return getConversationPersonMap.INotificationSideChannel;
    }
}
