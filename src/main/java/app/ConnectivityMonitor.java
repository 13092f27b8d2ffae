/*
 * Wraps a ConnectivityManager to report network state. register hands one NetworkStateCallback to
 * the system's default-network tracking, and that callback forwards availability changes to a
 * two-argument listener together with connection info from NetworkHealthProvider. getNetworkType
 * maps the active network's transport to a label, and isConnected reports whether any active
 * network exists. Two of the labels are built by decodeString, which rebuilds characters from the
 * static encodedChars table through three reflectively loaded helpers cached in
 * RuntimeMethods.methodCache. The static counters are shared by every instance and are advanced on
 * most calls.
 */
package app;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

public final class ConnectivityMonitor implements NetworkMonitor {
    /**
     * decodeCount and decodePhase, like callCount and callPhase, are static, so all instances
     * share them; each write takes a value mod 128, keeping them in 0..127.
     */
    private static int decodeCount;
    private static int decodePhase = 1;
    private static int callCount = 1;
    private static int callPhase;
    /**
     * Source table for decodeString; each call reads length entries starting at offset, so offset
     * plus length must not exceed its 11 entries or the array read throws.
     */
    private static char[] encodedChars = {'\u2d5a', '\u90e0', '\u562c', '\u1460', '\u3e28', '\u8388', '\u4540', '\u0702',
            '\uc8de', '\u8a8d', '\u4c51'};
    /**
     * Passed unchanged to the mixing helper with every character, along with the per-call key and
     * that character's index.
     */
    private static long decodeKey = 6424287106386792591L;
    /**
     * One callback per monitor, built in the constructor and handed to register.
     */
    private final NetworkStateCallback callback;
    private final ConnectivityManager connectivityManager;

    // Decodes a range of encodedChars through reflectively loaded helper methods.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The first pass fills this with one mixed long per character; the second pass narrows
            // each long to a char.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                if (cursor.index >= length) {
                    // The second pass starts once every character is mixed; resetting the cursor
                    // makes it walk the same range again.
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String result = new String(chars);
                            int step = decodeCount + 111;
                            decodePhase = step % 128;
                            if (step % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeMethods.methodCache.get(1108797586);
                            if (method == null) {
                                method = ((Class) RuntimeMethods.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                        16 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (58393 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("I", Object.class, Object.class);
                                RuntimeMethods.methodCache.put(1108797586, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decodePhase + 103;
                decodeCount = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    Object method = RuntimeMethods.methodCache.get(1949535832);
                    if (method == null) {
                        method = ((Class) RuntimeMethods.loadClass(TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16,
                                (char) (TextUtils.getOffsetAfter("", 0) + 58394))).getMethod("D", int.class);
                        RuntimeMethods.methodCache.put(1949535832, method);
                    }
                    // Helper D turns the encoded char, widened to int, into a long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long index = cursor.index;
                long keyValue = ConnectivityMonitor.decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    // Helper C combines the value with its index, decodeKey and the per-call key,
                    // and its parameter order matches array slots 0 to 3.
                    args[0] = value;
                    Object method = RuntimeMethods.methodCache.get(293044877);
                    if (method == null) {
                        method = ((Class) RuntimeMethods.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (58394 - TextUtils.indexOf("", "", 0, 0))))
                                .getMethod("C", long.class, long.class, long.class, int.class);
                        RuntimeMethods.methodCache.put(293044877, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = RuntimeMethods.methodCache.get(1108797586);
                    if (method == null) {
                        int first = ViewConfiguration.getTapTimeout() >> 16;
                        int second = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) RuntimeMethods.loadClass(first, second,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 58394))).getMethod("I", Object.class, Object.class);
                        RuntimeMethods.methodCache.put(1108797586, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // This point is reached only when a reflective call failed: Method.invoke wraps
            // exceptions thrown by a helper in InvocationTargetException, so its cause is rethrown
            // when present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, checked or not, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }
    
    public ConnectivityMonitor(final ConnectivityManager connectivityManager, final Function2<? super Boolean, ? super String, kotlin.Unit> function2) {
        this.connectivityManager = connectivityManager;
        // The listener is wrapped right away, but nothing is delivered until register is called.
        this.callback = new NetworkStateCallback(function2);
    }
    
    @Override
    public void register() {
        int i = 2 % 2;
        int step = callCount + 47;
        callPhase = step % 128;
        if (step % 2 != 0) {
            this.connectivityManager.registerDefaultNetworkCallback(this.callback);
            throw null;
        }
        // Follows the system default network rather than one fixed network, so events reach
        // callback whenever the default changes or is lost.
        this.connectivityManager.registerDefaultNetworkCallback(this.callback);
    }
    
    @Override
    public String getNetworkType() {
        int i = 2 % 2;
        // A missing active network and missing capabilities both end in the same decoded label in
        // the first branch below.
        final Network activeNetwork = this.connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities;
        if (activeNetwork != null) {
            networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        }
        else {
            networkCapabilities = null;
        }
        String s;
        // Transports are tested in the order Wi-Fi (1), ethernet (3), cellular (0), so a network
        // with several transports reports the first match; for example, Wi-Fi plus cellular yields
        // wifi.
        if (networkCapabilities == null) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
            int length = android.os.Process.getGidForName("") + 5;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // Interning makes repeated calls return one shared String instance for the same
            // decoded text.
            s = ((String) out[0]).intern();
            int step = callCount + 15;
            callPhase = step % 128;
            int parity = step % 2;
        }
        else if (networkCapabilities.hasTransport(1)) {
            int step = callPhase + 103;
            callCount = step % 128;
            int parity = step % 2;
            s = "wifi";
        }
        else if (networkCapabilities.hasTransport(3)) {
            s = "ethernet";
        }
        else if (networkCapabilities.hasTransport(0)) {
            int step = callCount + 5;
            callPhase = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            s = "cellular";
        }
        else {
            // Any other transport, such as Bluetooth or VPN, gets a second decoded label with its
            // own key, length and offset.
            char key = (char) (4969 - TextUtils.getOffsetBefore("", 0));
            int length = 7 - KeyEvent.getDeadChar(0, 0);
            int offset = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            s = ((String) out[0]).intern();
        }
        return s;
    }
    
    @Override
    public boolean isConnected() {
        int i = 2 % 2;
        boolean connected;
        // Only the existence of an active network is checked; capabilities such as validated
        // internet access are not consulted.
        if (this.connectivityManager.getActiveNetwork() != null) {
            int current = ConnectivityMonitor.callPhase;
            int step = current + 101;
            callCount = step % 128;
            int parity = step % 2;
            int nextStep = current + 85;
            callCount = nextStep % 128;
            int nextParity = nextStep % 2;
            connected = true;
        }
        else {
            connected = false;
        }
        return connected;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Adapts ConnectivityManager callbacks to the listener, passing true on availability and false
     * on loss or unavailability.
     */
    public static final class NetworkStateCallback extends ConnectivityManager.NetworkCallback
    {
        private final Function2<Boolean, String, kotlin.Unit> listener;
        /**
         * Set by the first callback and never cleared, so only one result per callback object is
         * suppressed.
         */
        private final AtomicBoolean notified;
        
        public NetworkStateCallback(final Function2<? super Boolean, ? super String, kotlin.Unit> listener) {
            this.listener = (Function2<Boolean, String, kotlin.Unit>)listener;
            this.notified = new AtomicBoolean(false);
        }
        
        // The first callback only sets the flag; later ones reach the listener.
        private final void notifyResult(final boolean b) {
            if (this.notified.getAndSet(true)) {
                final Function2<Boolean, String, kotlin.Unit> listener = this.listener;
                if (listener != null) {
                    // Connection info is fetched when each event arrives, and callbacks run on a
                    // ConnectivityManager thread, not necessarily the main thread.
                    listener.invoke(b, NetworkHealthProvider.INSTANCE.getConnectionInfo());
                }
            }
        }
        
        @Override
        public void onAvailable(final Network network) {
            super.onAvailable(network);
            // The first event after registration, often onAvailable for the current default
            // network, is swallowed by notifyResult.
            this.notifyResult(true);
        }
        
        @Override
        public void onUnavailable() {
            super.onUnavailable();
            this.notifyResult(false);
        }
        
        @Override
        public void onLost(final Network network) {
            super.onLost(network);
            this.notifyResult(false);
        }
    }
}
