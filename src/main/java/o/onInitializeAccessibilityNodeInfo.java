/*
 * Static helper whose cancel ignores its event argument and always returns null.
 */
package o;

public final class onInitializeAccessibilityNodeInfo {

    public static Object cancel(onRequestSendAccessibilityEvent event) {
        return null;
    }
}
