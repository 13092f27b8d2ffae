/*
 * Static accessor that returns the window from the shared PopupWindowHolder instance.
 */
package o;

public final class PopupWindowAccess {
    public static final PopupWindowHolder getPopupWindow() {
        return PopupWindowHolder.instance.window();
    }
}
