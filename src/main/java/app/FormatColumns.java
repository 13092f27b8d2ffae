/*
 * Parses a header line that begins with "Format:" into the positions of its comma-separated
 * columns, so that later rows can be read by index. parse walks the tokens once, matching three
 * names written plainly and a fourth that decode rebuilds at run time from the key fields and
 * reflectively loaded helper methods. It returns a FormatColumns holding the four positions and
 * the total column count, or null when the start, end or decoded column is absent. The static
 * counters and key fields are shared by every call.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class FormatColumns {
    private static int decodeState;
    private static int decodeCounter = 1;
    private static int stateValue;
    private static int stateToggle = 1;

    /**
     * Key tables and seeds that decode reads when it rebuilds the name of the fourth column.
     */
    private static byte[] byteKeys = {77, 90, -75, 87};
    private static int indexKey = -1989194451;
    private static int appendKey = -247024732;
    private static short[] shortKeys;
    private static int keySeed = -1950037835;
    /**
     * Zero-based positions in the Format list; styleIndex is -1 when no style column appears,
     * while the other three are never -1 because parse returns null in that case.
     */
    public final int endIndex;
    /**
     * Number of comma-separated columns, unrecognised ones included.
     */
    public final int length;
    public final int startIndex;
    public final int styleIndex;
    public final int encodedKeyIndex;

    private FormatColumns(int startIndex, int endIndex, int styleIndex, int encodedKeyIndex,
                          int length) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.encodedKeyIndex = encodedKeyIndex;
        this.length = length;
    }

    /**
     * Walks every token once, records where each known name appears, and builds the result only at
     * the end. Example: for tokens that normalize to start, end and style at positions 0, 1 and 2,
     * startIndex is 0, endIndex 1 and styleIndex 2, but the result is still null unless some token
     * also matches the decoded name.
     */
    public static FormatColumns parse(String formatString) {
        int guard = 2 % 2;
        // substring drops exactly the prefix, so anything after the colon, leading spaces
        // included, is left for the per-token trim.
        CountingMemoryCacheEntry.checkArgument(formatString.startsWith("Format:"));
        // TextUtils.split returns an empty array for empty text, so a bare "Format:" gives zero
        // columns and a null result.
        String[] splitString = TextUtils.split(formatString.substring("Format:".length()), ",");

        // -1 marks a column not yet seen; if a name repeats, its later position overwrites the
        // earlier one.
        int startIdx = -1;
        int endIdx = -1;
        int styleIdx = -1;
        int encodedIdx = -1;
        int index = 0;
        while (index < splitString.length) {
            int nextVal = stateValue + 107;
            stateToggle = nextVal % 128;
            int nextParity = nextVal % 2;

            // Trimming makes "Format: start, end" and "Format:start,end" yield the same tokens
            // before normalize runs.
            String token = TextNormalizer.normalize(splitString[index].trim());
            int switchKey;
            // The hash only narrows the choice; equals then confirms it, so a token that merely
            // shares a hash with a column name falls through to -1.
            switch (token.hashCode()) {
                case 100571:
                    if (!token.equals("end")) {
                        switchKey = -1;
                        break;
                    }
                    switchKey = 0;
                    break;
                case 3556653:
                    {
                        // the key compared here is stored encoded
                        float minVolume = AudioTrack.getMinVolume();
                        // Each decode argument is built from a platform call combined with a
                        // constant, so the decoded name depends on what those calls return at run
                        // time.
                        short addend = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int lengthSeed = -31 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int offset = MotionEvent.axisFromString("") - 44795269;
                        byte mask = (byte) (KeyEvent.keyCodeFromString("") + 13);
                        int appendSeed = TextUtils.indexOf("", "", 0) - 2055371419;
                        Object[] decoded = new Object[1];
                        // decode writes its output into decoded[0]; interning it does not change
                        // the equals result.
                        decode(addend, lengthSeed, offset, mask, appendSeed, decoded);
                        if (!token.equals(((String) decoded[0]).intern())) {
                            switchKey = -1;
                            break;
                        }
                        switchKey = 1;
                        break;
                    }
                case 109757538:
                    if (!token.equals("start")) {
                        switchKey = -1;
                        break;
                    }
                    switchKey = 2;
                    break;
                case 109780401:
                    if (!token.equals("style")) {
                        switchKey = -1;
                        break;
                    }
                    switchKey = 3;
                    break;
                default:
                    switchKey = -1;
                    break;
            }
            // Maps the matched name to the position field it sets; -1 leaves all four untouched.
            switch (switchKey) {
                case 0:
                    endIdx = index;
                    break;
                case 1:
                    encodedIdx = index;
                    break;
                case 2:
                    int toggled = stateToggle + 111;
                    stateValue = toggled % 128;
                    int toggledParity = toggled % 2;
                    startIdx = index;
                    break;
                case 3:
                    styleIdx = index;
                    break;
            }
            index++;
        }

        // Style is optional: only a missing start, end or decoded column yields null. length
        // counts every split token, so unknown columns still shift the positions of later ones.
        return (startIdx == -1 || endIdx == -1 || encodedIdx == -1)
                ? null
                : new FormatColumns(startIdx, endIdx, styleIdx, encodedIdx, splitString.length);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(short addend, int lengthSeed, int offset, byte mask, int appendSeed, Object[] result) {
        // Builds the string in sb: a character count and a starting read position come from
        // reflectively loaded helpers, the first character from helper d, and each further
        // character from the previous one plus a masked key entry.
        try {
            int guard = 2 % 2;
            // state carries the read position, the step count and the previous and current
            // characters between helper d and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = keySeed;
            Throwable failure;
            // Any helper failure leaves this block with failure set; the code after the block
            // rethrows the wrapped cause instead of the wrapper.
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthSeed;
                    // Method objects are cached in ReflectionCache.methods under fixed integer
                    // keys, so the class is loaded and getMethod runs only on the first miss for
                    // each key.
                    Object method = ReflectionCache.methods.get(2040570922);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (58394 - KeyEvent.getDeadChar(0, 0)))).getMethod("a", int.class, int.class);
                        ReflectionCache.methods.put(2040570922, method);
                    }
                    // The helper's answer is used as the character count unless it is -1, in which
                    // case the count is recomputed from the key tables below.
                    length = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break failed;
                }
                int recompute;
                if (length == -1) {
                    recompute = 1;
                } else {
                    recompute = 0;
                }
                // Recompute path: table ends up non-null exactly when byteKeys is non-null, and
                // that selects whether the count is read from byteKeys or from shortKeys.
                if (recompute != 0) {
                    int steps = decodeState;
                    int next = steps + 9;
                    decodeCounter = next % 128;
                    byte[] table;
                    decrypt: {
                        if (next % 2 == 0) {
                            table = byteKeys;
                            int unused = 22 / 0;
                            if (table == null) {
                                break decrypt;
                            }
                        } else {
                            table = byteKeys;
                            if (table == null) {
                                break decrypt;
                            }
                        }
                        steps += 35;
                        decodeCounter = steps % 128;
                        int stepsParity = steps % 2;
                        // Copies the byte table entry by entry through helper e; a failure in any
                        // call aborts the whole decode.
                        int tableLength = table.length;
                        byte[] buf = new byte[tableLength];
                        int pos = 0;
                        while (pos < tableLength) {
                            byte raw = table[pos];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methods.get(1950518935);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1, Color.red(0) + 16,
                                            (char) (58394 - Drawable.resolveOpacity(0, 0)))).getMethod("e", int.class);
                                    ReflectionCache.methods.put(1950518935, method);
                                }
                                value = (Byte) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            buf[pos] = value;
                            pos++;
                            int step = decodeState + 67;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                        }
                        table = buf;
                    }
                    // The stored key entry and keySeed are each XOR-masked with the same long
                    // constant and added, then narrowed to byte on the byteKeys path or short on
                    // the shortKeys path.
                    if (table != null) {
                        byte[] keys = byteKeys;
                        int currentIndexKey = FormatColumns.indexKey;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentIndexKey;
                            args[0] = offset;
                            // Same cache key as the count lookup above, so whichever call runs
                            // first stores the method the other reuses.
                            Object method = ReflectionCache.methods.get(2040570922);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1, (android.os.Process.myTid() >> 22) + 16,
                                        (char) (58394 - Color.blue(0)))).getMethod("a", int.class, int.class);
                                ReflectionCache.methods.put(2040570922, method);
                            }
                            keyIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (keys[keyIndex] ^ 0xa134251a8bc4c8abL)
                                + (int) (keySeed ^ 0xa134251a8bc4c8abL));
                    } else {
                        length = (short) ((short) (int) (shortKeys[offset
                                + (int) (FormatColumns.indexKey ^ 0xa134251a8bc4c8abL)] ^ 0xa134251a8bc4c8abL)
                                + (int) (keySeed ^ 0xa134251a8bc4c8abL));
                    }
                }
                // A count of zero or less skips every append, and result[0] receives sb with no
                // characters added.
                if (length > 0) {
                    // The read position starts at the far end of the key range and the loop moves
                    // it down, so entries are consumed back to front; the extra 1 applies only on
                    // the recompute path.
                    state.position = offset + length - 2
                            + (int) (FormatColumns.indexKey ^ 0xa134251a8bc4c8abL) + (recompute != 1 ? 0 : 1);
                    int currentAppendKey = FormatColumns.appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = currentAppendKey;
                        args[1] = appendSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1987908045);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.alpha(0), View.getDefaultSize(0, 0) + 16,
                                    (char) (58394 - TextUtils.getOffsetAfter("", 0))))
                                    .getMethod("d", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(1987908045, method);
                        }
                        // Whatever helper d returns is treated as the StringBuilder, and
                        // state.current is appended to it as the first character.
                        appended = ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] current = byteKeys;
                    if (current != null) {
                        int len = current.length;
                        byte[] buf = new byte[len];
                        for (int i = 0; i < len; i++) {
                            buf[i] = (byte) (int) (current[i] ^ 0xa134251a8bc4c8abL);
                        }
                        int step = decodeState + 67;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        current = buf;
                    }
                    // hasTable fixes, once for the whole loop, whether characters are read from
                    // byteKeys or from shortKeys.
                    int hasTable = current != null ? 1 : 0;
                    state.step = 1;
                    // Runs count minus one times, because the first character came from helper d.
                    // Each new character is previous + ((key + addend) ^ mask); for example,
                    // previous 97, key 3, addend 0 and mask 1 give 3 ^ 1 = 2, so the next
                    // character is 99.
                    while (state.step < length) {
                        int step = decodeCounter + 27;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        if ((hasTable ^ 1) != 1) {
                            byte raw = (byte) (int) (byteKeys[state.position--] ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((byte) (raw + addend) ^ mask));
                        } else {
                            short raw = (short) (int) (shortKeys[state.position--]
                                    ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((short) (raw + addend) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.step++;
                        int loopStep = decodeState + 21;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                }
                // Written only on the success path; every failure path throws instead of touching
                // result.
                result[0] = sb.toString();
                return;
            }
            // Reached only through break failed: Method.invoke wraps a helper's exception in
            // InvocationTargetException, so its cause, when present, is thrown in the wrapper's
            // place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any Throwable through rethrow, so checked exceptions escape even though
            // decode declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so err itself is thrown whatever its type, and the
     * declared RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}
