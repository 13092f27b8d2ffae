/*
 * Reads a ShapeModel from a stream of named fields. The static initializer runs initData first and
 * then builds a six-entry name table whose fifth entry is produced by decodeString and interned.
 * parse loops over the reader, stores each recognised field into a local and skips the rest, then
 * builds the model from whatever was read. decodeString decrypts blocks using round helpers it
 * reaches by reflection and rethrows any failure unchecked through rethrow.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;

class StringDecoder {
    private static int[] keyWords;
    private static final FieldReader.FieldNames stringHelper;

    static {
        // initData must run before decodeString so that keyWords is assigned when decodeString
        // reads it.
        initData();
        // Color.alpha(0) is 0, so length is 1 and only the first decoded char is kept.
        int length = Color.alpha(0) + 1;
        // Two ints form a single 64-bit block, which decodes into the four slots of chars.
        int[] encoded = {-1633942340, 2027590788};
        String[] names = new String[6];
        names[0] = "";
        names[1] = "";
        names[2] = "";
        names[3] = "";
        // decodeString returns its string through this one-slot array.
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        names[4] = ((String) result[0]).intern();
        names[5] = "";
        // parse switches on selectName with this table and handles cases 0 to 5, one for each
        // entry.
        stringHelper = FieldReader.FieldNames.of(names);
    }

    /**
     * The last value wins when a field repeats. Fields that never appear stay null, or false for
     * hidden, and are passed to ShapeModel that way.
     */
    static ShapeModel parse(FieldReader reader, ParseContext context) throws IOException {
        String name = null;
        ShapeModel.Mode mode = null;
        ParsedValue firstValue = null;
        ParsedValue secondValue = null;
        ParsedValue thirdValue = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            // Any result outside 0 to 5 goes to default, which skips the value so the reader stays
            // positioned for the next name.
            switch (reader.selectName(stringHelper)) {
                case 0: {
                    // The three value slots are parsed the same way, with false as the last
                    // argument, and differ only in their constructor position.
                    firstValue = ValueParser.parseValue(reader, context, false);
                    break;
                }
                case 1: {
                    secondValue = ValueParser.parseValue(reader, context, false);
                    break;
                }
                case 2: {
                    thirdValue = ValueParser.parseValue(reader, context, false);
                    break;
                }
                case 3: {
                    name = reader.nextString();
                    break;
                }
                case 4: {
                    // The mode arrives as an int id and is converted by ShapeModel.Mode.forId.
                    mode = ShapeModel.Mode.forId(reader.nextInt());
                    break;
                }
                case 5: {
                    hidden = reader.nextBoolean();
                    break;
                }
                default: {
                    reader.skipValue();
                }
            }
        }
        return new ShapeModel(name, mode, firstValue, secondValue, thirdValue, hidden);
    }

    /**
     * Replaces keyWords with a new empty array. decodeString transforms and copies this array into
     * its round keys.
     */
    static void initData() {
        int[] emptyKey = new int[]{};
        keyWords = emptyKey;
    }

    /**
     * Decrypts pairs of encoded ints in 16 Feistel rounds keyed by keyWords and stores
     * the first {@code length} chars of the result as a string in {@code out[0]}.
     * Round helpers are looked up by reflection and cached in ClassResolver.methodCache.
     */
    private static void decodeString(int length, int[] encoded, Object[] out) {
        // Every failure, checked or not, reaches the outer catch and leaves through rethrow.
        try {
            CipherState state = new CipherState();
            // block holds one 64-bit block as four 16-bit chars, and chars receives two chars for
            // each encoded int.
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] key = keyWords;
            Throwable error;
            // A failed reflective call breaks out of this labelled block with error set, which
            // skips writing out[0].
            decode: {
                // Each key word goes through the same cached int-to-int helper before use.
                if (key != null) {
                    int count = key.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        int entry = key[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ClassResolver.methodCache.get(1950667890);
                            // On a cache miss the helper class is resolved from three values
                            // computed by platform calls. The method is then cached, so later
                            // words skip the lookup.
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int first = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                int second = TextUtils.lastIndexOf("", '0') + 17;
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ClassResolver.resolveClass(first, second,
                                        (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 58393)))
                                        .getMethod("", int.class);
                                ClassResolver.methodCache.put(1950667890, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    key = transformed;
                }
                // roundKeys takes its size from the transformed key, but its contents come from
                // the separately transformed source array.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] source = keyWords;
                if (source != null) {
                    int count = source.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        int entry = source[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ClassResolver.methodCache.get(1950667890);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(KeyEvent.getMaxKeyCode() >> 16,
                                        16 - View.getDefaultSize(0, 0),
                                        (char) (58394 - TextUtils.indexOf("", "", 0, 0)))).getMethod("", int.class);
                                ClassResolver.methodCache.put(1950667890, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // state.index is only reset in this method. The loop relies on the reflective call
                // at the end of each block, which receives state, to move it forward.
                state.index = 0;
                while (state.index < encoded.length) {
                    // Each int splits into a high and a low 16-bit char. The pairs are then
                    // rejoined into the 32-bit halves left and right.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // reverseKey is applied to roundKeys once before the rounds and once after the
                    // output, so the two calls pair up for every block.
                    CipherState.reverseKey(roundKeys);
                    // Each round XORs left with a round key and passes it through roundValue and
                    // the reflective helper. It then shifts the halves, so the old right becomes
                    // left and the helper's result becomes right.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundValue(state.left);
                        int value;
                        try {
                            // The argument order must match the looked-up signature (Object, int,
                            // Object, Object), so the array holds state, mixed, state, state.
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ClassResolver.methodCache.get(-1236057948);
                            if (method == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int first = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1;
                                int second = 16 - TextUtils.indexOf("", "");
                                float complex = TypedValue.complexToFloat(0);
                                method = ((Class) ClassResolver.resolveClass(first, second,
                                        (char) (58394 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ClassResolver.methodCache.put(-1236057948, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // The final swap undoes the exchange from the last round. Round keys 16 and 17
                    // are then XORed into the two halves.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    // Unsigned shifts split each half back into two chars without sign extension.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.reverseKey(roundKeys);

                    // The output position is twice the input index because each encoded int yields
                    // two chars.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];

                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.methodCache.get(-279142732);
                        if (method == null) {
                            int first = ViewConfiguration.getScrollBarSize() >> 8;
                            int second = TextUtils.indexOf("", "", 0, 0) + 16;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassResolver.resolveClass(first, second,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58394)))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-279142732, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException.
                        // The cause is thrown instead so that the underlying error surfaces.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Only the first length chars are kept. With length 1 from the initializer, that
                // is one char of the four.
                out[0] = new String(chars, 0, length);
                return;
            }
            // The same unwrapping as inside the loop applies to failures from the key transforms
            // and the rounds.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException only so that this line can be written
            // as a throw. It never returns.
            throw rethrow(undeclared);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable escapes unchanged whether it is checked or
        // not.
        throw (T) throwable;
    }
}
