/*
 * Static helpers that forward popup settings and drop-down display straight to PopupWindow,
 * through two nested holder classes. PopupImpl wraps the overlap-anchor and window-layout-type
 * setters and getters. ShowAsDropDownImpl wraps the showAsDropDown call. The outer class exposes
 * only the setters and the drop-down call.
 */
package app;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowHelper {
    public static void setOverlapAnchor(PopupWindow popupWindow, boolean z) {
        PopupImpl.setOverlapAnchor(popupWindow, z);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int i) {
        PopupImpl.setWindowLayoutType(popupWindow, i);
    }

    /**
     * i and i2 are the x and y offsets and i3 is the gravity, as PopupWindow.showAsDropDown(View,
     * int, int, int) defines them.
     */
    public static void showDropDown(PopupWindow popupWindow, View view, int i, int i2, int i3) {
        ShowAsDropDownImpl.showAsDropDown(popupWindow, view, i, i2, i3);
    }

    static class ShowAsDropDownImpl {
        static void showAsDropDown(PopupWindow popupWindow, View view, int i, int i2, int i3) {
            popupWindow.showAsDropDown(view, i, i2, i3);
        }
    }

    static class PopupImpl {
        static void setOverlapAnchor(PopupWindow popupWindow, boolean z) {
            popupWindow.setOverlapAnchor(z);
        }

        /**
         * The getters are reachable only inside the package, through PopupImpl.
         */
        static boolean getOverlapAnchor(PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        static void setWindowLayoutType(PopupWindow popupWindow, int i) {
            popupWindow.setWindowLayoutType(i);
        }

        static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }
    }
}
