/*
 * Turns layout suppression on or off for a ViewGroup, calling suppressLayout directly on API 29
 * and above and through a guarded fallback on older versions.
 */
package app;

import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupLayoutHelper {
    /**
     * Static, so a single failure turns suppression into a no-op below API 29 for every ViewGroup
     * in the process.
     */
    private static boolean useSuppressLayout = true;

    public static LayoutSuppressor createSuppressor(ViewGroup viewGroup) {
        return new ViewGroupLayoutSuppressor(viewGroup);
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else {
            setLayoutSuppressedCompat(viewGroup, suppress);
        }
    }

    // Before API 29 the method may be missing; stop trying after the first failure
    private static void setLayoutSuppressedCompat(ViewGroup viewGroup, boolean suppress) {
        if (useSuppressLayout) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError unused) {
                useSuppressLayout = false;
            }
        }
    }
}
