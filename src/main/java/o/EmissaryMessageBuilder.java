/*
 * Sets a view's bounds through View.setLeftTopRightBottom; after the first NoSuchMethodError the
 * shared static flag is cleared, so later calls on any instance skip the attempt and do nothing.
 */
package o;

import android.view.View;

class EmissaryMessageBuilder extends ViewUtilsBase {
    private static boolean sTryHiddenSetLeftTopRightBottom = true;

    @Override
    public void applyBounds(View view, int left, int top, int right, int bottom) {
        if (sTryHiddenSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sTryHiddenSetLeftTopRightBottom = false;
            }
        }
    }
}
