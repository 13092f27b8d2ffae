/*
 * Sets a view's tooltip, calling View.setTooltipText directly on API 26 and later and using
 * AppCompat's TooltipCompat on older versions.
 */
package o;

import android.os.Build;
import android.view.View;

public class TooltipHelper {
    public static void setTooltip(View v, CharSequence tooltip) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltip(v, tooltip);
        } else {
            androidx.appcompat.widget.TooltipCompat.setTooltipText(v, tooltip);
        }
    }

    /**
     * Keeps the API 26 call in a class that is reached only on API 26 or newer.
     */
    static class Api26Impl {
        static void setTooltip(View v, CharSequence tooltip) {
            v.setTooltipText(tooltip);
        }
    }
}
