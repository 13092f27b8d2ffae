/*
 * Returns the shared getConversationReplyPersonId singleton as loadProperties; it also keeps a
 * getConversationMessages instance created when the class loads.
 */
package o;

public final class getConversationShortcutId {
    private static final setCustomData<getConversationShortcutId> values = new getConversationMessages();

    public static loadProperties INotificationSideChannel() {
        return getConversationReplyPersonId.values;
    }
}
