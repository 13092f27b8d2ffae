/*
 * Builds a ping URL from a map of string parameters on a background thread and hands the finished
 * URL to PingSender. The constructor stores the map, and run, which executes when the thread is
 * started, turns each entry into a query argument.
 */
package o;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class LocationProviderNative extends Thread {
    final Map parameters;

    /**
     * Only the map is kept; the first argument is ignored.
     */
    LocationProviderNative(LongSaturatedMathKt longSaturatedMathKt, Map map) {
        this.parameters = map;
    }

    // Sends every parameter as a query argument of the gen_204 ping URL.
    @Override
    public final void run() {
        Map map = this.parameters;
        android.net.Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps")
                .buildUpon();
        // Keys and values are cast to String, so a map holding any other type fails here with a
        // ClassCastException.
        for (String str : (Set<String>) map.keySet()) {
            buildUpon.appendQueryParameter(str, (String) map.get(str));
        }
        PingSender.send(buildUpon.build().toString());
    }
}
