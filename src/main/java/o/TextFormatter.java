/*
 * Declares a static format method that takes a notification entry and a resource formatter.
 */
package o;

public final class TextFormatter {
    public static CharSequence format(NotificationFeed.Entry currentNotification, ResourceFormatter resourceLanguageFormatter) {
        return null;
    }
}
