/*
 * Decides whether a content-type string is accepted. A null input is rejected; otherwise the
 * string is normalized, and an empty result is rejected too. If the string contains a decoded
 * marker string, it must also contain "text/vtt". Finally it is accepted only if it contains
 * neither "html" nor "xml". decodeString produces the marker from a char array using xorKey, which
 * the static initializer sets, and it does the work for each character through two methods that
 * are looked up reflectively once and kept in ReflectionCache.methodCache.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.media3.datasource.HttpDataSource;

public final class ContentTypeFilter {
    private static int counterNext = 1;
    private static int counterPrev = 0;
    /**
     * Mixed with a fixed constant to unpack the input, and passed to every per-character call;
     * initXorKey must run before any decoding.
     */
    private static long xorKey = 0;
    private static int stateBase;
    private static int stateIndex = 1;

    static {
        // Runs first in the static initializer so that xorKey is set before any call can reach
        // decodeString.
        initXorKey();
        // The value is unused; the read only triggers HttpDataSource's class initialization.
        ValueFilter<String> contentTypeFilter = HttpDataSource.setIconSize;
        int next = stateBase + 89;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an encoded char array into a string stored in out[0].
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        try {
            int guard = 2 % 2;
            // position walks the unpacked array starting at 4; index tracks the same slot relative
            // to the first four chars, which act as a header.
            DecodeState state = new DecodeState();
            char[] decoded = DecodeState.unpack(0x8b80e35646639674L ^ xorKey, encoded, offset);
            state.position = 4;
            // Nothing in this loop body increments position; each step's progress relies on the
            // reflective "u" call that receives the state.
            while (state.position < decoded.length) {
                int next = counterNext + 67;
                counterPrev = next % 128;
                int nextParity = next % 2;
                state.index = state.position - 4;
                int keyIndex = state.position;
                // Each char is XORed with one of the four header chars, chosen by position % 4,
                // before it goes to the "w" call together with its index and xorKey.
                long lo = decoded[state.position] ^ decoded[state.position % 4];
                long index = state.index;
                long xorKeyLocal = xorKey;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = xorKeyLocal;
                        args[1] = index;
                        args[0] = lo;
                        // Each Method is cached under a fixed int key, so the class lookup and
                        // getMethod run only on the first decode.
                        Object method = ReflectionCache.methodCache.get(1395207140);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                    16 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58394)))
                                    .getMethod("w", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(1395207140, method);
                        }
                        // The static "w" method returns a boxed Character, which replaces the char
                        // in place so the array holds the decoded text.
                        charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    decoded[keyIndex] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(1839090878);
                        if (method == null) {
                            int axis = -1 - MotionEvent.axisFromString("");
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(axis,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15,
                                    (char) (Color.green(0) + 58394))).getMethod("u", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839090878, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    int after = counterNext + 27;
                    counterPrev = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Reflective calls wrap exceptions thrown by the target method, so the underlying
                // cause is thrown when present; otherwise the failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The first four chars are dropped, so the result is four chars shorter than the
            // unpacked array.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Example: "text/html" passes the first gate only if it lacks the marker, but it still fails
     * because it contains "html".
     */
    public static boolean isWebVttOrMarkup(String str) {
        int guard = 2 % 2;
        boolean accepted = false;
        if (str == null) {
            return false;
        }
        // All substring tests below run on the normalized text, not on the raw argument.
        String contentType = TextNormalizer.normalize(str);
        if (!TextUtils.isEmpty(contentType)) {
            int next = stateBase + 51;
            stateIndex = next % 128;
            textCheck: {
                // Both branches decode the same array and apply the same test, so the outcome does
                // not depend on next.
                if (next % 2 == 0) {
                    int offset = TextUtils.getTrimmedLength("") + 1;
                    char[] encoded = {'\ub997', '\ub9e3', '\ucb71', '\u559d', '\ud46b', '\u357d', '\ue901', '\uee92'};
                    Object[] out = new Object[1];
                    decodeString(offset, encoded, out);
                    if (!contentType.contains(((String) out[0]).intern())) {
                        break textCheck;
                    }
                } else {
                    int offset = TextUtils.getTrimmedLength("") + 1;
                    char[] encoded = {'\ub997', '\ub9e3', '\ucb71', '\u559d', '\ud46b', '\u357d', '\ue901', '\uee92'};
                    Object[] out = new Object[1];
                    decodeString(offset, encoded, out);
                    if (!contentType.contains(((String) out[0]).intern())) {
                        break textCheck;
                    }
                }
                // Reached only when the marker is present; in that case the string must also
                // contain "text/vtt", or it is rejected.
                if (!contentType.contains("text/vtt")) {
                    return accepted;
                }
            }
            // Any string that contains "html" or "xml" ends with accepted still false.
            if (!contentType.contains("html") && !contentType.contains("xml")) {
                int base = stateBase;
                int after = base + 121;
                stateIndex = after % 128;
                int afterParity = after % 2;
                int last = base + 83;
                stateIndex = last % 128;
                int lastParity = last % 2;
                accepted = true;
            }
        }
        return accepted;
    }

    static void initXorKey() {
        xorKey = -7378480442387724035L;
    }

    /**
     * The unchecked generic cast lets a checked Throwable propagate without being declared; the
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
