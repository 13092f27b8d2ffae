/*
 * Wraps a connectivity observer chosen once in the constructor and forwards networkState, register
 * and hasConnection to it, catching any failure. With no ConnectivityManager the shared
 * PlatformRandom instance is used. On API 24 and newer, InternalMapAdapterIteratorAdapter is used
 * with the manager and the callback. Older releases use LegacyConnectivityObserver, which also
 * takes the context. On failure, networkState returns a decoded fixed string, register swallows
 * the error and hasConnection returns true. Static counters are shared by every instance and
 * rewritten on each call.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function2;

public final class RemoteControlClientCompatVolumeCallback implements ConnectivityObserver {
    private final ConnectivityManager connectivityManager;
    /**
     * Set once in the constructor and never reassigned; every interface method calls it inside a
     * try block.
     */
    private final ConnectivityObserver delegate;
    /**
     * Shared across all instances; each update reduces a sum modulo 128, so the values stay within
     * 0 to 127.
     */
    private static int counter = 1;

    private static long decodeKey = -2885222638304658628L;
    private static int tempIndex;
    private static int sequenceBase = 1;
    private static int sequenceIndex = 0;

    // Decodes an obfuscated character array and stores the resulting string in result[0].
    private static void decodeString(int groupId, char[] ciphertext, Object[] result) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            // The prepared array carries four header characters ahead of the text. Decoding starts
            // after them, and the header characters serve as a rotating mask selected by position
            // % 4.
            char[] chars = CipherState.prepare(decodeKey ^ 0x8b80e35646639674L, ciphertext, groupId);
            state.position = 4;
            int next = sequenceBase + 41;
            sequenceIndex = next % 128;
            int parity = next % 2;
            // The loop ends only if the second reflected call moves state.position forward; each
            // pass rewrites one character in place.
            while (state.position < chars.length) {
                int step = sequenceIndex + 23;
                sequenceBase = step % 128;
                int stepParity = step % 2;
                state.step = state.position - 4;
                int position = state.position;
                // Example: at position 6 the character is XORed with header character 2 (6 % 4),
                // and the offset passed is 2 (6 - 4).
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.step;
                long key = decodeKey;
                Throwable error;
                invocation: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Each reflected method is looked up once and stored in the shared cache
                        // under a fixed integer key, so later calls skip getMethod.
                        Object method = ReflectionCache.methods.get(1395207140);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1, KeyEvent.keyCodeFromString("") + 16,
                                    (char) (AndroidCharacter.getMirror('0') + 58346)))
                                    .getMethod("w", long.class, long.class, long.class);
                            ReflectionCache.methods.put(1395207140, method);
                        }
                        // Invoked statically with a null receiver, taking the mixed value, the
                        // offset and the key; the returned Character replaces the current
                        // character.
                        charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invocation;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(1839090878);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                    16 - View.MeasureSpec.getMode(0), (char) (MotionEvent.axisFromString("") + 58395)))
                                    .getMethod("u", Object.class, Object.class);
                            ReflectionCache.methods.put(1839090878, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        // On success the loop goes on. Leaving the labelled block instead means
                        // one of the two calls threw.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection wraps exceptions thrown by the invoked method, so the underlying
                // cause is rethrown when there is one, otherwise the wrapper itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four header characters; for example, a prepared array of 15 characters
            // yields an 11-character string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Passes any throwable, checked ones included, out unchanged through the generic
            // helper at the end of the class.
            throw rethrow(undeclared);
        }
    }

    public RemoteControlClientCompatVolumeCallback(Context context,
            Function2<? super Boolean, ? super String, kotlin.Unit> function2) {
        // A null result here selects the shared fallback observer below.
        connectivityManager = ContextUtils.getConnectivityManager(context);
        ConnectivityObserver implementation;
        if (connectivityManager == null) {
            implementation = (ConnectivityObserver) PlatformRandom.INSTANCE;
            int ignored = 2 % 2;
        } else if (Build.VERSION.SDK_INT >= 24) {
            // The callback reaches only this branch and the legacy branch; the fallback observer
            // never receives it.
            implementation = (ConnectivityObserver) new InternalMapAdapterIteratorAdapter(connectivityManager,
                    function2);
            int ignored = 2 % 2;
        } else {
            implementation = new LegacyConnectivityObserver(context, connectivityManager, function2);
            int step = counter + 3;
            tempIndex = step % 128;
            if (step % 2 != 0) {
                int ignored = 2 % 4;
            } else {
                int ignored = 2 % 2;
            }
        }

        this.delegate = implementation;
        int next = counter + 71;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            int quotient = 13 / 0;
        }
    }

    @Override
    public String networkState() {
        int ignored = 2 % 2;
        Object result;
        try {
            // Wrapping the call in a Kotlin Result turns a thrown exception into a failure value
            // instead of letting it propagate.
            result = kotlin.Result.constructor_impl_2(this.delegate.networkState());
        } catch (Throwable e) {
            result = kotlin.Result.constructor_impl_2(kotlin.ResultKt.createFailure(e));
        }

        if (kotlin.Result.exceptionOrNull_impl_2(result) == null) {
            int step = counter + 21;
            tempIndex = step % 128;
            if (step % 2 != 0) {
                int quotient = 2 / 5;
            }
        } else {
            // Fall back to a fixed value when the delegate fails
            long uptimeMillis = SystemClock.uptimeMillis();
            // The seed is 1 minus the sign of uptime. Uptime is normally positive, giving 1 - 1 =
            // 0; an uptime of zero would give 1.
            int seed = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char[] encoded = {'\u79ab', '\u1527', '\ufc14', '\u79de', '\ub9a3', '\uf801', '\u26ef', '\u7e15', '\ucce4',
                    '\ub738', '\u73ca'};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            // Interning returns the pooled instance, so repeated failures hand back the same
            // String object.
            result = ((String) decoded[0]).intern();
        }

        // On success the Result object is the delegate's value itself, so the cast yields its
        // string.
        String state = (String) result;
        int next = counter + 113;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            int quotient = 81 / 0;
        }
        return state;
    }

    @Override
    public void register() {
        int ignored = 2 % 2;
        int step = counter + 41;
        tempIndex = step % 128;
        int parity = step % 2;
        try {
            // Failures are wrapped in a Result that is then discarded, so callers never see
            // registration errors.
            this.delegate.register();
            kotlin.Result.constructor_impl_2(kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            kotlin.Result.constructor_impl_2(kotlin.ResultKt.createFailure(e));
        }

        int next = tempIndex + 7;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean hasConnection() {
        int ignored = 2 % 2;
        int step = tempIndex + 67;
        counter = step % 128;
        int parity = step % 2;

        Object result;
        try {
            result = kotlin.Result.constructor_impl_2(this.delegate.hasConnection());
        } catch (Throwable e) {
            result = kotlin.Result.constructor_impl_2(kotlin.ResultKt.createFailure(e));
        }

        // Assume a connection when the delegate fails
        if (kotlin.Result.exceptionOrNull_impl_2(result) != null) {
            // Any exception from the delegate's check therefore reports a connection to the
            // caller.
            result = true;
            int next = counter + 83;
            tempIndex = next % 128;
            int nextParity = next % 2;
        }
        return (Boolean) result;
    }

    /**
     * Relies on erasure: the cast to T is unchecked at runtime, so a checked throwable leaves
     * without being declared. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
