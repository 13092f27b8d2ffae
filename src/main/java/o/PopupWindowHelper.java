/*
 * Static pass-throughs to PopupWindow, split across two nested classes. Each public method hands
 * its arguments unchanged to the PopupWindow method with the same name.
 */
package o;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowHelper {
    /**
     * Gravity aligns the popup to the anchor view, and the x and y offsets are then applied to
     * that position.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View view, int xOffset, int yOffset, int gravity) {
        ShowAsDropDownImpl.showAsDropDown(popupWindow, view, xOffset, yOffset, gravity);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        OverlapImpl.setOverlapAnchor(popupWindow, overlapAnchor);
    }

    /**
     * The layout type is a WindowManager.LayoutParams window type value.
     */
    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        OverlapImpl.setWindowLayoutType(popupWindow, layoutType);
    }

    static class ShowAsDropDownImpl {
        static void showAsDropDown(PopupWindow popupWindow, View view, int xOffset, int yOffset, int gravity) {
            popupWindow.showAsDropDown(view, xOffset, yOffset, gravity);
        }
    }

    static class OverlapImpl {
        static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
