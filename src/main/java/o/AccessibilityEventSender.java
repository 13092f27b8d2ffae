/*
 * Gets a handler for the month, cast to ItemLocale, and gives the month to that handler.
 */
package o;

public final class AccessibilityEventSender {
    public static final void announce(Month month) {
        FocusNodeUtils.forLocale((ItemLocale) month).getHandler().handle(month);
    }
}
