/*
 * Reports whether the device maker's name, lower-cased, is exactly "meizu".
 */
package app;

import android.os.Build;

import java.util.Locale;

public class MeizuDetector {
    public static boolean isMeizu() {
        // Lower-casing with English rules keeps the result independent of the device's language,
        // such as Turkish dotted and dotless i.
        if (Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            return true;
        }
        return false;
    }
}
