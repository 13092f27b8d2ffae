/*
 * Background thread that turns a map of parameters into query arguments on a fixed ping URL and
 * passes the finished string to UrlPinger.ping.
 */
package o;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class AdPingThread extends Thread {
    final Map params;

    AdPingThread(PingReporter reporter, Map map) {
        super();
        this.params = map;
    }

    // Sends the parameters as query arguments of a ping URL.
    @Override
    public final void run() {
        Map params = this.params;
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Every key and value must be a String, because a non-String value fails the cast inside
        // run.
        for (String key : (Set<String>) params.keySet()) {
            builder.appendQueryParameter(key, (String) params.get(key));
        }
        UrlPinger.ping(builder.build().toString());
    }
}
