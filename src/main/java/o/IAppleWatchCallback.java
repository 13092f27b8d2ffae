/*
 * Defines the Binder contract for eleven watch notifications (connection, session and workout
 * lifecycle, a sample delivery and an integer state change), together with both ends of the call.
 * Proxy turns each method call into a Parcel holding an interface token and any argument, sends it
 * synchronously with a fixed transaction code, and rethrows any exception the reply carries. Stub
 * checks that token, maps the same code back to the abstract method and writes the reply header.
 * Both ends compute the token string at runtime through their own private decode routines, which
 * resolve helper methods by reflection and cache them in ReflectionCache. ParcelableUtils frames
 * the sample as a presence flag followed by its body, and the static counters in each class are
 * shared by all instances and threads.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public interface IAppleWatchCallback extends IInterface {
    /**
     * Interface name as a compile-time String constant; fields of an interface are implicitly
     * public static final.
     */
    String DESCRIPTOR = "com.calmevan.bradera.IAppleWatchCallback";

    /**
     * Transaction code 1 in both Stub.onTransact and Proxy.onConnected; it takes no arguments, and
     * the reply carries only the exception header.
     */
    void onConnected() throws RemoteException;

    /**
     * Transaction code 2, with no arguments.
     */
    void onDisconnected() throws RemoteException;

    /**
     * Transaction code 3, with no arguments.
     */
    void onSessionStarted() throws RemoteException;

    /**
     * Transaction code 4, with no arguments.
     */
    void onSessionUpdated() throws RemoteException;

    /**
     * Transaction code 5, with no arguments.
     */
    void onSessionEnded() throws RemoteException;

    /**
     * Transaction code 6, with no arguments.
     */
    void onWorkoutStarted() throws RemoteException;

    /**
     * Transaction code 7, with no arguments.
     */
    void onWorkoutPaused() throws RemoteException;

    /**
     * Transaction code 11, not 8: codes follow neither this declaration order nor the workout
     * order, so any added method needs its own unused code on both sides.
     */
    void onWorkoutResumed() throws RemoteException;

    /**
     * Transaction code 9, with no arguments.
     */
    void onWorkoutEnded() throws RemoteException;

    /**
     * Transaction code 8; the sample travels as an int presence flag followed by its Parcelable
     * body, so a null sample arrives as null on the receiving side.
     */
    void onSampleReceived(WatchSample set) throws RemoteException;

    /**
     * Transaction code 10; the value is written and read as a single Parcel int, with no range
     * check here.
     */
    void onStateChanged(int i) throws RemoteException;

    /**
     * Receiving side: a Binder that registers itself under the computed descriptor and turns
     * incoming transaction codes into calls on the abstract callback methods, which a concrete
     * subclass supplies. The static fields below are shared by every Stub instance and every
     * thread, with no synchronization.
     */
    abstract class Stub extends Binder implements IAppleWatchCallback {
        /**
         * sCounterA and sCounterB are advanced inside the decode loop and reduced modulo 128,
         * which keeps them in 0..127.
         */
        private static int sCounterA = 0;
        private static int sCounterB = 1;
        /**
         * sCharKey, sLongKey and sIntKey are each XORed with one 64-bit mask and then into every
         * decoded char, so changing any of them changes every string decode returns.
         */
        private static char sCharKey = 40226;
        /**
         * sIndex and sLastIndex are advanced by asInterface, asBinder and onTransact and reduced
         * modulo 128 each time.
         */
        private static int sIndex = 1;
        private static long sLongKey = -8742443468686802566L;
        private static int sLastIndex = 0;
        private static int sIntKey = -1360618206;

        /**
         * Computes the key and shift for decode from runtime values, then calls attachInterface so
         * that queryLocalInterface with the same string in this process returns this object.
         */
        public Stub() {
            // getThreadPriority returns a nice value in -20..19, so adding 20 gives 0..39 and the
            // shift by 6 yields 0, leaving the key at 43108.
            char c = (char) (43108 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive once the device has booted, so the sign term is 1
            // and the shift is 122898610. asInterface and onTransact reach the same two numbers,
            // which keeps the registered descriptor and the checked descriptor identical.
            int shift = 122898609 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decode(c, new char[0], new char[0], shift, new char[0], result);
            // intern returns the canonical String instance, so every caller hands Binder the same
            // object for equal content.
            attachInterface(this, ((String) result[0]).intern());
        }

        /**
         * Converts a raw IBinder into the callback type. A null binder gives null. An object
         * registered in this process under the descriptor is returned as it is. Anything else,
         * typically a binder from another process, is wrapped in a Proxy that forwards the calls.
         */
        public static IAppleWatchCallback asInterface(IBinder iBinder) {
            int i = 2 % 2;
            // Advances the shared counters modulo 128; only the parity of the sum selects a
            // branch, and in both branches a null binder returns null.
            int i2 = sLastIndex + 53;
            int i3 = i2 % 128;
            sIndex = i3;
            if (i2 % 2 == 0) {
                int i4 = 26 / 0;
                if (iBinder == null) {
                    i3 += 49;
                    sLastIndex = i3 % 128;
                    int i5 = i3 % 2;
                    return null;
                }
            } else if (iBinder == null) {
                i3 += 49;
                sLastIndex = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            // complexToFloat(0) is 0.0, so the sign term is 0 and the key stays 43108; the shift
            // below becomes 0 plus 122898610, the same pair the constructor uses.
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char) (43108 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            float complexToFloat2 = TypedValue.complexToFloat(0);
            int shift = (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 122898610;
            Object[] result = new Object[1];
            decode(c, new char[0], new char[0], shift, new char[0], result);
            // queryLocalInterface returns the interface attached under this descriptor only when
            // the Binder lives in this process; for a remote binder it returns null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(((String) result[0]).intern());
            if (queryLocalInterface != null) {
                int i4 = sLastIndex + 83;
                sIndex = i4 % 128;
                int i5 = i4 % 2;
                // The instanceof check catches a local object attached under the same descriptor
                // that does not implement this interface; such an object falls through to a Proxy.
                if (queryLocalInterface instanceof IAppleWatchCallback) {
                    return (IAppleWatchCallback) queryLocalInterface;
                }
            }
            // The Proxy keeps the binder and sends each later call as a numbered transaction.
            return new Proxy(iBinder);
        }

        /**
         * Returns this Stub itself, because a Stub is its own Binder; the counter updates around
         * the return do not affect the result.
         */
        @Override
        public IBinder asBinder() {
            int i = 2 % 2;
            int i2 = sIndex + 39;
            int i3 = i2 % 128;
            sLastIndex = i3;
            if (i2 % 2 != 0) {
                int i4 = 21 / 0;
            }
            i3 += 101;
            sIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 65 / 0;
            }
            return this;
        }

        /**
         * Handles one incoming call. User codes 1 to 16777215 (FIRST_CALL_TRANSACTION to
         * LAST_CALL_TRANSACTION) must start with the matching interface token. Codes 1 to 11 call
         * the callback methods and write a no-exception reply header. INTERFACE_TRANSACTION
         * returns the descriptor, and every other code goes to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = 2 % 2;
            check: {
                // Only user transaction codes carry an interface token.
                if (i >= 1) {
                    int i4 = sIndex + 105;
                    sLastIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 71 / 0;
                        // Above LAST_CALL_TRANSACTION lie system codes such as
                        // INTERFACE_TRANSACTION, whose parcels carry no token, so enforcing one
                        // would reject them.
                        if (i > 16777215) {
                            break check;
                        }
                    } else if (i > 16777215) {
                        break check;
                    }
                    // For thread ids below 2^22 and a drawing cache size below 2^24, both shifts
                    // give 0, producing key 43108 and shift 122898610 as elsewhere.
                    char c = (char) (43108 - (android.os.Process.myTid() >> 22));
                    int shift = 122898610 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] result = new Object[1];
                    decode(c, new char[0], new char[0], shift, new char[0], result);
                    // enforceInterface reads the token written by writeInterfaceToken and throws
                    // SecurityException when it differs, so the Proxy and this Stub must produce
                    // the same string.
                    parcel.enforceInterface(((String) result[0]).intern());
                }
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION; it is above 16777215, so it bypassed
            // the token check above.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        onConnected();
                        // writeNoException writes the success header that the Proxy reads back
                        // with readException. If the callback throws, this line is skipped, and
                        // Binder catches the exception and writes it into the reply instead.
                        parcel2.writeNoException();
                        break;
                    case 2:
                        onDisconnected();
                        parcel2.writeNoException();
                        break;
                    case 3:
                        onSessionStarted();
                        parcel2.writeNoException();
                        break;
                    case 4:
                        onSessionUpdated();
                        parcel2.writeNoException();
                        break;
                    case 5:
                        onSessionEnded();
                        parcel2.writeNoException();
                        break;
                    case 6: {
                        onWorkoutStarted();
                        parcel2.writeNoException();
                        int i4 = sLastIndex + 15;
                        sIndex = i4 % 128;
                        int i5 = i4 % 2;
                        break;
                    }
                    case 7:
                        onWorkoutPaused();
                        parcel2.writeNoException();
                        break;
                    case 8:
                        // The sample is read through readTypedObject, which consumes the presence
                        // flag first; a zero flag yields null, and no Parcelable body is read.
                        onSampleReceived((WatchSample) ParcelableUtils.readTypedObject(parcel, WatchSample.CREATOR));
                        parcel2.writeNoException();
                        break;
                    case 9:
                        onWorkoutEnded();
                        parcel2.writeNoException();
                        break;
                    case 10:
                        // Reads exactly one int, matching the single writeInt in
                        // Proxy.onStateChanged.
                        onStateChanged(parcel.readInt());
                        parcel2.writeNoException();
                        break;
                    case 11:
                        onWorkoutResumed();
                        parcel2.writeNoException();
                        break;
                    default:
                        // Codes outside 1..11 go to Binder.onTransact, which handles the system
                        // codes it knows and returns false for the rest.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
                int i4 = sLastIndex + 25;
                sIndex = i4 % 128;
                int i5 = i4 % 2;
                // Returning true tells Binder that the transaction was handled and the reply
                // parcel is complete.
                return true;
            }
            // INTERFACE_TRANSACTION: reply with the descriptor.
            char c = (char) (Drawable.resolveOpacity(0, 0) + 43108);
            int shift = TextUtils.lastIndexOf("", '0') + 122898611;
            Object[] result = new Object[1];
            decode(c, new char[0], new char[0], shift, new char[0], result);
            // The reply to INTERFACE_TRANSACTION holds only the descriptor string, with no
            // exception header.
            parcel2.writeString(((String) result[0]).intern());
            return true;
        }

        // Decodes an obfuscated string into out[0].
        private static void decode(char key, char[] keyBlock, char[] data, int shift, char[] table, Object[] out) {
            // Builds the string from a key char, a key block, the encoded data, a shift and a
            // table. The block and table are copied so the caller's arrays stay unchanged. The key
            // is XORed into the first block element and the shift is added to the third table
            // element, so keyBlock needs at least one element and table at least three. Each data
            // char is then XORed with a key entry chosen per step through a shared CipherState,
            // and the result goes to out[0].
            try {
                int i = 2 % 2;
                CipherState state = new CipherState();
                int keyLength = keyBlock.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(keyBlock, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                keyCopy[0] ^= key;
                tableCopy[2] += (char) shift;
                int dataLength = data.length;
                char[] decoded = new char[dataLength];
                // state.index is both the loop counter and the write position in decoded; it
                // advances by one per char, so the output has exactly data.length chars.
                state.index = 0;
                while (state.index < dataLength) {
                    int i2 = sCounterB + 39;
                    sCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    Throwable e;
                    failed: {
                        int first;
                        int second;
                        try {
                            Object[] args = {state};
                            // Each reflective method is resolved once through
                            // ReflectionCache.loadClass and getMethod, then stored in
                            // ReflectionCache.methods under a fixed integer id, so later
                            // iterations and later calls skip the lookup.
                            Object method = ReflectionCache.methods.get(669766855);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        16 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (TextUtils.getOffsetBefore("", 0) + 58394))).getMethod("", Object.class);
                                ReflectionCache.methods.put(669766855, method);
                            }
                            // first and second come back as Integer and are unboxed. first indexes
                            // tableCopy, and second indexes both keyCopy and tableCopy, so both
                            // values must fall inside those arrays.
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = {state};
                            Object method2 = ReflectionCache.methods.get(247065029);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                        Color.rgb(0, 0, 0) + 16777232,
                                        (char) (58393 - android.os.Process.getGidForName(""))))
                                        .getMethod("", Object.class);
                                ReflectionCache.methods.put(247065029, method2);
                            }
                            second = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The key entry picked by index modulo 4 is multiplied by 32718 and
                        // passed, with the table entry and the shared state, to a method whose
                        // return value is ignored.
                        int i4 = keyCopy[state.index % 4] * 32718;
                        char c1 = tableCopy[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) c1;
                            args[1] = i4;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(1739122216);
                            if (method == null) {
                                int i5 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(i5, i6,
                                        (char) (58393
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methods.put(1739122216, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // A second key entry, scaled the same way, is combined with the same table
                        // entry into a new char that replaces tableCopy[second].
                        int i5 = keyCopy[second] * 32718;
                        char c2 = tableCopy[first];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c2;
                            args[0] = i5;
                            Object method = ReflectionCache.methods.get(-194286794);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) - 1, 16 - Color.green(0),
                                        (char) (Color.alpha(0) + 58394))).getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-194286794, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        tableCopy[second] = charValue;
                        // This method never assigns state.value itself; whatever the reflective
                        // calls leave there becomes the key entry used in this char's XOR.
                        keyCopy[second] = state.value;
                        int position = state.index;
                        char c3 = data[state.index];
                        // The three static keys are each XORed with the same 64-bit mask, the int
                        // and char keys after truncation. Their combination with the key entry and
                        // the data char is cut to its low 16 bits by the char cast.
                        decoded[position] = (char) (int) (keyCopy[second] ^ c3 ^ (sLongKey ^ 0x952c52a0aee69d22L)
                                ^ (int) (sIntKey ^ 0x952c52a0aee69d22L)
                                ^ (char) (int) (sCharKey ^ 0x952c52a0aee69d22L));
                        state.index++;
                        int i7 = sCounterA + 53;
                        sCounterB = i7 % 128;
                        int i8 = i7 % 2;
                        continue;
                    }
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException. Rethrowing the cause hands the caller the
                    // original exception, and a throwable without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // new String copies decoded, so later changes to the array would not reach the
                // result.
                out[0] = new String(decoded);
            } catch (Throwable undeclared) {
                // Any throwable, checked or not, leaves through sneakyThrow even though decode has
                // no throws clause.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * The cast to the type parameter T is unchecked and erased at runtime, so any Throwable is
         * thrown as it is. The RuntimeException return type is never reached, but it lets callers
         * write throw sneakyThrow(e) so the compiler treats that path as ending.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Sending side: each method writes the interface token and its arguments into a fresh
         * Parcel and makes a synchronous transact on the wrapped binder with the code
         * Stub.onTransact expects. It then rethrows any exception recorded in the reply. The
         * static keys and counters are shared by all Proxy instances.
         */
        static class Proxy implements IAppleWatchCallback {
            /**
             * pKeyA to pKeyD feed the round function in decode; pKeyC and pKeyD are first XORed
             * with a 64-bit mask and truncated to char.
             */
            private static char pKeyB = 14755;
            private static char pKeyD = 4677;
            private static char pKeyC = 4877;
            /**
             * The counter fields are advanced modulo 128 by decode and by the interface methods.
             */
            private static int pCounterA = 0;
            private static int pIndex = 1;
            private static int pLastIndex = 0;
            private static char pKeyA = 31543;
            private static int pCounterB = 1;
            /**
             * The binder supplied at construction; every transaction goes to it, and asBinder
             * returns it.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            // Decodes an obfuscated string of the given length into out[0].
            private static void decode(int length, char[] data, Object[] out) {
                // Works on the data two chars at a time. Each pair goes through 16 rounds in which
                // block[1] and then block[0] are replaced by a reflective four-int function of the
                // other half, a running sum and a key. The sum starts at 58224 and drops by 40503
                // per round. The decoded pair is stored at the positions it was read from, so data
                // must have even length, and only the first length chars become out[0].
                try {
                    int i = 2 % 2;
                    BlockState state = new BlockState();
                    char[] decoded = new char[data.length];
                    state.position = 0;
                    char[] block = new char[2];
                    // The outer loop never moves state.position itself. It ends only if the
                    // reflective call after the rounds, which receives state twice, moves
                    // state.position forward.
                    while (state.position < data.length) {
                        int i2 = pCounterA + 41;
                        pCounterB = i2 % 128;
                        int i3 = i2 % 2;
                        block[0] = data[state.position];
                        block[1] = data[state.position + 1];
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable e;
                            failed: {
                                if (round < 16) {
                                    char c = block[1];
                                    char c1 = block[0];
                                    // The first argument group is (c1 + sum) XOR ((c1 << 4) +
                                    // masked pKeyD), because + binds tighter than ^; these int
                                    // values are not reduced to char before the call.
                                    int i4 = c1 + sum ^ (c1 << 4) + (char) (int) (pKeyD ^ 0xa7e28a0774bf3a2aL);
                                    // The unsigned right shift by 5 is passed as a separate
                                    // argument, with pKeyB as the fourth.
                                    int i5 = c1 >>> 5;
                                    char c2 = pKeyB;
                                    char charValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) c2;
                                        args[2] = i5;
                                        args[1] = i4;
                                        args[0] = (int) c;
                                        Object method = ReflectionCache.methods.get(1975772193);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                                    16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58394)))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(1975772193, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    // The new block[1] feeds the update of block[0] in the same
                                    // round, so the two updates cannot be reordered.
                                    block[1] = charValue;
                                    char c3 = block[0];
                                    int i6 = charValue + sum ^ (charValue << 4)
                                            + (char) (int) (pKeyC ^ 0xa7e28a0774bf3a2aL);
                                    int i7 = charValue >>> 5;
                                    char c4 = pKeyA;
                                    char charValue2;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) c4;
                                        args[2] = i7;
                                        args[1] = i6;
                                        args[0] = (int) c3;
                                        Object method = ReflectionCache.methods.get(1975772193);
                                        if (method == null) {
                                            int i8 = KeyEvent.getMaxKeyCode() >> 16;
                                            int i9 = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            method = ((Class) ReflectionCache.loadClass(i8, i9,
                                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                    + 58393)))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(1975772193, method);
                                        }
                                        charValue2 = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    block[0] = charValue2;
                                    // This is int arithmetic. After 16 rounds the sum has dropped
                                    // by 16 × 40503 = 648048, to 58224 − 648048 = −589824, and it
                                    // restarts at 58224 for every pair.
                                    sum -= 40503;
                                    round++;
                                    int i8 = pCounterA + 125;
                                    pCounterB = i8 % 128;
                                    int i9 = i8 % 2;
                                    continue;
                                }
                                // After the last round the pair is written back at the position it
                                // was read from.
                                decoded[state.position] = block[0];
                                decoded[state.position + 1] = block[1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(-1608582974);
                                    if (method == null) {
                                        int i4 = ViewConfiguration.getLongPressTimeout() >> 16;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(i4,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 15, (char) (58394 - (android.os.Process.myTid() >> 22))))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1608582974, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // break leaves the round loop only on success; a throwable
                                    // from any reflective call lands after the labelled block and
                                    // is unwrapped as in Stub.decode.
                                    break;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // length trims the decoded chars; for example, a length of 41 over 42 decoded
                    // chars drops the last one, and length must not exceed data.length.
                    out[0] = new String(decoded, 0, length);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            /**
             * Returns the wrapped remote binder unchanged.
             */
            @Override
            public IBinder asBinder() {
                int i = 2 % 2;
                int i2 = pLastIndex;
                int i3 = i2 + 125;
                pIndex = i3 % 128;
                int i4 = i3 % 2;
                IBinder iBinder = this.remote;
                int i5 = i2 + 3;
                pIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 50 / 0;
                }
                return iBinder;
            }

            /**
             * Code 1 with no arguments. Both Parcels come from the Parcel pool and are recycled in
             * finally, so they are returned even when transact or readException throws. Flag 0
             * makes the call wait for the Stub's reply.
             */
            @Override
            public void onConnected() throws RemoteException {
                int i = 2 % 2;
                int i2 = pIndex + 117;
                pLastIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // getScrollFriction returns a positive default, so the sign term is 1 and
                    // length is 41, the same decode length the other Proxy methods reach.
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40;
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    // The token must equal the string that Stub.onTransact enforces, or the
                    // receiving side throws SecurityException.
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(1, obtain, obtain2, 0);
                    // readException rethrows an exception that the receiving side wrote into the
                    // reply, and returns normally after writeNoException.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pLastIndex + 115;
                pIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Code 2, otherwise identical in shape to onConnected.
             */
            @Override
            public void onDisconnected() throws RemoteException {
                int i = 2 % 2;
                int i2 = pIndex + 85;
                pLastIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // TextUtils.indexOf on an empty string returns -1, so length is 41.
                    int length = TextUtils.indexOf("", '0') + 42;
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pIndex + 81;
                pLastIndex = i4 % 128;
                int i5 = i4 % 2;
            }

            /**
             * Code 3 with no arguments.
             */
            @Override
            public void onSessionStarted() throws RemoteException {
                int i = 2 % 2;
                int i2 = pLastIndex + 95;
                pIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // An empty needle makes TextUtils.indexOf return the start index 0, so length
                    // is 41.
                    int length = 41 - TextUtils.indexOf("", "", 0);
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pLastIndex + 83;
                pIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 27 / 0;
                }
            }

            /**
             * Code 4 with no arguments; length is derived exactly as in onConnected.
             */
            @Override
            public void onSessionUpdated() throws RemoteException {
                int i = 2 % 2;
                int i2 = pLastIndex + 105;
                pIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40;
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pIndex + 93;
                pLastIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 19 / 0;
                }
            }

            /**
             * Code 5 with no arguments.
             */
            @Override
            public void onSessionEnded() throws RemoteException {
                int i = 2 % 2;
                int i2 = pLastIndex + 37;
                pIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and length is 41.
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41;
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pLastIndex + 81;
                pIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 76 / 0;
                }
            }

            /**
             * Code 6 with no arguments.
             */
            @Override
            public void onWorkoutStarted() throws RemoteException {
                int i = 2 % 2;
                int i2 = pLastIndex + 71;
                pIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // A char that is not found gives -1, so 40 - (-1) = 41.
                    int length = 40 - TextUtils.indexOf("", '0', 0);
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pIndex + 3;
                pLastIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
            }

            /**
             * Code 7 with no arguments.
             */
            @Override
            public void onWorkoutPaused() throws RemoteException {
                int i = 2 % 2;
                int i2 = pIndex + 77;
                pLastIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // An empty string has trimmed length 0, leaving 41.
                    int length = 41 - TextUtils.getTrimmedLength("");
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pLastIndex + 55;
                pIndex = i4 % 128;
                int i5 = i4 % 2;
            }

            /**
             * Code 8: the sample follows the token, written by writeTypedObject with flags 0; a
             * null sample is allowed and is sent as a zero flag.
             */
            @Override
            public void onSampleReceived(WatchSample set) throws RemoteException {
                int i = 2 % 2;
                int i2 = pIndex + 1;
                pLastIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so
                    // -16777175 + 16777216 = 41.
                    int length = -16777175 - Color.rgb(0, 0, 0);
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    // The token must come before the sample, because the Stub checks it before
                    // reading any argument.
                    ParcelableUtils.writeTypedObject(obtain, set, 0);
                    this.remote.transact(8, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pIndex + 97;
                pLastIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            /**
             * Code 9, which the Stub maps to onWorkoutEnded.
             */
            @Override
            public void onWorkoutEnded() throws RemoteException {
                int i = 2 % 2;
                int i2 = pLastIndex + 87;
                pIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Color.blue(0) is 0, so length is 41.
                    int length = Color.blue(0) + 41;
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(9, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pLastIndex + 113;
                pIndex = i4 % 128;
                int i5 = i4 % 2;
            }

            /**
             * Code 10: writes the int after the token, matching the single readInt in the Stub.
             */
            @Override
            public void onStateChanged(int i) throws RemoteException {
                int i2 = 2 % 2;
                int i3 = pLastIndex + 89;
                pIndex = i3 % 128;
                int i4 = i3 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild sets the top bit for a child position, so the
                    // packed long is negative, the sign term is -1 and length is 40 + 1 = 41.
                    int length = 40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    obtain.writeInt(i);
                    this.remote.transact(10, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i5 = pLastIndex + 63;
                pIndex = i5 % 128;
                int i6 = i5 % 2;
            }

            /**
             * Code 11, which the Stub maps to onWorkoutResumed.
             */
            @Override
            public void onWorkoutResumed() throws RemoteException {
                int i = 2 % 2;
                int i2 = pIndex + 85;
                pLastIndex = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The byte cast keeps only the low 8 bits of the modifier mask, read as a
                    // signed value, before 42 is added.
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 42;
                    Object[] result = new Object[1];
                    decode(length, new char[0], result);
                    obtain.writeInterfaceToken(((String) result[0]).intern());
                    this.remote.transact(11, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = pIndex + 97;
                pLastIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            /**
             * The same unchecked-cast rethrow as Stub.sneakyThrow, used by Proxy.decode.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Nullable Parcelable helpers: each value is preceded by an int flag, 1 for present and 0 for
     * null, and reading uses that flag to decide whether to call the creator.
     */
    class ParcelableUtils {
        /**
         * Shared counters, advanced modulo 128 by the helpers.
         */
        private static int sIndex = 1;
        private static int sLastIndex = 0;

        /**
         * Any nonzero flag counts as present, so a value written with flag 1 round-trips; a zero
         * flag returns null without reading further.
         */
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            int i = 2 % 2;
            if (parcel.readInt() != 0) {
                int i2 = sIndex + 29;
                sLastIndex = i2 % 128;
                int i3 = i2 % 2;
                // The creator reads the body from the position just after the flag.
                T result = creator.createFromParcel(parcel);
                if (i3 != 0) {
                    int i4 = 63 / 0;
                }
                return result;
            }
            int i2 = sIndex + 19;
            sLastIndex = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Writes flag 1 and then the value with the caller's flags, or flag 0 alone for null; the
         * reader must use a creator for the same type.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T t, int i) {
            int i2 = 2 % 2;
            int i3 = sLastIndex + 97;
            int i4 = i3 % 128;
            sIndex = i4;
            int i5 = i3 % 2;
            if (t != null) {
                i4 += 125;
                sLastIndex = i4 % 128;
                int i6 = i4 % 2;
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
            } else {
                parcel.writeInt(0);
            }
        }

        /**
         * Wrapper used by Proxy.onSampleReceived to write the sample.
         */
        static void writeTypedObject(Parcel parcel, Parcelable parcelable, int i) {
            int i2 = 2 % 2;
            int i3 = sLastIndex + 5;
            sIndex = i3 % 128;
            int i4 = i3 % 2;
            writeParcelable(parcel, parcelable, i);
            if (i4 == 0) {
                throw null;
            }
            int i5 = sIndex + 33;
            sLastIndex = i5 % 128;
            if (i5 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Wrapper used by Stub.onTransact for code 8. The result is an untyped Object that the
         * caller casts, so a creator for the wrong type fails only at that cast.
         */
        static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
            int i = 2 % 2;
            int i2 = sLastIndex + 5;
            sIndex = i2 % 128;
            int i3 = i2 % 2;
            Object result = readParcelable(parcel, creator);
            int i4 = sIndex + 115;
            sLastIndex = i4 % 128;
            int i5 = i4 % 2;
            return result;
        }
    }
}
