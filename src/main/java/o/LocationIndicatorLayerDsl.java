/*
 * Formats millisecond durations as compact text built from unit parts (days, hours, minutes,
 * seconds, milliseconds). Some unit suffixes are not literals but are rebuilt at runtime by
 * decodeText from static tables and keys set by initConstants. formatDuration reuses one shared
 * StringBuilder under its lock, while appendDuration writes into a caller's builder and peels off
 * each unit from largest to smallest. decodeText finds helper methods by reflection through
 * MethodCache, caches each Method under an integer key, and rebuilds each character as a running
 * sum over an encoded table. The static initializer calls initConstants first because decodeText
 * reads keyBase, keyOffset, encodedBytes and tagValue.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LocationIndicatorLayerDsl {
    /**
     * Static counters that most decode steps advance modulo 128; they are shared by all threads
     * without locking.
     */
    private static int nextIndex = 1;
    private static int pendingIndex;
    /**
     * Read only when encodedBytes is null; initConstants does not assign it.
     */
    private static short[] encodedShorts;

    /**
     * Set by initConstants to a two-byte table; while it is non-null, decodeText takes its length
     * and characters from it rather than from encodedShorts.
     */
    private static byte[] encodedBytes;

    /**
     * Passed as the tag argument to the reflective helper "d" that yields the first decoded
     * character.
     */
    private static int tagValue;

    /**
     * Key that is both passed to helper "a" and XOR-mixed into the decoded character count.
     */
    private static int keyBase;

    /**
     * XOR-mixed into table positions, so it shifts where decoding starts reading.
     */
    private static int keyOffset;
    /**
     * SimpleDateFormat instances hold mutable parse state, so any use from several threads needs
     * outside locking.
     */
    private static final SimpleDateFormat timestampFormatMs;

    private static final SimpleDateFormat timestampFormat;

    /**
     * One builder for every formatDuration call; its monitor serializes those calls.
     */
    private static final StringBuilder sharedBuilder;
    private static int stateIndex = 1;
    private static int stateSeed;

    static {
        // Must run before anything can call decodeText, because the key fields default to zero
        // until it does.
        initConstants();
        // Locale.ROOT keeps digits and separators the same whatever the device locale is.
        timestampFormatMs = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        Locale locale = Locale.ROOT;
        timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        sharedBuilder = new StringBuilder(33);
        int next = stateSeed + 31;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns a fresh string each time, for example 3723004 ms traces to "1h", then 2 with the
     * decoded minute suffix, then "3s", then "4ms".
     */
    public static String formatDuration(long millis) {
        StringBuilder builder = sharedBuilder;
        synchronized (builder) {
            // Clears text left over from the previous call before appending.
            builder.setLength(0);
            appendDuration(millis, builder);
            // toString copies the text while the lock is still held, so a later caller's reset
            // cannot alter this result.
            return builder.toString();
        }
    }

    /**
     * Appends to the given builder without clearing it. Zero gives "0s", a negative value gets "-"
     * and then its magnitude, and each unit is written only when it is non-zero, so 1500 gives
     * "1s500ms".
     */
    public static void appendDuration(long millis, StringBuilder builder) {
        if (millis == 0L) {
            builder.append("0s");
            return;
        }
        // Reserves room for the longest output so the appends below need no regrowth.
        builder.ensureCapacity(builder.length() + 27);
        int clamped = 0;
        if (millis < 0L) {
            builder.append("-");
            // Negating Long.MIN_VALUE overflows back to itself, so MAX_VALUE is used for the day
            // count and clamped marks that the sub-day remainder must be replaced below.
            if (millis == Long.MIN_VALUE) {
                millis = Long.MAX_VALUE;
                clamped = 1;
            } else {
                millis = -millis;
            }
        }
        // 86400000 ms is one day; whole days are appended first, followed by a suffix that
        // decodeText produces.
        if (millis >= 0x05265c00L) {
            int next = stateSeed + 99;
            stateIndex = next % 128;
            int parity = next % 2;
            builder.append(millis / 0x05265c00L);
            // The five decodeText arguments are computed from platform calls on fixed inputs plus
            // constants; together they select and key the suffix, so changing any of them changes
            // the decoded text.
            short shortSeed = (short) (AndroidCharacter.getMirror('0') - 44);
            int offset = TextUtils.lastIndexOf("", '0') - 57;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int index = 81985001 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte byteSeed = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int key = TextUtils.getOffsetBefore("", 0) - 2008581063;
            Object[] result = new Object[1];
            decodeText(shortSeed, offset, index, byteSeed, key, result);
            // intern returns the pooled instance of the suffix string.
            builder.append(((String) result[0]).intern());
            // Keeps only the part below one day for the smaller units.
            millis = millis % 0x05265c00L;
        }
        if (1 != clamped) {
            int next = stateIndex + 71;
            stateSeed = next % 128;
            if (next % 2 != 0) {
                int fault = 55 / 0;
            }
        } else {
            // Long.MIN_VALUE cannot be negated, so its remainder below one day is set directly.
            millis = 25975808L;
        }
        // 3600000 ms is one hour; the count is written with an "h" suffix.
        if (millis >= 0x0036ee80L) {
            builder.append(millis / 0x0036ee80L);
            builder.append("h");
            millis = millis % 0x0036ee80L;
        }
        // 60000 ms is one minute; as with days, the suffix after the count comes from decodeText,
        // keyed by the arguments built just below.
        if (millis >= 0xea60L) {
            int next = stateSeed + 113;
            stateIndex = next % 128;
            int parity = next % 2;
            builder.append(millis / 0xea60L);
            short shortSeed = (short) (-94 - View.resolveSize(0, 0));
            int offset = KeyEvent.normalizeMetaState(0) - 58;
            int index = 81985000 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
            byte byteSeed = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
            int key = -2008581055 - ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decodeText(shortSeed, offset, index, byteSeed, key, result);
            builder.append(((String) result[0]).intern());
            millis = millis % 0xea60L;
        }
        // 1000 ms is one second, written with an "s" suffix.
        if (millis >= 0x03e8L) {
            int next = stateIndex + 73;
            stateSeed = next % 128;
            int parity = next % 2;
            builder.append(millis / 0x03e8L);
            builder.append("s");
            millis = millis % 0x03e8L;
        }
        // Whatever is left below one second is written with "ms"; when it is zero nothing is
        // written, so 2000 ms ends as "2s".
        if (millis > 0L) {
            int next = stateIndex + 73;
            stateSeed = next % 128;
            int parity = next % 2;
            builder.append(millis);
            builder.append("ms");
        }
    }

    // Decodes an encoded string and stores it in formatSeed[0].
    private static void decodeText(short shortSeed, int offset, int index, byte byteSeed, int key, Object[] formatSeed) {
        // Every failure inside, reflective ones included, reaches the outer catch and is rethrown
        // unchecked by sneakyThrow.
        try {
            // Shared with helper "d": it holds the read position, the current and previous
            // characters, and the count of characters produced.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = keyBase;
            Throwable error;
            decode: {
                int value;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = offset;
                    // On a cache miss the class is loaded through MethodCache.loadClass and its
                    // static method "a"(int, int) is looked up, then stored under the same key, so
                    // later calls skip the lookup.
                    Object method = MethodCache.entries.get(2040570922);
                    if (method == null) {
                        int first = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        int second = TextUtils.getOffsetAfter("", 0) + 16;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) MethodCache.loadClass(first, second,
                                (char) (58394
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                .getMethod("a", int.class, int.class);
                        MethodCache.entries.put(2040570922, method);
                    }
                    // Invoked with a null target, so "a" must be static; its result chooses
                    // between the byte and short tables.
                    value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int useBytes;
                // A result of -1 selects the byte-table path.
                if (value == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    int next = nextIndex + 87;
                    pendingIndex = next % 128;
                    int parity = next % 2;
                    // Builds a transformed copy of encodedBytes, passing each byte through the
                    // reflective helper "e".
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte encoded = bytes[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.entries.get(1950518935);
                                if (method == null) {
                                    int first = TextUtils.indexOf("", "", 0, 0);
                                    int second = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) MethodCache.loadClass(first, second,
                                            (char) (58394 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1)))).getMethod("e", int.class);
                                    MethodCache.entries.put(1950518935, method);
                                }
                                decodedByte = (Byte) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[i] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    // The character count is read at the position that "a"(index, keyOffset)
                    // returns; when there is no byte table, it comes from encodedShorts at a keyed
                    // offset instead.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offsetKey = keyOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = index;
                            Object method = MethodCache.entries.get(2040570922);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 16,
                                        (char) (58394 - (KeyEvent.getMaxKeyCode() >> 16))))
                                        .getMethod("a", int.class, int.class);
                                MethodCache.entries.put(2040570922, method);
                            }
                            position = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // XOR with the long constant and a cast to byte keep only its low 8 bits;
                        // adding the keyed base gives the number of characters to produce.
                        value = (byte) ((byte) (int) (source[position] ^ 0xa134251a8bc4c8abL)
                                + (int) (keyBase ^ 0xa134251a8bc4c8abL));
                    } else {
                        value = (short) ((short) (int) (encodedShorts[index
                                + (int) (keyOffset ^ 0xa134251a8bc4c8abL)]
                                ^ 0xa134251a8bc4c8abL)
                                + (int) (keyBase ^ 0xa134251a8bc4c8abL));
                    }
                }
                // A count of zero or less skips decoding, so the result is an empty string.
                if (value > 0) {
                    int start = index + value - 2 + (int) (keyOffset ^ 0xa134251a8bc4c8abL);
                    int extra;
                    if (useBytes != 0) {
                        int next = pendingIndex + 113;
                        nextIndex = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    } else {
                        int next = pendingIndex + 123;
                        nextIndex = next % 128;
                        int parity = next % 2;
                        extra = 0;
                    }
                    // The byte path starts one slot further along than the short path.
                    state.index = start + extra;
                    int tag = tagValue;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = tag;
                        args[1] = key;
                        args[0] = state;
                        // Helper "d" receives the state, the key, the tag and the builder; it sets
                        // state.ch to the first character and returns the builder that character
                        // is appended to.
                        Object method = MethodCache.entries.get(1987908045);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(Color.red(0), KeyEvent.normalizeMetaState(0) + 16,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58395)))
                                    .getMethod("d", Object.class, int.class, int.class, Object.class);
                            MethodCache.entries.put(1987908045, method);
                        }
                        appended = ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.ch);
                    state.prevCh = state.ch;
                    // A second pass over encodedBytes XORs each entry with the low byte of the
                    // constant; only whether the copy exists is used afterward.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int next = nextIndex + 57;
                        pendingIndex = next % 128;
                        int parity = next % 2;
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int step = nextIndex + 121;
                            pendingIndex = step % 128;
                            int stepParity = step % 2;
                            decoded[i] = (byte) (int) (bytes[i] ^ 0xa134251a8bc4c8abL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Each further character is the previous character plus the keyed table entry,
                    // read backward through state.index, so a count of 3 gives one character from
                    // "d" and two from this loop.
                    while (state.count < value) {
                        if (hasBytes != 0) {
                            int next = nextIndex + 105;
                            pendingIndex = next % 128;
                            int parity = next % 2;
                            // Reads the original encodedBytes, not the transformed copies, indexed
                            // downward from the start position.
                            byte encoded = (byte) (int) (encodedBytes[state.index--]
                                    ^ 0xa134251a8bc4c8abL);
                            state.ch = (char) (state.prevCh + ((byte) (encoded + shortSeed) ^ byteSeed));
                        } else {
                            short encoded = (short) (int) (encodedShorts[state.index--] ^ 0xa134251a8bc4c8abL);
                            state.ch = (char) (state.prevCh + ((short) (encoded + shortSeed) ^ byteSeed));
                        }
                        builder.append(state.ch);
                        state.prevCh = state.ch;
                        state.count++;
                    }
                }
                // The caller reads the decoded text from slot 0 of the array it passed in.
                formatSeed[0] = builder.toString();
                return;
            }
            // Reflective calls wrap a helper's exception in InvocationTargetException, so the
            // cause is thrown in its place when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the keys and the byte table that decodeText depends on; the static initializer runs it
     * before any other member is used.
     */
    static void initConstants() {
        keyBase = -1950037872;
        keyOffset = 1893321395;
        encodedBytes = new byte[]{-85, -85};
        tagValue = -58962816;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(x)" without declaring
        // checked exceptions.
        throw (T) thrown;
    }
}
