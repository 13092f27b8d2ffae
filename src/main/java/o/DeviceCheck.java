package o;

import android.os.Build;

import java.util.Locale;

/**
 * Checks for device manufacturers whose behavior differs from the defaults.
 */
public class DeviceCheck {
    public static boolean isMeizu() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu");
    }
}
