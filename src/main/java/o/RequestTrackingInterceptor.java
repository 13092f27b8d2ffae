/*
 * OkHttp interceptor that records each outgoing request and then passes it on unchanged.
 * intercept() builds a text from the HTTP method, a one-character string produced by decode(), and
 * the request URL. It hands that text and an empty map to RequestRecorder.record, then proceeds
 * down the chain and returns the response as is. decode() builds a string from a char array: it
 * shifts each char by an offset and transforms it through reflectively loaded helper methods
 * cached in ReflectionCache, then optionally rotates and reverses the result. The static counters
 * are shared by all instances.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestTrackingInterceptor implements Interceptor {
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int interceptToggle = 0;
    private static int interceptCounter = 1;
    private static int decodeKey = 1037747859;
    private final RequestRecorder delegate;

    public RequestTrackingInterceptor(RequestRecorder requestRecorder) {
        this.delegate = requestRecorder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        int i = 2 % 2;
        Request request = chain.request();
        RequestRecorder requestRecorder = this.delegate;
        String method = request.method();
        Object[] objArr = new Object[1];
        // The platform calls here evaluate to constants. Color.blue(0), getPackedPositionType(0L)
        // and getOffsetBefore("", 0) are each 0, so decode runs with length 1, offset 133,
        // rotation 1 and reversal on.
        decode(1 - Color.blue(0), 133 - ExpandableListView.getPackedPositionType(0L), new char[]{'\0'}, TextUtils.getOffsetBefore("", 0) + 1, true, objArr);
        // intern() returns the canonical String instance. Collections.emptyMap() is an immutable
        // empty map, so the recorder cannot add entries to it.
        requestRecorder.record(method + ((String) objArr[0]).intern() + request.url(), Collections.emptyMap());
        // Recording happens before proceed, so a request is recorded even when the call then fails
        // with an IOException.
        Response proceed = chain.proceed(request);
        int i1 = interceptCounter + 11;
        interceptToggle = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return proceed;
    }

    // Decodes an obfuscated character sequence through reflectively loaded helpers,
    // then rotates and optionally reverses it; the result is stored in out[0].
    private static void decode(int length, int offset, char[] input, int rotation, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.position = 0;
            // The loop body never increments state.position itself; the loop only ends because the
            // reflective helper "c", which receives the state object twice, moves it forward.
            while (state.position < length) {
                int i1 = decodeCounter + 31;
                decodeToggle = i1 % 128;
                int i2 = i1 % 2;
                state.current = input[state.position];
                // The shift is done in int arithmetic and then cast to char, so a sum above 65535
                // wraps around.
                chars[state.position] = (char) (offset + state.current);
                int index = state.position;
                char c = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Each Method is looked up once per cache key and stored in
                    // ReflectionCache.methodCache, so later calls skip class loading and
                    // getMethod.
                    Object method = ReflectionCache.methodCache.get(-1366892693);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                16 - TextUtils.indexOf("", ""), (char) (Color.red(0) + 58394)))
                                .getMethod("b", int.class, int.class);
                        ReflectionCache.methodCache.put(-1366892693, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1973729620);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - MotionEvent.axisFromString(""),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (TextUtils.indexOf("", '0', 0) + 58395)))
                                .getMethod("c", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1973729620, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                int i3 = decodeCounter + 37;
                decodeToggle = i3 % 128;
                int i4 = i3 % 2;
            }
            // Rotates left by rotation places. With length 4 and shift 1, "abcd" becomes "bcda",
            // and with length 1 the array is unchanged. A shift larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                int i1 = decodeToggle + 43;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.position = 0;
                int i1 = decodeCounter + 21;
                decodeToggle = i1 % 128;
                int i2 = i1 % 2;
                // As in the first loop, position only advances through the reflective "c" call.
                // reversed[i] takes chars[length-1-i], so "bcda" becomes "adcb".
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1973729620);
                        if (method == null) {
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            int classOffset = KeyEvent.getDeadChar(0, 0) + 16;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(makeMeasureSpec, classOffset,
                                    (char) (58394
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                    .getMethod("c", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1973729620, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                int i5 = decodeToggle + 3;
                decodeCounter = i5 % 128;
                int i6 = i5 % 2;
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable escapes without being declared.
     * The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
