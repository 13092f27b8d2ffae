/*
 * Runs one HTTP request on whichever thread calls run and hands the outcome to a listener through
 * the request context's callback executor. run opens the connection, sets timeouts and turns off
 * redirects, then reads the status, the headers and the whole body, and disconnects. The success
 * path, the IOException path and the other-failure path each report once through deliverResponse.
 * Failures carry whatever status code and headers were read before the error, with a null body.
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

final class HttpFetchTask implements Runnable {
    final RequestContext context;
    private final String method;
    private final ResponseListener listener;
    private final URL url;

    /**
     * Only the method, URL and listener are kept. An empty method or a null URL or listener fails
     * right away in the constructor rather than later on the worker.
     */
    public HttpFetchTask(RequestContext requestContext, String method, URL url, byte[] body, Map headers, ResponseListener listener, byte[] extraData) {
        this.context = requestContext;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(method);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(url);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(listener);
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    /**
     * The handler runs on the callback executor, not on the fetching thread. The method string is
     * passed only as a label for the handler.
     */
    private final void deliverResponse(final int responceCode, final Exception error, final byte[] responceBuff, final Map headerParams){
        this.context.callbacks.getCallbackExecutor().execute((() -> {
            ResponseListener responseListener = this.listener;
            String requestMethod = this.method;
            responseListener.callback.handle(requestMethod, responceCode, error, responceBuff, headerParams);
        }));
    }

    @Override
    public final void run() {
        context.start();
        HttpURLConnection connection = null;
        int responseCode = 0;
        java.util.Map<String, List<String>> headerFields = null;
        byte[] buffer;

        try {
            Transport transport = this.context;
            // The connection is wrapped by the New Relic instrumentation before use.
            URLConnection urlConnection = URLConnectionInstrumentation.openConnection(this.url.openConnection());
            // A non-HTTP scheme produces a non-HTTP connection. It is reported like any other
            // IOException.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            } else {
                HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                httpConnection.setDefaultUseCaches(false);
                transport.callbacks.prepare();
                httpConnection.setConnectTimeout(60000);
                transport.callbacks.prepare();
                httpConnection.setReadTimeout(61000);
                // Redirects are not followed, so a 3xx status and its headers reach the handler as
                // they are.
                httpConnection.setInstanceFollowRedirects(false);
                httpConnection.setDoInput(true);
                connection = httpConnection;
                // The status and headers are read before the body so that they are still available
                // to report if reading the stream fails. For HttpURLConnection, getInputStream
                // throws on error statuses such as 404.
                responseCode = httpConnection.getResponseCode();
                headerFields = httpConnection.getHeaderFields();
                InputStream inputStream = null;

                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    inputStream = httpConnection.getInputStream();
                    byte[] chunk = new byte[1024];

                    int read;
                    // read returns -1 at end of stream. The loop copies up to 1024 bytes per pass
                    // into the growing buffer.
                    while ((read = inputStream.read(chunk)) > 0) {
                        output.write(chunk, 0, read);
                    }

                    buffer = output.toByteArray();
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }

                }
            }
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }

            deliverResponse(responseCode, e, (byte[]) null, headerFields);
            return;
        } catch (Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }

            deliverResponse(responseCode, t instanceof Exception ? (Exception) t : new Exception(t), (byte[]) null, headerFields);
            throw t;
        }

        if (connection != null) {
            connection.disconnect();
        }

        // Reached only when the body was read completely, so buffer is assigned here.
        deliverResponse(responseCode, (Exception) null, buffer, headerFields);
    }
}
