/*
 * OkHttp interceptor that logs each request before passing it down the chain and then returns the
 * chain's response unchanged. The log line is the HTTP method, then a string decoded at runtime,
 * then the URL, and it goes to the given RequestLogger with an empty map. decode runs StringCipher
 * over a fixed char array and rewrites every char from index 4 onward through a static method g,
 * advancing a shared StringCipher state through a static method f. Both methods are looked up by
 * reflection and cached in ReflectionCache.methods under fixed integer keys.
 */
package app;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestLoggingInterceptor implements Interceptor {

    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static long decodeKey = 696421576375438183L;
    private static int counterA;
    private static int counterB = 1;
    /**
     * Receives every log line; intercept copies it into a local before use.
     */
    private final RequestLogger signer;

    public RequestLoggingInterceptor(RequestLogger signer) {
        this.signer = signer;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestLogger signer = this.signer;
        String method = request.method();
        char[] encoded = {'\u9b57', '\u9b77', '\u21cb', '\u62d6', '\u171f'};
        // combineMeasuredStates ORs its two states, so this yields 0, which is passed to decode as
        // the offset.
        int measuredStates = View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        // decode returns its text through result[0], and intern() then gives the canonical
        // instance of that string.
        decode(encoded, measuredStates, result);
        signer.log(method + ((String) result[0]).intern() + request.url(), Collections.emptyMap());
        // The line is logged before the request is sent, so it is written even if proceed throws.
        Response response = chain.proceed(request);
        int i = counterA + 27;
        counterB = i % 128;
        int parity = i % 2;
        return response;
    }

    // Decodes an encoded character array into result[0], one character at a time via reflection.
    private static void decode(char[] encoded, int offset, Object[] result) {
        // Any throwable, including checked ones unwrapped from reflection, leaves this method
        // through sneakyThrow unchanged.
        try {
            StringCipher state = new StringCipher();
            // The first four chars of this output act only as keys: each later char is XORed with
            // chars[index % 4] before g is called, and they are left out of the final string.
            char[] chars = StringCipher.decode(decodeKey ^ 0x7a96205aa8f165ddL, encoded, offset);
            // Starting at index 4 means an output of exactly four chars decodes to an empty
            // string.
            state.index = 4;
            while (true) {
                int hasMore;
                try {
                    hasMore = state.index < chars.length ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (hasMore != 1) {
                    String decoded = new String(chars, 4, chars.length - 4);
                    int next = decodeCounterB + 3;
                    decodeCounterA = next % 128;
                    if ((next % 2 != 0 ? 52 : 59) != 59) {
                        try {
                            int quotient = 44 / 0;
                            result[0] = decoded;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    result[0] = decoded;
                    return;
                }
                int next = decodeCounterA + 25;
                decodeCounterB = next % 128;
                int parity = next % 2;
                try {
                    // position is the offset within the returned string (index minus 4); g
                    // receives the mixed value, this position and decodeKey, in args[0], args[1]
                    // and args[2].
                    state.position = state.index - 4;
                    int index = state.index;
                    long mixed = chars[state.index] ^ chars[state.index % 4];
                    long position = state.position;
                    long key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // On a cache miss, the class is loaded through ReflectionCache.loadClass
                        // with arguments taken from framework calls, and its g(long, long, long)
                        // is stored; invoke(null, ...) means g must be static.
                        Object cached = ReflectionCache.methods.get(-1407704012);
                        if (cached == null) {
                            int classId = (ViewConfiguration.getTapTimeout() >> 16) + 16;
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                    .getMethod("g", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1407704012, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws, so the cause is rethrown
                        // to surface the original exception; lookup failures have no cause and are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only indices from 4 onward are overwritten, so the key chars read through
                    // index % 4 keep their values throughout the loop.
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // The loop body never changes state.index itself, so progress toward the
                        // exit test depends on what f does to the shared state it receives twice.
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.methods.get(1350858095);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(16 - View.MeasureSpec.getMode(0),
                                    (char) Color.alpha(0), ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                    .getMethod("f", Object.class, Object.class);
                            ReflectionCache.methods.put(1350858095, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is;
        // callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
