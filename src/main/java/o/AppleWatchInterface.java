/*
 * Defines a Binder contract of twelve one-way commands along with both ends of the channel. Stub
 * unpacks incoming transactions by code and dispatches them to the abstract methods a service
 * implements. Proxy, which Stub.asInterface returns for a binder that is not local, packs each
 * call into a Parcel and sends it. Both sides share one wire layout: an interface token first,
 * then the arguments in a fixed order, with booleans carried as ints and Parcelable arguments
 * placed behind a presence flag that ParcelHelper writes and reads. Stub builds its token string
 * at runtime with decode and Proxy builds its with decrypt, each resolving helper methods
 * reflectively and caching them in ReflectionCache.methods.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Binder interface for the remote watch service.
 */
public interface AppleWatchInterface extends IInterface {
    /**
     * A field on an interface is implicitly public static final; Stub and Proxy below do not read
     * this constant and obtain their token strings from decode and decrypt instead.
     */
    String DESCRIPTOR = "com.calmevan.bradera.IAppleWatchInterface";

    /**
     * Transaction code 1. The Proxy sends the flag as the int 1 or 0, and the Stub treats any
     * nonzero int as true.
     */
    public void setEnabled(boolean enabled) throws RemoteException;

    /**
     * Transaction code 2, with no arguments. Like every command here it is sent with FLAG_ONEWAY,
     * so a Proxy call returns without waiting for the service and never receives an exception
     * thrown by the implementation.
     */
    public void startScan() throws RemoteException;

    /**
     * Transaction code 3, with no arguments; sent one-way like the rest.
     */
    public void stopScan() throws RemoteException;

    /**
     * Transaction code 4, with no arguments; sent one-way like the rest.
     */
    public void connect() throws RemoteException;

    /**
     * Transaction code 5, with no arguments; sent one-way like the rest.
     */
    public void disconnect() throws RemoteException;

    /**
     * Transaction code 6, with no arguments; sent one-way like the rest.
     */
    public void sync() throws RemoteException;

    /**
     * Transaction code 7. The report travels behind a presence flag, so null is accepted by the
     * Proxy and reaches the Stub's implementation as null.
     */
    public void sendReport(final ExceptionReport report) throws RemoteException;

    /**
     * Transaction code 8. The callback crosses as a strong binder, and the Stub hands the
     * implementation whatever NotificationSideChannel.Stub.asInterface returns for that binder,
     * not necessarily the object the caller passed.
     */
    public void registerCallback(NotificationSideChannel callback) throws RemoteException;

    /**
     * Transaction code 9; the callback is sent the same way as in registerCallback.
     */
    public void unregisterCallback(NotificationSideChannel callback) throws RemoteException;

    /**
     * Transaction code 10. The name is written before the boolean, and the Stub reads them in that
     * same order.
     */
    public void setName(String name, boolean isInteractive) throws RemoteException;

    /**
     * Transaction code 11, with no arguments; sent one-way like the rest.
     */
    public void reset() throws RemoteException;

    /**
     * Transaction code 12. The handler travels behind a presence flag, so null arrives on the Stub
     * side as null.
     */
    public void reportCrash(final CrashHandler handler) throws RemoteException;

    /**
     * Receiving end of the contract: a service extends this class and implements the twelve
     * methods, and onTransact maps codes 1 to 12 onto them. The constructor registers the instance
     * under the decoded token, so asInterface called in the same process returns the object itself
     * rather than a Proxy.
     */
    public abstract static class Stub extends Binder implements AppleWatchInterface {
        /**
         * cipherCounterA and cipherCounterB are shared by every decode call; the parity of
         * cipherCounterB selects which formula decode's byte loop applies.
         */
        private static int cipherCounterA;
        private static int cipherCounterB = 1;
        private static int counterB = 1;
        private static int counterA;
        /**
         * Source characters for decode's lookup table. Each decode call maps every entry through a
         * reflected helper into a fresh array and leaves this field unchanged.
         */
        private static char[] charTable = {'\uc219', '\uc205', '\uc207', '\uc246', '\uc206', '\uc21f', '\uc204', '\uc200',
                '\uc208', '\uc21d', '\uc2f3', '\uc201', '\uc203', '\uc223', '\uc23b', '\uc22d', '\uc21b', '\uc21c',
                '\uc20a', '\uc21e'};
        /**
         * Consulted only when byteInput is false: true sends decode down its chars path, and false
         * sends it down its ints path.
         */
        private static boolean charInput = true;
        /**
         * decode checks this flag first. While it is true, only the bytes argument is read, so
         * chars and ints may be null, which is how every caller in this file uses decode. No shown
         * code assigns this flag.
         */
        private static boolean byteInput = true;
        /**
         * Passed through a reflected helper to produce keyValue, which decode combines with every
         * looked-up table character.
         */
        private static int cipherKey = 1295172212;

        public Stub() {
            // Color.green(0) is 0, so offset is 127. The other decode call sites in Stub also
            // reach 127, because each one subtracts or adds a platform value shifted right by 16,
            // which is 0 for any value below 65536.
            int offset = Color.green(0) + 127;
            // The same encoded bytes appear at every decode call site in Stub. The constructor,
            // asInterface, the token check and the INTERFACE_TRANSACTION reply therefore all work
            // from one string, and they must stay identical for the binder handshake to succeed.
            byte[] encoded = {-122, -127, -111, -108, -109, -122, -119, -123, -114, -110, -127, -119, -111, -112, -122, -120,
                    -121, -121, -113, -114, -124, -119, -115, -116, -125, -117, -118, -124, -123, -126, -119, -126,
                    -120, -122, -121, -122, -123, -126, -124, -125, -126, -127};
            Object[] result = new Object[1];
            decode(offset, null, null, encoded, result);
            // attachInterface makes queryLocalInterface on this binder return this object when it
            // is asked for an equal string. intern lets each call site share one String instance.
            attachInterface(this, ((String) result[0]).intern());
        }

        /**
         * Returns null for a null binder, and returns the local object when the binder lives in
         * this process and was attached under the decoded string. Otherwise it wraps the binder in
         * a new Proxy, so every call on the result turns into a transaction.
         */
        public static AppleWatchInterface asInterface(IBinder binder) {
            if (binder == null) {
                int counter = counterB + 107;
                counterA = counter % 128;
                if (counter % 2 == 0) {
                    return null;
                }
                int length = ((Object[]) null).length;
                return null;
            }
            // getPressedStateDuration is a small millisecond count, so shifting it right by 16
            // gives 0 and offset is 127, matching the offset used in the constructor.
            int offset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
            byte[] encoded = {-122, -127, -111, -108, -109, -122, -119, -123, -114, -110, -127, -119, -111, -112, -122, -120,
                    -121, -121, -113, -114, -124, -119, -115, -116, -125, -117, -118, -124, -123, -126, -119, -126,
                    -120, -122, -121, -122, -123, -126, -124, -125, -126, -127};
            Object[] result = new Object[1];
            decode(offset, null, null, encoded, result);
            // Finds an object only when the binder belongs to this process and was attached with
            // an equal string; for a binder from another process it returns null.
            IInterface iinterface = binder.queryLocalInterface(((String) result[0]).intern());
            if (iinterface != null) {
                int counter = counterB + 87;
                counterA = counter % 128;
                int parity = counter % 2;
                // A local object of any other type is not returned; control falls through to the
                // Proxy wrap below.
                if (iinterface instanceof AppleWatchInterface) {
                    return (AppleWatchInterface) iinterface;
                }
            }
            // A new Proxy is created on every call that reaches this line; callers that need a
            // single instance must keep the one they receive.
            return new Proxy(binder);
        }

        /**
         * Checks the caller's token and then dispatches by code. It returns true for the twelve
         * handled codes and INTERFACE_TRANSACTION, and passes every other code to Binder's default
         * handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION lies above LAST_CALL_TRANSACTION, so the token check applies
            // only to ordinary call codes and the descriptor query below is answered without one.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                int offset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                byte[] encoded = {-122, -127, -111, -108, -109, -122, -119, -123, -114, -110, -127, -119, -111, -112, -122,
                        -120, -121, -121, -113, -114, -124, -119, -115, -116, -125, -117, -118, -124, -123, -126, -119,
                        -126, -120, -122, -121, -122, -123, -126, -124, -125, -126, -127};
                Object[] result = new Object[1];
                decode(offset, null, null, encoded, result);
                // enforceInterface throws SecurityException when the token at the head of the
                // parcel differs, so a caller whose token string does not match is rejected before
                // any argument is read.
                data.enforceInterface(((String) result[0]).intern());
            }
            // Answers the descriptor query without dispatching to any method;
            // getInterfaceDescriptor on a remote binder returns this string.
            if (code == INTERFACE_TRANSACTION) {
                int offset = 127 - Color.green(0);
                byte[] encoded = {-122, -127, -111, -108, -109, -122, -119, -123, -114, -110, -127, -119, -111, -112, -122, -120,
                        -121, -121, -113, -114, -124, -119, -115, -116, -125, -117, -118, -124, -123, -126, -119, -126,
                        -120, -122, -121, -122, -123, -126, -124, -125, -126, -127};
                Object[] result = new Object[1];
                decode(offset, null, null, encoded, result);
                reply.writeString(((String) result[0]).intern());
                return true;
            }

            // Arguments are read in exactly the order the Proxy writes them, so reordering a read
            // or a write on either side misaligns the parcel. Nothing is written to reply for
            // codes 1 to 12, which matches the Proxy sending every call one-way with a null reply
            // parcel.
            switch (code) {
                case 1:
                    // Any nonzero int counts as true, so the 1 or 0 the Proxy writes round-trips
                    // exactly.
                    setEnabled(data.readInt() != 0);
                    break;
                case 2:
                    startScan();
                    break;
                case 3: {
                    stopScan();
                    int counter = counterB + 73;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    break;
                }
                case 4:
                    connect();
                    break;
                case 5:
                    disconnect();
                    break;
                case 6:
                    sync();
                    break;
                case 7: {
                    // readTyped returns null when the leading flag is 0, so the implementation has
                    // to accept a null report.
                    sendReport((ExceptionReport) ParcelHelper.readTyped(data, ExceptionReport.CREATOR));
                    int counter = counterB + 119;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    break;
                }
                case 8:
                    // Reads the binder the Proxy wrote with writeStrongInterface and converts it
                    // back into a callback interface before the call.
                    registerCallback(NotificationSideChannel.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 9:
                    // Converted the same way as in registerCallback, so both calls see the
                    // callback in the same form.
                    unregisterCallback(NotificationSideChannel.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 10: {
                    // The string is read first because the Proxy writes the name before the flag;
                    // swapping these reads would take the flag from the string's bytes.
                    String name = data.readString();
                    boolean isInteractive;
                    if (data.readInt() != 0) {
                        int counter = counterB + 107;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        isInteractive = true;
                    } else {
                        isInteractive = false;
                    }
                    setName(name, isInteractive);
                    break;
                }
                case 11:
                    reset();
                    break;
                case 12:
                    // Uses the same presence-flag decoding as code 7, so a null handler reaches
                    // reportCrash as null.
                    reportCrash((CrashHandler) ParcelHelper.readTyped(data, CrashHandler.CREATOR));
                    break;
                default:
                    // Codes outside 1 to 12 go to Binder.onTransact, which handles the framework's
                    // own codes and otherwise returns false.
                    return super.onTransact(code, data, reply, flags);
            }
            int counter = counterA + 61;
            counterB = counter % 128;
            if (counter % 2 == 0) {
                int quotient = 86 / 0;
            }
            return true;
        }

        /**
         * Decodes an obfuscated string from one of the given inputs into out[0].
         */
        private static void decode(int offset, char[] chars, int[] ints, byte[] bytes, Object[] out) {
            // The decoded string is left in out[0] rather than returned. Any Throwable from the
            // reflective helpers is rethrown through sneakyThrow, so callers see the original
            // exception type without declaring it.
            try {
                // Holds the input length and current index, so the reflected per-character helper,
                // which receives this object, can read and change them.
                CharDecodeState state = new CharDecodeState();
                char[] table = charTable;
                // The loop builds a decoded copy and switches to it. charTable itself is never
                // reassigned here, so this mapping runs again on every decode call.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The helper Method is resolved by reflection on first use and stored
                            // under a fixed key; later calls find it in ReflectionCache.methods
                            // and skip the lookup.
                            Object method = ReflectionCache.methods.get(145842222);
                            if (method == null) {
                                // getPackedPositionChild(0L) is -1 for a group position, so the
                                // first argument is 16. The next two arguments come to 0 while
                                // elapsedRealtime is positive and the degree conversion of 0 gives
                                // 0.0.
                                int classLength = ExpandableListView.getPackedPositionChild(0L) + 17;
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classLength,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).getMethod("n", int.class);
                                ReflectionCache.methods.put(145842222, method);
                            }
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException; the catch below unwraps it via getCause
                            // so the original exception propagates.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                // keyValue is computed once per decode call and then reused for every character of
                // the result.
                int key = cipherKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(145872013);
                    if (method == null) {
                        // MeasureSpec.getSize(0) is 0, a positive CPU time makes the sign term 1 -
                        // 1, and lastIndexOf on an empty string returns -1, so the lookup
                        // arguments are 16, '\0' and 0.
                        int classLength = View.MeasureSpec.getSize(0) + 16;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classLength,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                -1 - TextUtils.lastIndexOf("", '0'))).getMethod("o", int.class);
                        ReflectionCache.methods.put(145872013, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Every caller in this class supplies only bytes, and byteInput stays true in the
                // shown code, so this branch returns before the ints and chars paths are reached.
                if (byteInput) {
                    int counter = cipherCounterA + 15;
                    cipherCounterB = counter % 128;
                    int parity = counter % 2;
                    // The output has one char per input byte, so an n-byte array produces an
                    // n-character string.
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    int next = cipherCounterB + 113;
                    cipherCounterA = next % 128;
                    int nextParity = next % 2;
                    // The loop never advances state.index itself; it can end only through the
                    // reflected helper, which receives the state object and is the only call in
                    // the body able to change the index.
                    while (state.index < state.length) {
                        // Nothing in this loop assigns cipherCounterB, so the parity test picks
                        // the same formula for every character within one call.
                        int step = cipherCounterB + 115;
                        cipherCounterA = step % 128;
                        if (step % 2 != 0) {
                            result[state.index] = (char) (table[bytes[(state.length + 1)
                                    % state.index] >>> offset] % keyValue);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-1673169035);
                                if (method == null) {
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    int classLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15;
                                    char classChar = (char) Gravity.getAbsoluteGravity(0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(classLength, classChar,
                                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                            .getMethod("l", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1673169035, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Reads the input from its end, so result[i] depends on bytes[length -
                            // 1 - i]. Each byte plus offset indexes the decoded table and must
                            // land within 0 to charTable.length - 1, or the lookup throws
                            // ArrayIndexOutOfBoundsException; keyValue is then subtracted from the
                            // table character.
                            result[state.index] = (char) (table[bytes[state.length - 1
                                    - state.index] + offset] - keyValue);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-1673169035);
                                if (method == null) {
                                    // Resolves the same cached helper as the odd branch, using a
                                    // different expression that also reduces to 16, '\0' and 0
                                    // while elapsedRealtimeNanos is positive.
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            ViewConfiguration.getEdgeSlop() >> 16))
                                            .getMethod("l", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1673169035, method);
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
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when byteInput is false. Unlike the other two paths, this ints path
                // advances state.index directly instead of relying on the reflected helper.
                if (!charInput) {
                    state.length = ints.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Same reversed read as the byte path: the last int indexes the table for
                        // the first output character, with offset subtracted before the lookup and
                        // keyValue subtracted after it.
                        result[state.index] = (char) (table[ints[state.length - 1
                                - state.index] - offset] - keyValue);
                        state.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // chars path, used when byteInput is false and charInput is true; it expects a
                // non-null chars array.
                int charsLength = chars.length;
                state.length = charsLength;
                char[] result = new char[state.length];
                state.index = 0;
                int counter = cipherCounterB + 25;
                cipherCounterA = counter % 128;
                int parity = counter % 2;
                while (state.index < state.length) {
                    int step = cipherCounterB + 109;
                    cipherCounterA = step % 128;
                    int stepParity = step % 2;
                    // Each char minus offset indexes the table, again reading the input from its
                    // end.
                    result[state.index] = (char) (table[chars[state.length - 1
                            - state.index] - offset] - keyValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1673169035);
                        if (method == null) {
                            // ScrollBarFadeDuration and TapTimeout are small millisecond values
                            // that shift to 0, and resolveOpacity(0, 0) returns 0, so the
                            // arguments match the other call sites.
                            method = ((Class) ReflectionCache.loadClass(16
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), Drawable.resolveOpacity(0, 0)))
                                    .getMethod("l", Object.class, Object.class);
                            ReflectionCache.methods.put(-1673169035, method);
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
                String decoded = new String(result);
                int last = cipherCounterA + 49;
                cipherCounterB = last % 128;
                if (last % 2 == 0) {
                    ((Object) null).hashCode();
                }
                // The result string is published only at the end, so out[0] stays unset when any
                // step before this throws.
                out[0] = decoded;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to T is erased at runtime, so this rethrows any Throwable, checked ones
         * included, without wrapping it. The declared RuntimeException return type lets callers
         * write throw sneakyThrow(e), which tells the compiler that path ends.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Client side for a binder that has no matching local object. Every method writes the
         * token and then its arguments, sends a one-way transaction with a null reply parcel, and
         * recycles the Parcel in finally even when transact throws.
         */
        static class Proxy implements AppleWatchInterface {
            private static int cipherCounterA;
            private static int cipherCounterB = 1;
            private static int counterA;
            private static int counterB = 1;
            private static short[] _Shorts;
            /**
             * Source bytes read by position in decrypt. decrypt builds decoded copies of this
             * array and leaves the field itself unchanged.
             */
            private static byte[] byt = {-65, 31, 31, -26, -23, 16, -20, 27, 56, -4, 24, -14, 14, 23, -17, -28, -31,
                    29, 50, -27, 6, -89, 22, -29, -29, -23, 15, 36, -35, -30, -26, 24, 30, 26, -24, 22, -22, -30, 92,
                    -36, -29, 17};
            /**
             * charKey, streamKey and offsetKey feed only decrypt: charKey goes into the length
             * computation, offsetKey into the start position, and streamKey into the helper that
             * produces the first character.
             */
            private static int charKey = 1008498367;
            private static int streamKey = -1407731395;
            private static int offsetKey = -1210311235;
            /**
             * Set once in the constructor; every transaction goes through it and asBinder returns
             * it.
             */
            private IBinder remote;

            Proxy(IBinder ibinder) {
                remote = ibinder;
            }

            @Override
            public IBinder asBinder() {
                int counter = counterA + 73;
                counterB = counter % 128;
                IBinder binder = remote;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return binder;
            }

            /**
             * Writes the token and the flag as an int, then sends transaction code 1 one-way.
             */
            @Override
            public void setEnabled(boolean enabled) throws RemoteException {
                int counter = counterB + 17;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // With the usual platform values, these five inputs come to seed 1878274252,
                    // delta 0, start 1950323945, encodedLength -22 and mask -73.
                    // getPackedPositionType(0L) is 0, a positive CPU time makes delta 1 - 1, and
                    // lastIndexOf on an empty string is -1, giving -1 + 1950323946 and -1 - 21.
                    int seed = 1878274252 - ExpandableListView.getPackedPositionType(0L);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    short delta = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int start = TextUtils.lastIndexOf("", '0', 0, 0) + 1950323946;
                    int encodedLength = TextUtils.lastIndexOf("", '0', 0) - 21;
                    byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) - 72);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    // The token has to be the first thing in the parcel, because the Stub's
                    // enforceInterface reads it before any argument.
                    data.writeInterfaceToken(((String) result[0]).intern());
                    int value = 0;
                    // The boolean goes out as the int 1 or 0, which the Stub turns back into a
                    // boolean with a nonzero test.
                    if (enabled) {
                        int next = counterA + 59;
                        counterB = next % 128;
                        int nextParity = next % 2;
                        value = 1;
                    } else {
                        int next = counterA + 35;
                        counterB = next % 128;
                        int nextParity = next % 2;
                    }
                    data.writeInt(value);
                    // With FLAG_ONEWAY and a null reply, the call returns once the transaction is
                    // dispatched; RemoteException can still arise, for example when the remote
                    // binder has died.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when writing or
                    // transact throws; the parcel must not be used after this point.
                    data.recycle();
                }
            }

            @Override
            public void startScan() throws RemoteException {
                int counter = counterA + 7;
                counterB = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // getMirror('0') returns '0' (48) because the digit has no mirror, so the seed
                    // is 48 + 1878274204 = 1878274252. keyCodeFromString("") gives 0,
                    // complexToFloat(0) gives 0.0, and a touch slop under 256 shifts to 0, giving
                    // the same tuple as setEnabled.
                    int seed = AndroidCharacter.getMirror('0') + 1878274204;
                    short delta = (short) KeyEvent.normalizeMetaState(0);
                    int start = KeyEvent.keyCodeFromString("") + 1950323945;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int encodedLength = -22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    byte mask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 73);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterB + 113;
                counterA = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            @Override
            public void stopScan() throws RemoteException {
                int counter = counterB + 67;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // Fling velocity and scroll delay shift right by 16 to 0, getCapsMode on an
                    // empty string is 0, and a positive CPU time gives mask 1 - 74 = -73, again
                    // matching setEnabled's tuple.
                    int seed = 1878274252 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    short delta = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int start = TextUtils.lastIndexOf("", '0', 0, 0) + 1950323946;
                    int encodedLength = TextUtils.getCapsMode("", 0, 0) - 22;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte mask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 74);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    // Only the token is sent; the Stub reads nothing further for code 3.
                    remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterA + 69;
                counterB = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void connect() throws RemoteException {
                int counter = counterA + 45;
                counterB = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // indexOf("", "") is 0 and complexToFraction(0, 0, 0) is 0. 1950323944 - (-1)
                    // gives start 1950323945, and the packed position for group 0 is 0L, so
                    // encodedLength is -22.
                    int seed = TextUtils.indexOf("", "") + 1878274252;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    short delta = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int start = 1950323944 - TextUtils.lastIndexOf("", '0');
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int encodedLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 22;
                    // getTrimmedLength of an empty string is 0, so the mask is -73, the same value
                    // as in the other commands.
                    byte mask = (byte) (-73 - TextUtils.getTrimmedLength(""));
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterA + 31;
                counterB = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }

            @Override
            public void disconnect() throws RemoteException {
                int counter = counterB + 79;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // The length of the zero vector is 0.0, so the seed stays 1878274252. The
                    // three complexToFloat and complexToFraction terms are 0, and Color.blue(0) is
                    // 0, giving the usual tuple.
                    float length = PointF.length(0.0F, 0.0F);
                    int seed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1878274252;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short delta = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    float otherComplexToFloat = TypedValue.complexToFloat(0);
                    int start = (otherComplexToFloat > 0.0F ? 1 : otherComplexToFloat == 0.0F ? 0 : -1) + 1950323945;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int encodedLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 22;
                    byte mask = (byte) (-73 - Color.blue(0));
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterA + 81;
                counterB = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void sync() throws RemoteException {
                int counter = counterB + 39;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // A positive elapsedRealtimeNanos subtracts 1, giving 1878274253 - 1 =
                    // 1878274252. getMaxVolume is 1.0, so encodedLength is -21 - 1 = -22.
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    int seed = 1878274253 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    short delta = (short) Color.green(0);
                    int start = Color.alpha(0) + 1950323945;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int encodedLength = -21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    byte mask = (byte) (android.os.Process.getGidForName("") - 72);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    remote.transact(6, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterA + 111;
                counterB = next % 128;
                if (next % 2 == 0) {
                    int quotient = 16 / 0;
                }
            }

            @Override
            public void sendReport(ExceptionReport report) throws RemoteException {
                int counter = counterA + 27;
                counterB = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // Color.alpha(0), the degree conversion of 0, the group-0 packed position and
                    // Color.red(0) all give 0. getDefaultSize(0, 0) returns 0, so the inputs
                    // reduce to the shared tuple.
                    int seed = 1878274252 - Color.alpha(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short delta = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int start = 1950323945 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int encodedLength = Color.red(0) - 22;
                    byte mask = (byte) (View.getDefaultSize(0, 0) - 73);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    // Written after the token and before transact, in the same order the Stub
                    // reads it, with a presence flag so a null report is allowed. Flags 0 means an
                    // ordinary write, not a return-value write.
                    ParcelHelper.writeTyped(data, report, 0);
                    remote.transact(7, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterB + 99;
                counterA = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            @Override
            public void registerCallback(NotificationSideChannel callback) throws RemoteException {
                int counter = counterA + 107;
                counterB = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // resolveSize(0, 0) is 0. The low byte of the modifier meta mask is all ones,
                    // so (byte) gives -1 and delta is 0. Color.rgb(0, 0, 0) is opaque black,
                    // -16777216, so start is 1933546729 + 16777216 = 1950323945.
                    int seed = View.resolveSize(0, 0) + 1878274252;
                    short delta = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int start = 1933546729 - Color.rgb(0, 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int encodedLength = -22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    byte mask = (byte) (TextUtils.indexOf("", "", 0, 0) - 73);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    // writeStrongInterface writes the callback's binder, or a null binder when
                    // callback is null; the Stub reads it back with readStrongBinder.
                    data.writeStrongInterface(callback);
                    remote.transact(8, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterB + 59;
                counterA = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void unregisterCallback(NotificationSideChannel callback) throws RemoteException {
                int counter = counterB + 77;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // The touch slop shifts to 0 and a positive zoom timeout makes delta 0.
                    // resolveSizeAndState(0, 0, 0) is 0, and axisFromString("") returns -1, so
                    // encodedLength is -23 + 1 = -22.
                    int seed = 1878274252 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short delta = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int start = View.resolveSizeAndState(0, 0, 0) + 1950323945;
                    int encodedLength = -23 - MotionEvent.axisFromString("");
                    byte mask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 73);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    // Sent in the same form as registerCallback, so the service sees the same
                    // binder for a callback it registered earlier.
                    data.writeStrongInterface(callback);
                    remote.transact(9, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterB + 5;
                counterA = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void setName(String name, boolean isMet) throws RemoteException {
                int counter = counterB + 41;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // The fading edge length shifts to 0 and getOffsetBefore("", 0) is 0. A
                    // positive global action timeout gives -21 - 1 = -22, and
                    // getPackedPositionChild(0L) is -1, so the mask is -73.
                    int seed = 1878274252 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    short delta = (short) TextUtils.getOffsetBefore("", 0);
                    int start = 1950323944 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int encodedLength = -21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) - 72);
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    // The name goes before the flag to match the Stub's read order; a null name is
                    // written as a null string.
                    data.writeString(name);
                    int value = 0;
                    // The parameter name differs from the interface's, but its position and the
                    // 1-or-0 encoding match what the Stub expects for the second argument.
                    if (isMet) {
                        value = 1;
                    } else {
                        int next = counterB + 27;
                        counterA = next % 128;
                        int nextParity = next % 2;
                    }
                    data.writeInt(value);
                    remote.transact(10, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                int counter = counterB + 119;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // getMirror('0') is 48, so encodedLength is 26 - 48 = -22. The tap timeout
                    // shifts to 0, and lastIndexOf on an empty string is -1, giving delta 0 and
                    // start 1950323945.
                    int seed = (ViewConfiguration.getTapTimeout() >> 16) + 1878274252;
                    short delta = (short) (TextUtils.lastIndexOf("", '0') + 1);
                    int start = 1950323944 - TextUtils.lastIndexOf("", '0');
                    int encodedLength = 26 - AndroidCharacter.getMirror('0');
                    byte mask = (byte) (-73 - View.MeasureSpec.getSize(0));
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    remote.transact(11, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterB + 65;
                counterA = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            @Override
            public void reportCrash(final CrashHandler handler) throws RemoteException {
                int counter = counterB + 123;
                counterA = counter % 128;
                int parity = counter % 2;
                Parcel data = Parcel.obtain();
                try {
                    // indexOf on an empty string gives -1, so the seed is 1878274252. Thread
                    // priorities lie in -20..19, so adding 20 and shifting right by 6 gives 0.
                    // Color.argb(0, 0, 0, 0) is 0, and -25 - 48 = -73.
                    int seed = 1878274251 - TextUtils.indexOf("", '0', 0);
                    short delta = (short) TextUtils.indexOf("", "", 0, 0);
                    int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1950323945;
                    int encodedLength = Color.argb(0, 0, 0, 0) - 22;
                    byte mask = (byte) (-25 - AndroidCharacter.getMirror('0'));
                    Object[] result = new Object[1];
                    decrypt(seed, delta, start, encodedLength, mask, result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    // Same presence-flag encoding as sendReport; the Stub reads it with
                    // ParcelHelper.readTyped under code 12.
                    ParcelHelper.writeTyped(data, handler, 0);
                    remote.transact(12, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                int next = counterB + 23;
                counterA = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            /**
             * Decodes an obfuscated string from the byte table into out[0].
             */
            private static void decrypt(int seed, short delta, int start, int encodedLength, byte mask, Object[] out) {
                // The decoded text is left in out[0]. When the computed length is not positive, no
                // character is appended and out[0] receives the builder's empty contents.
                try {
                    // Holds position, count and the previous and current characters; the reflected
                    // first-character helper receives this object and sets current.
                    ByteDecodeState state = new ByteDecodeState();
                    StringBuilder builder = new StringBuilder();
                    int key = charKey;
                    int length;
                    try {
                        // The helper computes the length from encodedLength and charKey, and that
                        // result decides which path follows.
                        Object[] args = {encodedLength, key};
                        Object method = ReflectionCache.methods.get(1399666796);
                        if (method == null) {
                            // The tap timeout shifts to 0, MeasureSpec.getSize(0) is 0 and
                            // complexToFloat(0) is 0.0, so the lookup arguments are 16, '\0' and
                            // 0.
                            int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 16;
                            char classChar = (char) View.MeasureSpec.getSize(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classLength, classChar,
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                    .getMethod("c", int.class, int.class);
                            ReflectionCache.methods.put(1399666796, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    boolean fromTable;
                    // A result of -1 selects the path below, which recomputes the length from the
                    // byte table; any other value is used as the length directly.
                    if (length == -1) {
                        int counter = cipherCounterA + 45;
                        cipherCounterB = counter % 128;
                        int parity = counter % 2;
                        fromTable = true;
                    } else {
                        fromTable = false;
                    }
                    if (fromTable) {
                        // Each entry of byt is mapped through a cached reflected helper into a
                        // fresh array; byt itself is not modified.
                        byte[] table = byt;
                        if (table != null) {
                            int tableLength = table.length;
                            byte[] decodedTable = new byte[tableLength];
                            int counter = cipherCounterB + 93;
                            cipherCounterA = counter % 128;
                            int parity = counter % 2;
                            int index = 0;
                            while (index < tableLength) {
                                int step = cipherCounterB + 5;
                                cipherCounterA = step % 128;
                                if (step % 2 != 0) {
                                    byte encoded = table[index];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) encoded};
                                        Object method = ReflectionCache.methods.get(145454939);
                                        if (method == null) {
                                            int classLength = 16 - (KeyEvent.getMaxKeyCode() >> 16);
                                            char classChar = (char) Color.red(0);
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            method = ((Class) ReflectionCache.loadClass(classLength, classChar,
                                                    (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                                                    .getMethod("a", int.class);
                                            ReflectionCache.methods.put(145454939, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    decodedTable[index] = byteValue;
                                    index += 0;
                                    continue;
                                }
                                // Loads the table entry, passes it to the cached reflected helper
                                // as an int, and stores the returned byte in the decoded copy.
                                byte encoded = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = ReflectionCache.methods.get(145454939);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16)
                                                + 16, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                -1 - ExpandableListView.getPackedPositionChild(0L)))
                                                .getMethod("a", int.class);
                                        ReflectionCache.methods.put(145454939, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decodedTable[index] = byteValue;
                                index++;
                            }
                            table = decodedTable;
                        }
                        if (table != null) {
                            int counter = cipherCounterA + 97;
                            cipherCounterB = counter % 128;
                            int parity = counter % 2;
                            // Reads the raw byt field, not the decoded copy, at a position the
                            // cached helper derives from start and offsetKey.
                            byte[] source = byt;
                            int offset = offsetKey;
                            int position;
                            try {
                                Object[] args = {start, offset};
                                Object method = ReflectionCache.methods.get(1399666796);
                                if (method == null) {
                                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(17 - (currentThreadTimeMillis < -1L
                                            ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            TextUtils.getOffsetBefore("", 0))).getMethod("c", int.class, int.class);
                                    ReflectionCache.methods.put(1399666796, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Casting each XOR result back to int, and then to byte, keeps only
                            // the low bits of the constant. Only its low 32 bits affect the int
                            // term, and only its low 8 bits affect the byte term.
                            length = (byte) ((byte) (int) (source[position] ^ 0xfb92dbf33c1c76aaL)
                                    + (int) (charKey ^ 0xfb92dbf33c1c76aaL));
                        } else {
                            length = (short) ((short) (int) (_Shorts[start + (int) (offsetKey ^ 0xfb92dbf33c1c76aaL)]
                                    ^ 0xfb92dbf33c1c76aaL) + (int) (charKey ^ 0xfb92dbf33c1c76aaL));
                        }
                    }
                    // For a length of n, one character comes from the reflected helper and n - 1
                    // from the loop below, so the output has n characters.
                    if (length > 0) {
                        // The read position is set from start, length and offsetKey before the
                        // first helper call, and the loop below continues from whatever position
                        // the helper leaves in state.
                        state.position = start + length - 2 + (int) (offsetKey ^ 0xfb92dbf33c1c76aaL) + (fromTable ? 1 : 0);
                        int stream = streamKey;
                        Object appended;
                        try {
                            // The helper receives state, seed, streamKey and builder, and leaves
                            // the first character in state.current. Its return value is cast to
                            // StringBuilder, and that character is appended to it.
                            Object[] args = {state, seed, stream, builder};
                            Object method = ReflectionCache.methods.get(-118057522);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(16 - Color.blue(0),
                                        (char) KeyEvent.normalizeMetaState(0), ViewConfiguration.getTapTimeout() >> 16))
                                        .getMethod("e", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-118057522, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // Each later character is computed from the one before it, so a wrong
                        // first character or a wrong byte changes every character that follows.
                        state.previous = state.current;
                        byte[] table = byt;
                        if (table != null) {
                            int tableLength = table.length;
                            byte[] decodedTable = new byte[tableLength];
                            int index = 0;
                            while (index < tableLength) {
                                int step = cipherCounterB + 113;
                                cipherCounterA = step % 128;
                                int stepParity = step % 2;
                                decodedTable[index] = (byte) (int) (table[index] ^ 0xfb92dbf33c1c76aaL);
                                index++;
                                int after = cipherCounterB + 11;
                                cipherCounterA = after % 128;
                                int afterParity = after % 2;
                            }
                            table = decodedTable;
                        }
                        boolean hasTable;
                        // hasTable is decided once, before the loop, and holds for every character
                        // of the call.
                        if (table != null) {
                            int counter = cipherCounterB + 71;
                            cipherCounterA = counter % 128;
                            int parity = counter % 2;
                            hasTable = true;
                        } else {
                            hasTable = false;
                        }
                        // Counting starts at 1 because the first character has already been
                        // appended above.
                        state.count = 1;
                        while (state.count < length) {
                            if (hasTable) {
                                int step = cipherCounterB + 107;
                                cipherCounterA = step % 128;
                                int next;
                                // Nothing in this loop assigns cipherCounterB, so the same branch
                                // runs for every character of one call.
                                if (step % 2 != 0) {
                                    byte[] source = byt;
                                    int position = state.position;
                                    state.position = position >> 0;
                                    byte value = (byte) (int) (source[position] & 0xfb92dbf33c1c76aaL);
                                    next = state.previous * ((byte) (value >> delta) | mask);
                                } else {
                                    // The post-decrement reads byt from a high index toward a low
                                    // one, one byte per character. value + delta, XORed with mask,
                                    // is added to the previous character; with delta 0 and mask
                                    // -73, the addend is value ^ -73.
                                    byte value = (byte) (int) (byt[state.position--] ^ 0xfb92dbf33c1c76aaL);
                                    next = state.previous + ((byte) (value + delta) ^ mask);
                                }
                                state.current = (char) next;
                            } else {
                                short value = (short) (int) (_Shorts[state.position--] ^ 0xfb92dbf33c1c76aaL);
                                state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            }
                            // Appended straight to builder, whose full contents become out[0] once
                            // the loop ends.
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    out[0] = builder.toString();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Encodes an optional Parcelable as an int presence flag followed by the object's own fields.
     * Stub uses readTyped and Proxy uses writeTyped, and both must handle the flag the same way
     * for the following reads to stay aligned.
     */
    static class ParcelHelper {
        private static int counterB = 1;
        private static int counterA;

        private static <T> T readFromParcel(Parcel parcel, Parcelable.Creator<T> creator) {
            int counter = counterA + 89;
            counterB = counter % 128;
            int parity = counter % 2;
            // 0 means null was written and nothing follows; any other int means the object's
            // fields come next.
            if (parcel.readInt() == 0) {
                int next = counterA + 49;
                counterB = next % 128;
                int nextParity = next % 2;
                return null;
            }
            int next = counterB + 97;
            counterA = next % 128;
            int nextParity = next % 2;
            // The creator must consume exactly what the object's writeToParcel produced, or every
            // later read in the transaction is shifted.
            return creator.createFromParcel(parcel);
        }

        private static <T extends Parcelable> void writeToParcel(Parcel parcel, T parcelClass, int parcelFlag) {
            int counter = counterA + 99;
            counterB = counter % 128;
            int parity = counter % 2;
            // A null value is written as the single int 0 with no payload, which readFromParcel
            // turns back into null.
            if (parcelClass == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            // The flags are passed through unchanged; both callers in this file pass 0.
            parcelClass.writeToParcel(parcel, parcelFlag);
            int next = counterB + 45;
            counterA = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Takes a raw Creator and returns Object, so the caller casts the result to the expected
         * type; the result is null when the flag was 0.
         */
        static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
            int counter = counterB + 45;
            counterA = counter % 128;
            Object result = readFromParcel(parcel, creator);
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        /**
         * Entry point used by Proxy for the report and handler arguments; it delegates directly to
         * writeToParcel.
         */
        static void writeTyped(Parcel parcel, Parcelable parcelable, int flags) {
            int counter = counterA + 37;
            counterB = counter % 128;
            int parity = counter % 2;
            writeToParcel(parcel, parcelable, flags);
            int next = counterB + 25;
            counterA = next % 128;
            int nextParity = next % 2;
        }
    }
}
