/*
 * Turns a user-data result into a UserDataResponse and hands it to the listener reached through
 * the request context. b reads "userId" and "marketplace" from the result's map. If either value
 * fails the f.a check, it sends a FAILED response and returns false. Otherwise it builds UserData,
 * stores the user id under "userId", sends a SUCCESSFUL response and returns true. Before logging,
 * b gets its log tag from decode, which rebuilds a string from the static encodedChars array
 * through reflectively loaded char functions and then optional mixing, rotation, reversal and
 * shift steps.
 */
package com.amazon.device.iap.internal.a.c;

import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.amazon.logging.f;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.a.c_2;
import com.amazon.device.iap.internal.model.UserDataBuilder;
import com.amazon.device.iap.internal.model.UserDataResponseBuilder;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.lang.reflect.Method;
import java.util.Map;

import runtime.IntHolder;
import o.ReflectionCache;

/**
 * Handles the user data result and notifies the listener
 * with a {@link UserDataResponse}.
 */
public final class d extends b {

    /**
     * Starts at 0 and is written only inside decode's reverse loop; its parity picks which mapping
     * path decode's first loop takes.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    private static char[] encodedChars;
    private static final String CLASS_NAME = "d";
    /**
     * Read only once, by the static initializer, to compute resultState.
     */
    private static int resultSeed = 1;
    private static int resultState;

    static {
        // Must run before any decode call, because decode reads encodedChars; running it in the
        // static initializer guarantees that on class initialization.
        initEncodedChars();
        // With resultSeed 1, step is 32, so resultState becomes 32 and the even parity skips the
        // throw below.
        int step = resultSeed + 31;
        resultState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Creates a {@code d} instance with
     * required data.
     *
     * @param requestContext the data.
     */
    public d(
        final c_2 requestContext) {
        super(requestContext, "2.0");
    }

    /**
     * Returns true only when both userId and marketplace pass the check and a SUCCESSFUL response
     * was delivered; every other outcome delivers FAILED and returns false.
     */
    @Override
    public boolean b(final j result)
            throws RemoteException,
            com.amazon.a.a.d.b {
        // Log tag is stored encoded.
        final Object[] decoded = new Object[1];
        // Params {0, 1, 0, 0} copy one char from offset 0 with no shift or rotation; flags {0}
        // sends that char through the "t" path, and reverse is false.
        decode(new byte[]{0}, false, new int[]{0, 1, 0, 0}, decoded);
        final String tag = ((String) decoded[0]).intern();
        com.amazon.device.iap.internal.util.b.a(tag, "onResult: result = " + result);
        // The map is raw, so the casts below throw ClassCastException if either value is not a
        // String, and an absent key yields null.
        final Map data = result.b();
        com.amazon.device.iap.internal.util.b.a(tag, "data: " + data);
        final String userId = (String) data.get("userId");
        final String marketplace = (String) data.get("marketplace");
        // The context supplies both the request id (d()) and the listener that receives the
        // response (a()).
        final c_2 requestContext =
                (c_2) j();

        // Process the payload.
        if (f.a(userId)
                || f.a(marketplace)) {
            // Missing user id or marketplace: report failure.
            UserDataResponse response =
                    new UserDataResponseBuilder()
                            .setRequestId(
                                    requestContext.d())
                            .setRequestStatus(
                                    UserDataResponse.RequestStatus.FAILED)
                            .build();
            // The failure response carries only the request id and status, with no user data.
            requestContext.a().a(response);
            return false;
        } else {
            UserData userData =
                    new UserDataBuilder()
                            .setUserId(userId)
                            .setMarketplace(marketplace)
                            .build();
            UserDataResponse response =
                    new UserDataResponseBuilder()
                            .setRequestId(
                                    requestContext.d())
                            .setRequestStatus(
                                    UserDataResponse.RequestStatus.SUCCESSFUL)
                            .setUserData(userData)
                            .build();
            // Store the user id.
            requestContext
                    .a()
                    .a("userId",
                            userData.getUserId());
            // Delivery happens only after the user id has been stored.
            requestContext.a().a(response);
            return true;
        }
    }

    /**
     * Decodes a string from {@link #encodedChars} into {@code out[0]}.
     * {@code params} holds offset, length, shift and rotation.
     */
    private static void decode(final byte[] flags, final boolean reverse,
                               final int[] params, final Object[] out) {
        // Every throwable, including checked ones from reflection, ends up in the outer catch and
        // is rethrown unchanged without being declared.
        try {
            final IntHolder holder = new IntHolder();
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            // When encodedChars is non-null, each char is first replaced by the result of the
            // reflective method "r"; a null array skips that mapping.
            char[] source = encodedChars;
            Throwable failure;
            // A break out of this block sets failure and jumps to the code after it, which
            // rethrows the cause if one exists.
            decoding: {
                if (source != null) {
                    final int round = decodeSeed + 39;
                    decodeState = round % 128;
                    final int sourceLength = source.length;
                    final char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        final int step = decodeSeed + 43;
                        decodeState = step % 128;
                        // With decodeSeed at 0, step is 43 and odd, so the path after this branch
                        // runs and index advances by one per char.
                        if (step % 2 == 0) {
                            final char current = source[index];
                            char mappedChar;
                            try {
                                final Object[] args = {(int) current};
                                // The Method is looked up once under this int key and cached, so
                                // later chars skip the class load and getMethod call.
                                Object method = ReflectionCache.cache.get(1950906218);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            ViewConfiguration.getDoubleTapTimeout() >> 16,
                                            Color.alpha(0) + 16,
                                            (char) (58394 - Color.blue(0))))
                                            .getMethod("r", int.class);
                                    ReflectionCache.cache.put(1950906218, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                            index >>= 1;
                            continue;
                        }
                        final char current = source[index];
                        char mappedChar;
                        try {
                            final Object[] args = {(int) current};
                            Object method = ReflectionCache.cache.get(1950906218);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        android.os.Process.getGidForName("") + 1,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 16,
                                        (char) (58442 - AndroidCharacter.getMirror('0'))))
                                        .getMethod("r", int.class);
                                ReflectionCache.cache.put(1950906218, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Method.invoke wraps exceptions thrown by the target, so the cause is
                            // rethrown when present to surface the original error.
                            final Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }
                    // Later steps read the mapped chars, not the raw array.
                    source = mapped;
                }
                // offset plus length must not exceed the source length, or arraycopy throws
                // IndexOutOfBoundsException; for example, {0, 1} copies exactly the single char at
                // index 0.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // flags must hold at least length entries; a 1 routes that position through "q",
                // any other value through "t", and each call also receives the previous output
                // char, starting from '\0'.
                if (flags != null) {
                    final char[] mixed = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < length) {
                        if (flags[holder.index] == 1) {
                            final int position = holder.index;
                            final char current = result[holder.index];
                            char mixedChar;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-939239366);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            KeyEvent.getDeadChar(0, 0),
                                            -16777200 - Color.rgb(0, 0, 0),
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58395)))
                                            .getMethod("q", int.class, int.class);
                                    ReflectionCache.cache.put(-939239366, method);
                                }
                                mixedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            mixed[position] = mixedChar;
                            final int step = decodeSeed + 13;
                            decodeState = step % 128;
                        } else {
                            final int position = holder.index;
                            final char current = result[holder.index];
                            char mixedChar;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1723271677);
                                if (method == null) {
                                    final long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                            16 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (TextUtils.getOffsetAfter("", 0) + 58394)))
                                            .getMethod("t", int.class, int.class);
                                    ReflectionCache.cache.put(1723271677, method);
                                }
                                mixedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            mixed[position] = mixedChar;
                        }
                        // Chains each output char into the next call, so a position's result
                        // depends on all earlier outputs.
                        previous = mixed[holder.index];
                        // Advances the holder's index.
                        try {
                            // The loop counter changes only through this reflective call to "p" on
                            // the holder; the loop relies on it to end.
                            final Object[] args = {holder, holder};
                            Object method = ReflectionCache.cache.get(-1367509575);
                            if (method == null) {
                                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        16 - TextUtils.indexOf("", ""),
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58394)))
                                        .getMethod("p", Object.class, Object.class);
                                ReflectionCache.cache.put(-1367509575, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            final Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    }
                    result = mixed;
                }
                // Rotates left by rotation places: for "abcde" with rotation 2, split is 3,
                // copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2], giving "cdeab".
                // A rotation larger than length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    final int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    final char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        reversed[holder.index] = result[length - holder.index - 1];
                        holder.index++;
                        // This is the only write to decodeSeed, so a call with reverse set changes
                        // the parity test in the first loop of later calls.
                        final int step = decodeState + 89;
                        decodeSeed = step % 128;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from each char, and the char cast wraps the result modulo
                // 65536; for example, shift 3 turns 'd' into 'a'.
                if (shift > 0) {
                    holder.index = 0;
                    final int step = decodeSeed + 1;
                    decodeState = step % 128;
                    while (holder.index < length) {
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        holder.index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break out of the decoding block, so failure is always set
            // here.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills encodedChars with a single char, so only offset 0 with length 0 or 1 stays inside its
     * bounds.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{'\u09b2'};
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
