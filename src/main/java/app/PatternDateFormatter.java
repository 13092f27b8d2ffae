/*
 * Formats a Joda LocalDateTime with a pattern string that is rebuilt at run time from the static
 * byte table and seed fields instead of being stored as a literal. formatDate first applies the
 * day-of-month and style check. It then derives five arguments from ViewConfiguration and
 * TextUtils calls and hands them, with a one-slot result array, to decodePattern. decodePattern
 * calls reflectively loaded helper methods, cached in RuntimeClasses.methodCache, to get a length,
 * the first character and a starting index, then rebuilds the remaining characters from the table.
 * Any failure inside it is unwrapped to its cause and rethrown unchecked.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import org.joda.time.format.DateTimeFormat;

public class PatternDateFormatter {
    /**
     * Counters rewritten modulo 128 in both methods; counterB and transitionIndex start at 1, and
     * counterA and channelIndex start at 0.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int channelIndex;
    /**
     * The seeds are either passed to the helper methods or XORed with a fixed long inside
     * decodePattern; keyBytes is the byte source the characters are rebuilt from.
     */
    private static int seedA = -1950037786;
    private static int transitionIndex = 1;
    /**
     * decodePattern reads this short table only when the byte table is null.
     */
    private static short[] shortTable = null;

    private static int seedB = -1177269919;
    private static byte[] keyBytes = {-7, -7, -85};

    private static int seedC = 1991947844;

    // Formats the date with a decoded pattern; returns null for a non-zero style unless it is the first day of the month.
    public static String formatDate(org.joda.time.LocalDateTime localDateTime, int style) {
        int zero = 2 % 2;
        if (localDateTime.getDayOfMonth() != 1) {
            int next = channelIndex + 77;
            int wrapped = next % 128;
            transitionIndex = wrapped;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Style 0 falls through and is formatted the same way as the first of the month; any
            // other style returns here, before any decoding work is done.
            if (style != 0) {
                return null;
            }
            wrapped += 55;
            channelIndex = wrapped % 128;
            int parity = wrapped % 2;
        }
        // The decode arguments come from platform calls rather than literals, so their values
        // depend on what TextUtils and ViewConfiguration return at run time.
        short shift = (short) (TextUtils.indexOf("", '0', 0) - 81);
        int keyLength = -74 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 839942602;
        byte maximumFlingVelocity = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // charSeed adds the sign of the zoom controls timeout (-1, 0 or 1) to a fixed constant.
        int charSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42041693;
        // decodePattern returns nothing, so the pattern comes back through this one-slot array.
        Object[] result = new Object[1];
        decodePattern(shift, keyLength, keyRepeatTimeout, maximumFlingVelocity, charSeed, result);
        // The pattern is interned before DateTimeFormat.forPattern builds the formatter, and
        // LocalDateTime.toString then renders the date with that formatter.
        return localDateTime.toString(DateTimeFormat.forPattern(((String) result[0]).intern()));
    }

    // Decodes a string from the static tables into result[0].
    private static void decodePattern(short shift, int keyLength, int keyOffset, byte mask, int charSeed, Object[] result) {
        // The outer catch sends every throwable through rethrow, so the method can throw checked
        // exceptions without a throws clause.
        try {
            int zero = 2 % 2;
            // state carries the read index, the count, and the previous and current characters
            // between the helper call and the loop.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = PatternDateFormatter.seedA;
            Throwable failure;
            // Each failing reflective call stores its exception in failure and breaks out of this
            // block. That skips the normal return and reaches the unwrapping code after the block.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = keyLength;
                    // The helper Method is looked up once and cached under a fixed integer key, so
                    // the loadClass arguments matter only on the first call.
                    Object method = RuntimeClasses.methodCache.get(2040570922);
                    if (method == null) {
                        int loaderOffset = -1 - ImageFormat.getBitsPerPixel(0);
                        int loaderLength = Color.alpha(0) + 16;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) RuntimeClasses.loadClass(loaderOffset, loaderLength,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58394)))
                                .getMethod("a", int.class, int.class);
                        RuntimeClasses.methodCache.put(2040570922, method);
                    }
                    // The null receiver means the helper is a static method; a result of -1 sends
                    // decoding down the table-driven branch below.
                    length = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int encoded;
                if (length == -1) {
                    encoded = 1;
                } else {
                    encoded = 0;
                }
                if (encoded != 0) {
                    int next = counterA + 47;
                    counterB = next % 128;
                    int parity = next % 2;
                    byte[] table = keyBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Passes every key byte through helper e into a fresh array; keyBytes
                        // itself is left unchanged.
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = RuntimeClasses.methodCache.get(1950518935);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) RuntimeClasses.loadClass((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16,
                                            (char) (58394 - Color.green(0)))).getMethod("e", int.class);
                                    RuntimeClasses.methodCache.put(1950518935, method);
                                }
                                byteValue = (Byte) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    // After the pass above, table is null only when keyBytes was null, and in that
                    // case the short table supplies the length.
                    if (table != null) {
                        byte[] source = keyBytes;
                        int offsetSeed = PatternDateFormatter.seedB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = keyOffset;
                            // This lookup shares its cache key with the length lookup, so
                            // whichever of the two runs first decides the Method that both use.
                            Object method = RuntimeClasses.methodCache.get(2040570922);
                            if (method == null) {
                                method = ((Class) RuntimeClasses.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16,
                                        (char) (58394 - (android.os.Process.myTid() >> 22))))
                                        .getMethod("a", int.class, int.class);
                                RuntimeClasses.methodCache.put(2040570922, method);
                            }
                            // position indexes the raw keyBytes, not the array produced by the
                            // pass above.
                            position = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The outer byte cast keeps the length in the range -128 to 127; a sum
                        // that wraps to zero or below skips the character loop entirely.
                        length = (byte) ((byte) (int) (source[position] ^ 0xa134251a8bc4c8abL)
                                + (int) (PatternDateFormatter.seedA ^ 0xa134251a8bc4c8abL));
                    } else {
                        // The short-table index is keyOffset plus the masked seedB, and the short
                        // cast limits the length to -32768 to 32767.
                        length = (short) ((short) (int) (shortTable[keyOffset
                                + (int) (PatternDateFormatter.seedB ^ 0xa134251a8bc4c8abL)]
                                ^ 0xa134251a8bc4c8abL)
                                + (int) (PatternDateFormatter.seedA ^ 0xa134251a8bc4c8abL));
                    }
                }
                // A length of zero or less leaves the builder empty, so result[0] becomes the
                // empty string.
                if (length > 0) {
                    // The read index begins at the high end of its span, and the loop below walks
                    // it downwards.
                    int start = keyOffset + length - 2
                            + (int) (PatternDateFormatter.seedB ^ 0xa134251a8bc4c8abL);
                    int adjust;
                    // adjust moves the start up by one only on the table-driven branch, and only
                    // when the counter sum is even.
                    if (encoded != 0) {
                        int next = counterB + 107;
                        counterA = next % 128;
                        if (next % 2 == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    int charKey = seedC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = charSeed;
                        args[0] = state;
                        // Helper d receives the state, both seeds and the builder; its return
                        // value is used as the StringBuilder that state.current is appended to as
                        // the first character.
                        Object method = RuntimeClasses.methodCache.get(1987908045);
                        if (method == null) {
                            method = ((Class) RuntimeClasses.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                    TextUtils.indexOf("", '0', 0) + 17,
                                    (char) (AndroidCharacter.getMirror('0') + 58346)))
                                    .getMethod("d", Object.class, int.class, int.class, Object.class);
                            RuntimeClasses.methodCache.put(1987908045, method);
                        }
                        appended = ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is stored as an offset from the one before it, so
                    // previous must track the last character appended.
                    state.previous = state.current;
                    byte[] table = keyBytes;
                    if (table != null) {
                        int next = counterB + 65;
                        counterA = next % 128;
                        int parity = next % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int current = counterA;
                            int step = current + 63;
                            counterB = step % 128;
                            int stepParity = step % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0xa134251a8bc4c8abL);
                            index++;
                            int after = current + 79;
                            counterB = after % 128;
                            int afterParity = after % 2;
                        }
                        table = decoded;
                    }
                    // useBytes is 1 exactly when keyBytes is non-null, and it picks the table the
                    // loop reads from.
                    int useBytes;
                    if (table != null) {
                        useBytes = 1;
                    } else {
                        int next = counterA + 103;
                        counterB = next % 128;
                        int parity = next % 2;
                        useBytes = 0;
                    }
                    // count starts at 1 because the first character is already appended. For
                    // example, with length 4 the loop runs for counts 1, 2 and 3 and adds three
                    // characters, four in total.
                    state.count = 1;
                    while (state.count < length) {
                        int next = counterA + 53;
                        counterB = next % 128;
                        byte byteValue;
                        short shortValue;
                        // Both parity branches build the character the same way: the table entry
                        // is XORed with the fixed long, shift is added, the sum is cast to the
                        // entry's width, XORed with mask and added to previous.
                        if (next % 2 == 0) {
                            int junk = 93 / 0;
                            if (useBytes == 0) {
                                // The post-decrement reads the entry at state.index, then moves
                                // the index down for the next character.
                                shortValue = (short) (int) (shortTable[state.index--]
                                        ^ 0xa134251a8bc4c8abL);
                                state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                            } else {
                                byteValue = (byte) (int) (keyBytes[state.index--]
                                        ^ 0xa134251a8bc4c8abL);
                                state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                            }
                        } else if (useBytes == 0) {
                            shortValue = (short) (int) (shortTable[state.index--] ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                        } else {
                            byteValue = (byte) (int) (keyBytes[state.index--]
                                    ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Only this normal path writes result[0]; on failure the slot stays null and the
                // method exits with an exception.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present to surface that original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // this path ends.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at run time and the throwable propagates
        // unchanged, whether it is checked or not.
        throw (T) thrown;
    }
}
