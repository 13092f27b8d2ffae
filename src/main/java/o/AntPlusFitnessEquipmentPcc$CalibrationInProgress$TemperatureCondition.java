/*
 * Static helpers that build IntentFilters for an action, either matching any authority under the
 * wear scheme or copying the scheme, authority, port and path from a given Uri.
 */
package o;

import android.content.IntentFilter;
import android.net.Uri;

public final class AntPlusFitnessEquipmentPcc$CalibrationInProgress$TemperatureCondition
{
    public static IntentFilter createFilter(final String s) {
        final IntentFilter intentFilter = new IntentFilter(s);
        intentFilter.addDataScheme("wear");
        intentFilter.addDataAuthority("*", null);
        return intentFilter;
    }
    
    public static IntentFilter createFilter(final String s, final Uri uri, final int n) {
        final IntentFilter intentFilter = new IntentFilter(s);
        if (uri.getScheme() != null) {
            intentFilter.addDataScheme(uri.getScheme());
        }
        if (uri.getAuthority() != null) {
            // Uri.getPort returns -1 when the Uri has no port, so such a filter gets the port
            // string "-1"; the path is added with n as its IntentFilter pattern type.
            intentFilter.addDataAuthority(uri.getAuthority(), Integer.toString(uri.getPort()));
        }
        if (uri.getPath() != null) {
            intentFilter.addDataPath(uri.getPath(), n);
        }
        return intentFilter;
    }
}
