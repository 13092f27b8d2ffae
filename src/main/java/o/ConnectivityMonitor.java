/*
 * Reports whether the device has an active network and what kind it is, and passes connectivity
 * broadcasts on to a Kotlin callback. startMonitoring registers the inner receiver for
 * CONNECTIVITY_CHANGE broadcasts. When one arrives, the receiver calls the outer monitor's
 * isConnected and networkType and hands the pair to the callback. Both of those read the
 * ConnectivityManager's active NetworkInfo through activeNetworkInfo. The receiver skips the first
 * broadcast it gets and forwards every later one.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

public final class ConnectivityMonitor implements NetworkStatusSource {
    private static int decodeSeed;
    private static int decodeIndex = 1;
    /**
     * Sent along with each character to the reflectively loaded transform in decode.
     */
    private static int decodeKey = 1037747896;
    private static int sequenceSeed;
    private static int sequenceIndex = 1;
    /**
     * Built once in the constructor, so every startMonitoring call registers this same receiver
     * instance.
     */
    private final NetworkChangeReceiver receiver;
    private final Context context;
    private final ConnectivityManager connectivityManager;

    /**
     * The callback goes into the receiver right away, but nothing is registered until
     * startMonitoring is called.
     */
    public ConnectivityMonitor(Context context, ConnectivityManager connectivityManager, Function2<? super Boolean, ? super String, kotlin.Unit> function2) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.receiver = new NetworkChangeReceiver(function2);
    }

    /**
     * Returns the ConnectivityManager's active NetworkInfo; a NullPointerException caught here
     * becomes a null result, which both callers treat as having no network.
     */
    private final NetworkInfo activeNetworkInfo() {
        int i = 2 % 2;
        int i1 = sequenceIndex + 93;
        sequenceSeed = i1 % 128;
        int i2 = i1 % 2;
        try {
            if (i2 == 0) {
                return this.connectivityManager.getActiveNetworkInfo();
            }
            this.connectivityManager.getActiveNetworkInfo();
            ((Object) null).hashCode();
            throw null;
        } catch (NullPointerException e) {
            return null;
        }
    }

    @Override
    public void startMonitoring() {
        int i = 2 % 2;
        // CONNECTIVITY_CHANGE is the framework's connectivity broadcast action; registration,
        // along with the flag value, is handed to ReceiverRegistrar.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        new ReceiverRegistrar().register(this.context, (BroadcastReceiver) this.receiver, intentFilter, 4);
        int i1 = sequenceSeed + 83;
        sequenceIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean isConnected() {
        int i = 2 % 2;
        int i1 = sequenceIndex + 67;
        sequenceSeed = i1 % 128;
        int i2 = i1 % 2;
        NetworkInfo info = activeNetworkInfo();
        // A null info means there is no active network, so the result is false; a network that is
        // still connecting also counts as connected.
        boolean connected = info == null ? false : info.isConnectedOrConnecting();
        int i3 = sequenceSeed + 23;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return connected;
    }

    @Override
    public String networkType() {
        int i = 2 % 2;
        NetworkInfo info = activeNetworkInfo();
        Integer type;
        if (info == null) {
            int i1 = sequenceIndex + 1;
            sequenceSeed = i1 % 128;
            int i2 = i1 % 2;
            type = null;
        } else {
            type = Integer.valueOf(info.getType());
            int i1 = sequenceSeed + 123;
            sequenceIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        // With no active network, the label comes from decode and is interned; the other outcomes
        // below are fixed literals.
        if (type == null) {
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] objArr = new Object[1];
            decode(resolveSizeAndState + 4, 186 - Color.red(0), new char[0], (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, false, objArr);
            return ((String) objArr[0]).intern();
        }
        // Type 1 is ConnectivityManager.TYPE_WIFI and 9 is TYPE_ETHERNET; every other type, mobile
        // included, is reported as cellular.
        if (type.intValue() == 1) {
            return "wifi";
        }
        if (type.intValue() == 9) {
            int i1 = sequenceSeed + 5;
            sequenceIndex = i1 % 128;
            int i2 = i1 % 2;
            return "ethernet";
        }
        return "cellular";
    }

    // Rebuilds an obfuscated string; the per-character transform and the index step are resolved reflectively.
    private static void decode(int length, int offset, char[] chars, int rotation, boolean reverse, Object[] out) {
        try {
            int i2 = 2 % 2;
            // The state object holds the current index, character and rotation, and it is the
            // argument passed to the reflective step method.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable e;
            l1: while (true) {
                // Once every character is transformed, an optional left rotation follows; for
                // example, length 5 with rotation 2 turns abcde into cdeab, and a rotation larger
                // than length would make arraycopy throw.
                if (state.index >= length) {
                    if (rotation > 0) {
                        int i3 = decodeSeed + 105;
                        decodeIndex = i3 % 128;
                        int i4 = i3 % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // Reversal writes result back to front into a new array, so abc becomes cba.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        int i3 = decodeIndex + 81;
                        decodeSeed = i3 % 128;
                        int i4 = i3 % 2;
                        // This method never increments state.index; the loop relies on the
                        // reflectively invoked step method, which receives the state, to move it
                        // forward.
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Each reflected method is looked up once and cached in
                                // ReflectionCache under a fixed integer key, so later characters
                                // skip the class load.
                                Object method = ReflectionCache.cache.get(-1973729620);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16,
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58394)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1973729620, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                int i3 = decodeSeed + 5;
                decodeIndex = i3 % 128;
                int i4 = i3 % 2;
                state.current = chars[state.index];
                // Each input char is first shifted by offset, then replaced by the result of the
                // reflective transform applied to it and decodeKey.
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.cache.get(-1366892693);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58394)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-1366892693, method);
                    }
                    charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-1973729620);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1, ImageFormat.getBitsPerPixel(0) + 17,
                                (char) (58394 - (ViewConfiguration.getTouchSlop() >> 8))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1973729620, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when there is one; otherwise the throwable itself is
            // thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, propagate unchanged without
     * being declared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner (non-static) class, so onReceive can call the enclosing monitor's isConnected and
     * networkType.
     */
    final class NetworkChangeReceiver extends BroadcastReceiver {
        private final Function2<Boolean, String, kotlin.Unit> callback;
        private final AtomicBoolean received;

        public NetworkChangeReceiver(Function2<? super Boolean, ? super String, kotlin.Unit> function2) {
            // The cast narrows the wildcard types so invoke can be called with a Boolean and a
            // String.
            this.callback = (Function2<Boolean, String, kotlin.Unit>) function2;
            this.received = new AtomicBoolean(false);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Function2<Boolean, String, kotlin.Unit> function2;
            // getAndSet returns the previous value, so the first broadcast only sets the flag;
            // broadcasts 1, 2 and 3 invoke the callback for 2 and 3 only, and a null callback
            // suppresses every report.
            if (this.received.getAndSet(true) && (function2 = this.callback) != null) {
                function2.invoke(Boolean.valueOf(ConnectivityMonitor.this.isConnected()), ConnectivityMonitor.this.networkType());
            }
        }
    }
}
