/*
 * Runnable that fetches a URL over HTTP and hands the outcome to a callback. The constructor
 * checks name, url and data through d$1 and keeps them. run calls owner.G_(), opens the connection
 * through URLConnectionInstrumentation, and reads the status, the headers and the whole body. It
 * then disconnects any connection it opened and calls cancel, which schedules delivery of name,
 * status, error, body and headers to data.valueOf via the owner.
 */
package o;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class FrequencyAgilityMessage implements Runnable {
    final getNvmKeyIndex owner;
    private final URL url;
    private final getExtendedData data;
    private final String name;

    public FrequencyAgilityMessage(getNvmKeyIndex owner, String name, URL url, byte[] payload, Map headers, getExtendedData data, byte[] extraPayload) {
        this.owner = owner;
        d$1.cancelAll(name);
        d$1.values(url);
        d$1.values(data);
        this.url = url;
        this.data = data;
        this.name = name;
    }

    /**
     * On success error is null. On failure body is null, and responseCode is still 0 if no status
     * was read.
     */
    private final void cancel(int responseCode, Exception error, byte[] body, Map<String, List<String>> headers) {
        this.owner.access$100.J_().cancel(() -> {
            this.data.valueOf.values(this.name, responseCode, error, body, headers);
        });
    }

    @Override
    public final void run() {
        HttpURLConnection httpURLConnection = null;
        byte[] byteArray;
        this.owner.G_();
        int responseCode = 0;
        Map<String, List<String>> map = null;
        try {
            ChannelSearchPriorityMessage channelSearchPriorityMessage = this.owner;
            URLConnection openConnection = URLConnectionInstrumentation.openConnection(this.url.openConnection());
            // A file: URL, for example, yields another URLConnection type, and this IOException
            // sends it down the failure path.
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            channelSearchPriorityMessage.access$100.read();
            // Connect timeout is 60 000 ms and read timeout is 61 000 ms. A timeout surfaces as an
            // IOException and is reported as a failure.
            httpURLConnection.setConnectTimeout(60000);
            channelSearchPriorityMessage.access$100.read();
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status and its headers reach the callback
            // unchanged.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            // Status and headers are captured before the body so the failure path can still report
            // them. getInputStream throws for statuses of 400 and above.
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable readError) {
                if (inputStream != null) {
                    inputStream.close();
                }
                throw readError;
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            cancel(responseCode, e, null, map);
            return;
        } catch (Throwable error) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            cancel(responseCode, error instanceof Exception ? (Exception) error : new Exception(error), null, map);
            throw error;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        cancel(responseCode, null, byteArray, map);
    }
}
