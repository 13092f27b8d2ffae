/*
 * Opens a URL, reads its HTTP response code and logs a warning for any code outside 200 to 299.
 * Failures are logged, not thrown. The work is wrapped between
 * PurchaseUpdatesResponse$RequestStatus.INotificationSideChannel and cancel, and cancel sits in
 * finally so it runs on every path.
 */
package o;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPinger {
    public static final void ping(String url) {
        try {
            PurchaseUpdatesResponse$RequestStatus.INotificationSideChannel(263);
            // new URL throws MalformedURLException, which is an IOException, for a null or badly
            // formed url, so that case is logged by the pinging branch.
            HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(url).openConnection());
            try {
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    // A capacity of 65 covers the 54 fixed characters plus up to 11 for an int
                    // such as -2147483648.
                    Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(url).length() + 65).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(url).toString());
                }
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            // IndexOutOfBoundsException is a RuntimeException, so it has to be caught before the
            // broader clause below to get the parsing message. Its capacity of 32 is the
            // 30-character prefix plus ". ".
            String message = e.getMessage();
            Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(url).length() + 32 + String.valueOf(message).length()).append("Error while parsing ping URL: ").append(url).append(". ").append(message).toString(), e);
        } catch (IOException | RuntimeException e) {
            String message = e.getMessage();
            Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(url).length() + 27 + String.valueOf(message).length()).append("Error while pinging URL: ").append(url).append(". ").append(message).toString(), e);
        } finally {
            PurchaseUpdatesResponse$RequestStatus.cancel();
        }
    }
}
