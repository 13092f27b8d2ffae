/*
 * Sets a view's transition visibility through View.setTransitionVisibility, except on API level
 * 28, where it uses the inherited implementation; after one NoSuchMethodError, later calls on
 * other levels do nothing.
 */
package o;

import android.os.Build;
import android.view.View;

class TransitionVisibilityHelper extends LayoutPositionHelper {
    // Cleared once the hidden method turns out to be missing.
    private static boolean useTransitionVisibility = true;

    TransitionVisibilityHelper() {
    }

    @Override
    public void setTransitionVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, i);
        } else if (useTransitionVisibility) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError unused) {
                useTransitionVisibility = false;
            }
        }
    }
}
