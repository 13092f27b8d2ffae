/*
 * Sets a view's four layout edges through View.setLeftTopRightBottom; after one NoSuchMethodError,
 * later calls do nothing for the rest of the process.
 */
package o;

import android.view.View;

class LayoutPositionHelper extends ViewPropertyHelper {
    // Cleared once the hidden method turns out to be missing.
    private static boolean useLeftTopRightBottom = true;

    LayoutPositionHelper() {
    }

    @Override
    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (useLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                useLeftTopRightBottom = false;
            }
        }
    }
}
