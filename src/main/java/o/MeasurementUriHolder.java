/*
 * Builds a content Uri for the measurement package under the phenotype authority on the first call
 * and caches it. Later calls get the same Uri back.
 */
package o;

import android.net.Uri;

public final class MeasurementUriHolder {
    private static final KeyValueCache CACHE = new KeyValueCache<>();

    public static Uri getMeasurementUri(String str) {
        Uri uri;
        // Locking on the class makes the get-then-put atomic, so threads that race on the first
        // call all end up with the one cached Uri.
        synchronized (MeasurementUriHolder.class) {
            KeyValueCache cache = CACHE;
            uri = (Uri) cache.get("com.google.android.gms.measurement");
            if (uri == null) {
                uri = Uri.parse("content://com.google.android.gms.phenotype/" + String.valueOf(Uri.encode("com.google.android.gms.measurement")));
                cache.put("com.google.android.gms.measurement", uri);
            }
        }
        return uri;
    }
}
