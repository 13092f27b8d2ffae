/*
 * Sets a view's transition visibility, taking the superclass path on API level 28 and calling the
 * View method directly elsewhere.
 */
package o;

import android.os.Build;
import android.view.View;

class TransitionVisibilityImpl extends ViewTransitionBase {
    private static boolean canUseTransitionVisibility = true;

    TransitionVisibilityImpl() {
    }

    @Override // o.ViewTransitionBase
    public void setTransitionVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, i);
        } else if (canUseTransitionVisibility) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError e) {
                // Once the method is found missing, the static flag turns later calls on other API
                // levels into no-ops.
                canUseTransitionVisibility = false;
            }
        }

    }
}
