/*
 * Reports whether the package manager lists the org.chromium.arc system feature.
 */
package o;

import android.content.pm.PackageManager;

public class SmoothLayoutManager {
    public static boolean hasArcFeature(PackageManager packageManager) {
        return packageManager.hasSystemFeature("org.chromium.arc");
    }
}
