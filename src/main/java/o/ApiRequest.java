/*
 * Builds an HTTP request from a base URL, path, query parameters, headers and an optional body,
 * runs it through HttpURLConnection, and reports the outcome to listeners. execute posts
 * performRequest through Result.cancelAll(). performRequest opens the connection, writes the body
 * for POST, and reads the response when the status is 200–399. Any other status or any exception
 * goes to retry, which posts connection-listener callbacks, sleeps, and calls performRequest again
 * until retriesLeft reaches zero. Each attempt writes connection, responseBody and responseHeaders
 * into fields, and the posted listener callbacks read those fields later.
 */
package o;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ApiRequest {
    /**
     * Attempts still allowed in the current execution. execute sets it to maxRetries + 1, and each
     * performRequest decrements it before connecting.
     */
    private int retriesLeft;
    private List<ResultListener> resultListeners = new ArrayList<>(1);
    private List<ConnectionListener> connectionListeners = new ArrayList<>(1);
    /**
     * Compared with "POST" exactly, so only that spelling gets a body written or logged.
     */
    private String method = "GET";
    /**
     * Package-private. Each entry becomes a request property, applied in the map's iteration
     * order.
     */
    Map<String, String> headers;
    /**
     * Counts retries after the first attempt, so the default 3 allows up to four attempts.
     */
    int maxRetries = 3;
    /**
     * Pause before each retry. The next performRequest then runs on the same thread, after
     * Thread.sleep.
     */
    private int retryDelayMs = 5000;
    private String baseUrl;
    private String path;
    private String body;
    /**
     * Stays null until setParams or putParam is called, and while it is null no query is appended.
     */
    private Map<String, Object> params;
    /**
     * Not sent with the request. It is passed unchanged to every ResultListener.
     */
    private Map<String, Object> defaultParams;
    private static List<ConnectionListener> globalConnectionListeners;

    /**
     * Connection of the latest attempt. Posted callbacks read this field when they run, not when
     * they are posted.
     */
    private HttpURLConnection connection;
    private Map<String, List<String>> responseHeaders;
    private String responseBody;

    private static List<ResultListener> globalResultListeners;
    /**
     * seed is handed to the reflective "r" step for every character that decodeString produces,
     * and encodedChars holds the source characters, read starting at offset.
     */
    private static long seed = -8185240957203968766L;
    private static char[] encodedChars = {'\uf8fe'};


    /**
     * Told about failed attempts: onConnection after each failure, and onComplete as well once no
     * attempts remain.
     */
    public interface ConnectionListener {
        void onConnection(HttpURLConnection connection);
        void onComplete();
    }


    /**
     * Receives the outcome of an attempt whose status is in 200–399.
     */
    public interface ResultListener {
        void onResult(HttpURLConnection connection, String body, Map<String, Object> defaultParams, Map<String, List<String>> headers);
    }


    public ApiRequest(String baseUrl, String path) {
        this.baseUrl = baseUrl;
        this.path = path;
        // Starts as an empty map, so listeners get a non-null map unless setDefaultParams passes
        // null.
        defaultParams = new HashMap(0);
    }


    public void execute() {
        // The extra one covers the first attempt. With maxRetries 3, retriesLeft starts at 4 and
        // drops to 3 on the first try; retry stops after the attempt that leaves it at 0.
        retriesLeft = maxRetries + 1;
        // The whole request, including retries and their sleeps, runs inside this posted Runnable,
        // not in the caller.
        Result.cancelAll().post(new Runnable() {
            @Override
            public void run() {
                performRequest();
            }
        });
    }


    /**
     * Concatenates base URL, path and query with no separators added, so any slashes must already
     * be present. For example, base "x/" and path "y" give "x/y" followed by the query.
     */
    public String buildUrl() {
        StringBuilder builder = new StringBuilder();
        String baseUrl = getBaseUrl();
        if(baseUrl != null) {
            builder.append(baseUrl);
        }
        String path = getPath();
        if(path != null) {
            builder.append(path);
        }

        String query = buildQuery();
        if(query != null) {
            builder.append(query);
        }
        return builder.toString();
    }


    /**
     * Returns "" when params is null or empty. Otherwise it returns a string beginning with "?",
     * built by Uri.Builder, which percent-encodes keys and values.
     */
    public String buildQuery() {
        String query = "";
        if(params != null && !params.isEmpty()) {
            Uri.Builder uriBuilder = Uri.parse("?").buildUpon();

            for(Map.Entry<String, Object> param : params.entrySet()) {
                String paramValue = null;
                // Map and Bundle values are turned into strings by the Result helpers, and other
                // non-null values use toString.
                if(param.getValue() instanceof Map) {
                    paramValue = Result.cancel((Map) param.getValue());
                } else if(param.getValue() instanceof Bundle) {
                    paramValue = Result.valueOf((Bundle) param.getValue());
                } else if(param.getValue() != null) {
                    paramValue = param.getValue().toString();
                }

                // Null or empty values are left out, as is any key equal to "events". So {a=1,
                // b="", events=x} yields "?a=1".
                if(paramValue != null && paramValue.length() > 0) {
                    if (!param.getKey().equals("events")) {
                        uriBuilder.appendQueryParameter(param.getKey(), paramValue);
                    }
                }
            }

            query = uriBuilder.toString();
        }
        return query;
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    /**
     * Stores the caller's map itself, so putParam later writes into that same map.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
    }


    /**
     * Creates a HashMap on first use. Query order is then HashMap order, unless setParams supplied
     * an ordered map.
     */
    public void putParam(String key, Object value) {
        if(this.params != null) {
            this.params.put(key, value);
        } else {
            this.params = new HashMap<>();
            this.params.put(key, value);
        }
    }


    public void setBody(String body) {
        this.body = body;
    }


    public void setMethod(String method) {
        this.method = method;
    }


    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }


    /**
     * Negative values are ignored. A value of 0 means a single attempt with no retries.
     */
    public void setMaxRetries(int maxRetries) {
        if(maxRetries >= 0) {
            this.maxRetries = maxRetries;
        }
    }


    public void setDefaultParams(Map<String, Object> defaultParams) {
        this.defaultParams = defaultParams;
    }


    public void addResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }


    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }


    /**
     * Runs one attempt. It decrements the counter, sends the request, and then either notifies
     * result listeners or hands off to retry, which may call back into this method.
     */
    private void performRequest() {

        retriesLeft--;
        HttpURLConnection current = null;

        try {
            // Create and configure connection
            URL url = new URL(buildUrl());

            // The URL, and the body for POST, are logged only when the VERBOSE check on Logger
            // passes.
            if(Logger.cancelAll().valueOf(Logger.LogLevel.VERBOSE)) {
                Logger.values("XHR Req: " + url.toExternalForm());
                if(getBody() != null && !getBody().equals("")) {
                    if (getMethod().equals("POST")) {
                        Logger.cancel("Req body: " + getBody());
                    }
                }
            }
            // current keeps a local handle, so the finally block disconnects this attempt's
            // connection even if a nested retry reassigns the field.
            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            current = connection;
            connection.setRequestMethod(getMethod());
            // Only the read timeout is set, at 2000 ms. Hitting it raises SocketTimeoutException,
            // which leads to a retry.
            connection.setReadTimeout(2000);

            // Add headers
            if(getHeaders() != null) {
                for(Map.Entry<String, String> entry : getHeaders().entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // Add body if applicable
            if(getBody() != null && !getBody().equals("")) {
                // A body on any method other than exactly "POST" is ignored. The body is encoded
                // as UTF-8, and the stream is closed before the response code is requested.
                if (getMethod().equals("POST")) {
                    OutputStream bodyStream = connection.getOutputStream();
                    bodyStream.write(getBody().getBytes("UTF-8"));
                    bodyStream.close();
                }
            }

            // Execute request
            int responseCode = connection.getResponseCode();
            String requestPath = getPath();
            Object[] decoded = new Object[1];
            // The length argument is MeasureSpec.getSize(0) + 1, which is 1 and matches the single
            // entry of encodedChars. The decoded text sits between the path and the code in the
            // log line.
            decodeString(View.MeasureSpec.getSize(0) + 1,
                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52615),
                    ViewConfiguration.getEdgeSlop() >> 16, decoded);
            Logger.cancel("Response code for: " + requestPath + ((String) decoded[0]).intern() + responseCode);

            // 2xx and 3xx count as success. Anything else, for example 404 or 500, goes to retry.
            if (responseCode >= 200 && responseCode < 400) {

                responseHeaders = connection.getHeaderFields();

                // Decodes with the platform default charset, one line at a time.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder responseBuilder = new StringBuilder();

                String line;
                boolean first = true;
                // Inserts '\n' only between lines, so line endings are normalized and a trailing
                // newline is dropped: "a\r\nb\n" becomes "a\nb".
                while((line = bufferedReader.readLine()) != null) {
                    if(!first) {
                        responseBuilder.append('\n');
                    }
                    responseBuilder.append(line);
                    first = false;
                }

                bufferedReader.close();
                responseBody = responseBuilder.toString();

                // Posted only after responseBody and responseHeaders are assigned, so listeners
                // see this attempt's values.
                notifyResults();

            } else {
                retry();
            }
        } catch(UnknownHostException error) {
            // retry runs before the message is logged, so while retries remain this log line
            // appears only after the nested attempts finish.
            retry();
            Logger.cancelAll(Objects.requireNonNull(error.getMessage()));
        } catch (SocketTimeoutException error) {
            retry();
            Logger.cancelAll(Objects.requireNonNull(error.getMessage()));
        } catch (Exception error) {
            retry();
            Logger.cancelAll(error);
        } finally {
            // retry calls performRequest from inside the try, so this attempt's connection is
            // disconnected only after every nested attempt has returned.
            if(current != null) {
                current.disconnect();
            }
        }
    }


    /**
     * Posts one Runnable that calls the instance listeners first and then the global ones, each
     * with the same connection, body, defaultParams and headers.
     */
    private void notifyResults() {
        Result.cancelAll().post(new Runnable() {
            @Override
            public void run() {

                if(resultListeners != null) {
                    for (ResultListener listener : resultListeners) {
                        listener.onResult(connection, responseBody, defaultParams, responseHeaders);
                    }
                }

                if(globalResultListeners != null) {
                    for (ResultListener listener : globalResultListeners) {
                        listener.onResult(connection, responseBody, defaultParams, responseHeaders);
                    }
                }
            }
        });
    }


    /**
     * Captures retriesLeft before posting, so the callbacks see this attempt's count. If attempts
     * remain, it logs, sleeps retryDelayMs on the current thread and calls performRequest
     * directly, so each retry adds a level to the call stack.
     */
    private void retry() {
        final int remaining = retriesLeft;
        Result.cancelAll().post(new Runnable() {
            @Override
            public void run() {

                if(connectionListeners != null) {
                    for (ConnectionListener listener : connectionListeners) {
                        listener.onConnection(connection);
                        // onComplete fires only for the failure that leaves no attempts, right
                        // after that listener's onConnection.
                        if(remaining <= 0) {
                            listener.onComplete();
                        }
                    }
                }
                if(globalConnectionListeners != null) {
                    for (ConnectionListener listener : globalConnectionListeners) {
                        listener.onConnection(connection);
                        if(remaining <= 0) {
                            listener.onComplete();
                        }
                    }
                }
            }
        });

        if(retriesLeft > 0) {
            // The retry number is the number of attempts made so far. With maxRetries 3,
            // retriesLeft is 3 after the first failure, so this logs retry 1 of 3.
            Logger.warn("Request \"" + getPath() + "\" failed. Retry \"" + ((maxRetries + 1) - retriesLeft) + "\" of " + maxRetries + " in " + retryDelayMs + "ms.");
            try {
                Thread.sleep(retryDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            performRequest();
        }
    }


    public String getBaseUrl() {
        return baseUrl;
    }


    public String getPath() {
        return path;
    }


    public Map<String, Object> getParams() {
        return params;
    }


    /**
     * Returns null both for a missing key and when no params have been set.
     */
    public Object getParam(String key) {
        if(params != null) {
            return params.get(key);
        } else {
            return null;
        }
    }


    public String getBody() {
        return body;
    }


    public String getMethod() {
        return method;
    }


    public Map<String, String> getHeaders() {
        return headers;
    }

    // Decodes length characters of encodedChars, starting at offset, into a string stored in out[0]
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Each index goes through three reflective steps. "p" turns the encoded char into a long,
        // "r" combines it with the index, seed and key, and "t" is invoked with counter as both
        // arguments. Both while loops end only if "t" advances counter.cancel.
        try {
            Counter counter = new Counter();
            long[] decoded = new long[length];
            counter.cancel = 0;
            while (counter.cancel < length) {
                int index = counter.cancel;
                char encoded = encodedChars[offset + counter.cancel];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Resolved Method objects are cached in ReflectionCache.readTypedObject under
                    // fixed integer keys. The class lookup through ReflectionCache.valueOf
                    // therefore runs only when a key is still missing.
                    Object method = ReflectionCache.readTypedObject.get(145901804);
                    if (method == null) {
                        method = ((Class) ReflectionCache.valueOf(16
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("p", int.class);
                        ReflectionCache.readTypedObject.put(145901804, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.cancel;
                long decodeKey = seed;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.readTypedObject.get(216564220);
                    if (method == null) {
                        method = ((Class) ReflectionCache.valueOf((ViewConfiguration.getJumpTapTimeout() >> 16) + 16,
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                ViewConfiguration.getWindowTouchSlop() >> 8))
                                .getMethod("r", long.class, long.class, long.class, int.class);
                        ReflectionCache.readTypedObject.put(216564220, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.readTypedObject.get(21417853);
                    if (method == null) {
                        method = ((Class) ReflectionCache.valueOf(15 - android.os.Process.getGidForName(""),
                                (char) KeyEvent.normalizeMetaState(0),
                                android.graphics.ImageFormat.getBitsPerPixel(0) + 1))
                                .getMethod("t", Object.class, Object.class);
                        ReflectionCache.readTypedObject.put(21417853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char, keeping its low 16 bits.
            char[] chars = new char[length];
            counter.cancel = 0;
            while (counter.cancel < length) {
                chars[counter.cancel] = (char) (int) decoded[counter.cancel];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Uses the same cache key as the first loop, so this lookup normally finds the
                    // method already cached.
                    Object method = ReflectionCache.readTypedObject.get(21417853);
                    if (method == null) {
                        int classLength = TextUtils.getOffsetBefore("", 0) + 16;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.valueOf(classLength,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                .getMethod("t", Object.class, Object.class);
                        ReflectionCache.readTypedObject.put(21417853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Hands any throwable, checked or not, to the caller without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
