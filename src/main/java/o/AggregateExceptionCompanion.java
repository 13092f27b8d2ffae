/*
 * Snapshots a Source's mode and item at construction, wrapping the item in a FormattedItem, and
 * returns itself as its payload. toString turns the mode into a type label and joins it with the
 * item's own text. Mode 1 gets a literal label, while every other mode gets a label rebuilt at
 * runtime by decode from an eight-char array. Within decode, every round step and every per-pair
 * step calls a static method found through ReflectionCache.
 */
package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class AggregateExceptionCompanion implements Source {
    /**
     * These four chars are mixed into the rounds; they are static and not final, so changing any
     * of them alters every later decode.
     */
    private static char key2 = '\ud307';
    private static char key3 = '\ub5db';
    private static char key1 = '\u82ca';
    private static char key0 = '\u4d7f';
    /**
     * Mode copied from the source; toString treats 1 and 2 separately and handles every other
     * value the same way.
     */
    private final int mode;
    /**
     * Holds a FormattedItem built around the source's item, not the item itself.
     */
    private final ActivitySystemServiceModule item;

    public AggregateExceptionCompanion(Source source) {
        this.mode = source.getMode();
        this.item = new FormattedItem(source.getItem());
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    @Override
    public final ActivitySystemServiceModule getItem() {
        return this.item;
    }

    @Override
    public final Object getPayload() {
        // Returns this wrapper itself, so callers reading the payload get the mode and the
        // formatted item together.
        return this;
    }

    // Decodes an encoded string two chars at a time; each cipher round runs through a helper loaded by reflection.
    private static void decode(int length, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // The output buffer matches the input size, but only the first length chars become the
            // string, so length must not exceed encoded.length.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Each step reads encoded[index + 1], so the input must have an even length.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds,
                // so each round mixes in a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // Mixes the first char with the running value, its own left shift by 4, and
                    // key0 XORed with a fixed long. That result, first >>> 5, key1 and the second
                    // char go to the reflected x method, whose result replaces the second char.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (key0 ^ 0xa7e28a0774bf3a2aL);
                    int shifted = first >>> 5;
                    char roundKey = key1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The Method is cached under a fixed integer id, so later lookups reuse
                        // the stored object instead of loading the class again.
                        Object method = ReflectionCache.methods.get(1975772193);
                        if (method == null) {
                            int keyCode = KeyEvent.keyCodeFromString("");
                            float minVolume = AudioTrack.getMinVolume();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(keyCode,
                                    16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (58394 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                                    .getMethod("x", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1975772193, method);
                        }
                        pair[1] = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    char updated = pair[1];
                    // The second half step mirrors the first, using the updated second char with
                    // key2 and key3, and its result replaces the first char.
                    int mixedSecond = updated + sum ^ (updated << 4) + (char) (int) (key2 ^ 0xa7e28a0774bf3a2aL);
                    int shiftedSecond = updated >>> 5;
                    char secondRoundKey = key3;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondRoundKey;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1975772193);
                        if (method == null) {
                            int metaState = KeyEvent.normalizeMetaState(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(metaState,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16,
                                    (char) (58394 - TextUtils.getCapsMode("", 0, 0))))
                                    .getMethod("x", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1975772193, method);
                        }
                        pair[0] = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    sum -= 40503;
                }
                // After all 16 rounds, the pair is written back at the same positions it was read
                // from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    // state.index is not changed anywhere else in this loop, so the loop ends only
                    // if this reflected call moves it forward.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1608582974);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 16,
                                (char) (KeyEvent.getDeadChar(0, 0) + 58394)))
                                .getMethod("y", Object.class, Object.class);
                        ReflectionCache.methods.put(-1608582974, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Trims the output to length chars and hands it back through result[0], since the
            // method returns nothing.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any failure, checked or not, without wrapping it or declaring
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        String str;
        int i = this.mode;
        // Mode 1 uses a literal label; mode 2 and all other modes build theirs through decode.
        if (i == 1) {
            str = "changed";
        } else if (i == 2) {
            // The number of decoded chars kept is computed at runtime and must stay within the
            // eight encoded chars.
            int length = ImageFormat.getBitsPerPixel(0) + 8;
            char[] encoded = {'\u76fa', '\u2bd8', '\u8587', '\ube6b', '\ud1b2', '\ud439', '\u5c49', '\uc907'};
            Object[] result = new Object[1];
            decode(length, encoded, result);
            // intern returns the pooled instance, so equal labels share one String.
            str = ((String) result[0]).intern();
        } else {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the elapsed CPU time (-1, 0 or 1) is added to 6, so between 5 and 7
            // decoded chars are kept.
            int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 6;
            char[] encoded = {'\u837d', '\uff73', '\u7264', '\u1c99', '\uc5b3', '\u79db', '\ua38e', '\uc073'};
            Object[] result = new Object[1];
            decode(length, encoded, result);
            str = ((String) result[0]).intern();
        }
        // Calls item.toString(), so the FormattedItem's formatting appears in the result.
        return "DataEventEntity{ type=" + str + ", dataitem=" + item.toString() + " }";
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. The declared
     * return type lets callers write throw sneakyThrow(...), so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
