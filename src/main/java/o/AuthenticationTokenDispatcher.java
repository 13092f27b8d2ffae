/*
 * Sends authenticated requests through an ordered chain of caches. A request enters through
 * enqueue or send, which attach its listener, headers and options, and authorize adds an
 * Authorization header when the manager holds a token. Each request is then queued, and flush
 * drains the queue through dispatch. Requests that a cache defers wait in a fresh queue and are
 * retried on a later flush, which runs on every new request and whenever a registered cache
 * reports a change.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AuthenticationTokenDispatcher {
    /**
     * Passed to the reflected method "b" with every character that decode maps.
     */
    private static int decodeKey = 1828707532;
    private final AuthenticationTokenManager manager;
    /**
     * Consulted in insertion order by dispatch; every entry got a change listener in addCache.
     */
    private List<AuthenticationTokenCache> caches = new ArrayList<>();
    /**
     * Replaced wholesale by flush, so it only ever holds requests still waiting for a retry.
     */
    private Queue<AuthenticatedRequest> pendingRequests = new ConcurrentLinkedQueue<>();

    public AuthenticationTokenDispatcher(AuthenticationTokenManager manager) {
        this.manager = manager;
    }

    /**
     * Same as send with no options.
     */
    public void enqueue(AuthenticatedRequest request, AuthenticatedRequest.Listener listener, Map<String, Object> headers) {
        send(request,listener, headers, null);
    }

    /**
     * A null request is ignored; headers are applied only when a listener is also given.
     */
    public void send(AuthenticatedRequest request, AuthenticatedRequest.Listener listener, Map<String, Object> headers, AuthenticatedRequest.Options options) {
        if (request == null) return;
        if (listener != null) {
            if (headers != null) request.setHeaders(headers);
            request.setListener(listener);
        }
        if (options != null) request.setOptions(options);
        authorize(request);
    }

    public void addCache(AuthenticationTokenCache transform) {
        if (transform != null) {
            // A change in any cache re-runs flush, so requests it deferred get another chance.
            transform.setChangeListener(new AuthenticationTokenCache.ChangeListener() {
                @Override
                public void onChanged(AuthenticationTokenCache tf) {
                    flush();
                }
            });
            caches.add(transform);
        } else {
            // Null caches are logged and not registered.
            Logger.error("Transform is null");
        }
    }

    /**
     * Adds the Authorization header only when the manager has a token, then always queues the
     * request and flushes.
     */
    void authorize(AuthenticatedRequest request) {
        if (manager.getToken() != null) {
            // Creates the header map on first use so the put below has somewhere to go.
            if (request.headers == null) request.headers = new HashMap<>();
            Map<String, String> headers = request.headers;
            String tokenType = manager.getTokenType();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] decoded = new Object[1];
            // Every decode argument is computed at run time from platform calls; the decoded text
            // is placed between the token type and the token.
            decode(false, zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, new char[]{'\0'},
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 194,
                    -TextUtils.lastIndexOf("", '0', 0), decoded);
            // The header value is the token type, then the decoded text, then the token.
            headers.put("Authorization", tokenType + ((String) decoded[0]).intern() + manager.getToken());
        }
        if (request != null) {
            pendingRequests.add(request);
        }
        flush();
    }
    private void flush() {
        Queue<AuthenticatedRequest> q = pendingRequests;
        // Swapping in a new queue before draining means requests deferred during this pass land in
        // the new queue instead of being polled again in the same loop.
        pendingRequests = new ConcurrentLinkedQueue<>();
        while(!q.isEmpty()) {
            AuthenticatedRequest r = q.poll();
            if (r != null) {
                int code = dispatch(r);
                if (code == 1) {
                    r.execute();
                } else if (code == 0) {
                    pendingRequests.add(r);
                }
            }
        }

    }

    // 0: a cache defers the request, 1: all caches applied, 2: a cache stopped the request
    private int dispatch(AuthenticatedRequest r) {
        // shouldDefer is checked before apply for each cache, so caches ahead of a deferring one
        // have already applied and will apply again when the request is retried.
        for (Iterator<AuthenticationTokenCache> iterator = caches.iterator(); iterator.hasNext(); ) {
            AuthenticationTokenCache tf = iterator.next();
            if (tf.shouldDefer(r)) return 0;
            tf.apply(r);
            if (tf.getStatus() == 2) return 2;
        }
        return 1;
    }

    // Decodes an obfuscated string into out[0] using reflectively loaded helpers
    private static void decode(boolean reverse, int length, char[] chars, int offset, int rotation, Object[] out) {
        // For each position the character is shifted by offset, mapped through the reflected
        // method "b" together with decodeKey, and then the reflected method "d" is called with the
        // state; nothing else here advances state.index, so the loop relies on that call to do it.
        try {
            CipherState state = new CipherState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = chars[state.index];
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                char mapped;
                try {
                    Object[] args = new Object[]{(int) c, decodeKey};
                    // Each reflected Method is looked up once and then reused from the shared
                    // cache under its integer key.
                    Object method = DynamicClasses.methodCache.get(512163115);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) DynamicClasses.load((ViewConfiguration.getScrollDefaultDelay() >> 16) + 16,
                                (char) TextUtils.getOffsetAfter("", 0),
                                degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))
                                .getMethod("b", int.class, int.class);
                        DynamicClasses.methodCache.put(512163115, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps exceptions thrown by the target, so the underlying
                    // cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = mapped;
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = DynamicClasses.methodCache.get(927211373);
                    if (method == null) {
                        method = ((Class) DynamicClasses.load(Color.blue(0) + 16,
                                (char) (android.os.Process.getGidForName("") + 1), KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("d", Object.class, Object.class);
                        DynamicClasses.methodCache.put(927211373, method);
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
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab", with
            // "ab" copied to positions 3 and 4 and "cde" to positions 0 to 2.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Builds the reversed copy, reversed[i] = result[length - i - 1], again relying on "d"
            // to advance state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = DynamicClasses.methodCache.get(927211373);
                        if (method == null) {
                            method = ((Class) DynamicClasses.load(16 - Color.green(0),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    -1 - TextUtils.indexOf("", '0'))).getMethod("d", Object.class, Object.class);
                            DynamicClasses.methodCache.put(927211373, method);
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
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves decode unchecked.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
