/*
 * Resolves string values: from two parallel arrays by key, and the "google_app_id" resource
 * through getDefaultRequestCode.bIG_.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public final class AppIdResolver {
    public static String findMatchingValue(String key, String[] keys, String[] values) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(keys);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(values);
        int min = Math.min(keys.length, values.length);
        // Scans only the shorter array's length and returns the first match, with a null key
        // matching a null entry; keys {"a","b"} with values {"1"} give null for "b".
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if ((key == null && candidate == null) || (key != null && key.equals(candidate))) {
                return values[i];
            }
        }
        return null;
    }

    public static String resolveAppId(Context context, String name, String packageName) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        // A null or empty package name is replaced by getDefaultRequestCode.setIconSize(context)
        // before the lookup.
        return getDefaultRequestCode.bIG_("google_app_id", context.getResources(), TextUtils.isEmpty(packageName) ? getDefaultRequestCode.setIconSize(context) : packageName);
    }
}
