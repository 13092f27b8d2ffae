/*
 * Builds a fixed set of 28 keyword strings when the class loads and exposes it as KEYWORDS for
 * membership tests. The static initializer fills an array mostly from literals, but one entry
 * comes from decodeString, which reads the packed encodedChars table, so initChars must run before
 * that call. decodeString maps every table character through a method found by reflection and cuts
 * a slice. It then transforms each slice character with one of two reflective methods, chosen per
 * position by a flags array, and can rotate, reverse and subtract an offset. Resolved methods are
 * cached in ReflectionCache by integer key, and failures are rethrown unchecked, preferring their
 * cause.
 */
package kotlin.reflect.jvm.internal.impl.renderer;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import o.DecodeCursor;
import o.ReflectionCache;

public class KeywordStringsGenerated {
    private static int pendingStep;
    private static int currentStep = 1;
    /**
     * Set by initChars and read by decodeString, so it must be assigned before the static
     * initializer's decode call.
     */
    private static char[] encodedChars;
    private static int stepSeed;
    /**
     * A HashSet built once at class load, so repeated entries collapse and contains checks take
     * constant time on average.
     */
    public static final Set<String> KEYWORDS;
    private static int seedValue;

    static {
        seedValue = 1;
        // decodeString reads encodedChars, so the table has to be filled here before the decode
        // below.
        initChars();
        // One flag per slice character: 1 selects the transform named "q", 0 selects "t"; its
        // length matches the count of 5 in params.
        byte[] data = {1, 0, 0, 1, 1};
        // The entries are start 0, count 5, shift 0 and rotation 5. Traced through decodeString,
        // rotation 5 with count 5 gives split 0, so the whole slice is copied back unchanged, and
        // shift 0 skips the subtraction.
        int[] params = {0, 5, 0, 5};
        String[] keywords = new String[28];
        keywords[0] = "package";
        keywords[1] = "as";
        keywords[2] = "typealias";
        // This keyword is stored encoded and decoded at class load.
        Object[] result = new Object[1];
        // reverse is true, so the five transformed characters come out in reverse order.
        decodeString(data, true, params, result);
        keywords[3] = ((String) result[0]).intern();
        keywords[4] = "this";
        keywords[5] = "super";
        keywords[6] = "val";
        keywords[7] = "var";
        keywords[8] = "fun";
        keywords[9] = "for";
        keywords[10] = "null";
        keywords[11] = "true";
        keywords[12] = "false";
        keywords[13] = "is";
        keywords[14] = "in";
        keywords[15] = "throw";
        keywords[16] = "return";
        keywords[17] = "break";
        keywords[18] = "continue";
        keywords[19] = "object";
        keywords[20] = "if";
        keywords[21] = "try";
        keywords[22] = "else";
        keywords[23] = "while";
        keywords[24] = "do";
        keywords[25] = "when";
        keywords[26] = "interface";
        keywords[27] = "typeof";
        // Arrays.asList only wraps the array; the HashSet constructor copies the elements into the
        // set.
        KEYWORDS = new HashSet<>(Arrays.asList(keywords));
        int step = stepSeed + 59;
        seedValue = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes a string from the packed character table: params holds the start, the count,
     * a subtractive offset and a rotation; flags selects the per-character transform.
     */
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int guard = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decode: {
                // Each table character is mapped through "r" into a fresh array, so encodedChars
                // itself is never modified by decoding.
                if (chars != null) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = chars[index];
                        char decodedValue;
                        try {
                            Object[] args = {(int) value};
                            // The Method is resolved once per key and stored, so later characters
                            // and later calls skip the class lookup.
                            Object method = ReflectionCache.cache.get(1950906218);
                            if (method == null) {
                                method = ((Class) ReflectionCache.lookupClass(TextUtils.indexOf("", '0', 0) + 1,
                                        TextUtils.indexOf("", "") + 16, (char) (58394 - View.MeasureSpec.getSize(0))))
                                        .getMethod("r", int.class);
                                ReflectionCache.cache.put(1950906218, method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            // Leaving the labeled block skips the success path and falls to the
                            // rethrow logic after it.
                            break decode;
                        }
                        decoded[index] = decodedValue;
                    }
                    chars = decoded;
                }
                char[] slice = new char[count];
                // System.arraycopy throws if start plus count exceeds the table length; here 0
                // plus 5 equals the five-character table.
                System.arraycopy(chars, start, slice, 0, count);
                if (flags != null) {
                    char[] mixed = new char[count];
                    cursor.index = 0;
                    // The first character is transformed with 0 as its previous value; after that,
                    // each output character feeds the transform of the next one, so results depend
                    // on order.
                    char previous = '\0';
                    while (cursor.index < count) {
                        // flags is indexed by slice position, so it needs at least count entries.
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char value = slice[cursor.index];
                            char decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                Object method = ReflectionCache.cache.get(-939239366);
                                if (method == null) {
                                    int classKey = 48 - AndroidCharacter.getMirror('0');
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.lookupClass(classKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15,
                                            (char) (58394 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                            .getMethod("q", int.class, int.class);
                                    ReflectionCache.cache.put(-939239366, method);
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mixed[position] = decodedValue;
                            int step = pendingStep + 11;
                            currentStep = step % 128;
                            int parity = step % 2;
                        } else {
                            int position = cursor.index;
                            char value = slice[cursor.index];
                            char decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                Object method = ReflectionCache.cache.get(1723271677);
                                if (method == null) {
                                    int classKey = ViewConfiguration.getScrollBarSize() >> 8;
                                    float distance = PointF.length(0.0F, 0.0F);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.lookupClass(classKey,
                                            16 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 58393)))
                                            .getMethod("t", int.class, int.class);
                                    ReflectionCache.cache.put(1723271677, method);
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mixed[position] = decodedValue;
                        }
                        previous = mixed[cursor.index];
                        // Steps the cursor to the next character.
                        try {
                            // The loop has no increment of its own, so progress through the slice
                            // depends on this call moving cursor.index forward.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-1367509575);
                            if (method == null) {
                                method = ((Class) ReflectionCache.lookupClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        TextUtils.indexOf("", "") + 16, (char) (TextUtils.lastIndexOf("", '0') + 58395)))
                                        .getMethod("p", Object.class, Object.class);
                                ReflectionCache.cache.put(-1367509575, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                    slice = mixed;
                }
                // Rotates left by rotation places. For example, with count 5 and rotation 2, split
                // is 3: copy[0..1] lands in slice[3..4] and copy[2..4] in slice[0..2], so "abcde"
                // becomes "cdeab". A rotation equal to count leaves the slice as it was.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(slice, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, slice, split, rotation);
                    System.arraycopy(copy, rotation, slice, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.index = 0;
                    while (cursor.index < count) {
                        // Mirrors positions, so "cdeab" becomes "baedc".
                        reversed[cursor.index] = slice[count - cursor.index - 1];
                        cursor.index++;
                    }
                    slice = reversed;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < count) {
                        int step = pendingStep + 71;
                        currentStep = step % 128;
                        int parity = step % 2;
                        // Subtracts params[2], the same value as shift, from each character; for
                        // example, a shift of 3 turns 'd' into 'a'.
                        slice[cursor.index] = (char) (slice[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(slice);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException,
            // so the cause is rethrown when present to surface the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the Throwable unchanged without declaring checked exceptions;
            // the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    static void initChars() {
        encodedChars = new char[]{'\u09b9', '\u09f3', '\u09ea', '\u09e6', '\u09e7'};
    }

    /**
     * At the call site T is inferred as RuntimeException, so checked exceptions escape without a
     * throws clause; the declared return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
