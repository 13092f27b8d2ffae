/*
 * Parses one stroke shape from a JSON stream into a ShapeStroke. readConfig walks the keys of an
 * object the caller has already opened. It matches each key against a nine-name table built in the
 * static initializer and hands nested values to AnimatableValueParser, while collecting dash
 * lengths and an offset from a nested array. decodeString produces the ninth table name, and one
 * comparison string in the dash loop, from fixed char tables, helper methods found by reflection
 * and the key values stored by initKeys. The static block calls initKeys first, so those keys are
 * set before any decode runs.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ConfigReader {
    private static int outputCounter;
    private static int inputCounter = 1;
    /**
     * Assigned only in initKeys and read by decodeString, which mixes all three into every output
     * char.
     */
    private static char secretChar;
    private static int secretInt;
    /**
     * counter and sequence feed each other: each update reads one, adds a constant and stores the
     * result modulo 128 in the other, so both stay between 0 and 127.
     */
    private static int counter;
    private static long secretLong;
    /**
     * The position of each name in this table is the index selectName returns, and readConfig's
     * switch cases depend on that order.
     */
    private static final JsonReader.Options tagNames;
    private static final JsonReader.Options attrNames;
    private static int sequence;

    static {
        sequence = 1;
        // Must come before decodeString below, because decoding reads the key fields that initKeys
        // sets.
        initKeys();
        String[] names = new String[9];
        names[0] = "nm";
        names[1] = "c";
        names[2] = "w";
        names[3] = "o";
        names[4] = "lc";
        names[5] = "lj";
        names[6] = "ml";
        names[7] = "hd";
        char[] keyTable = {'\uc421', '\u7f35', '\ue161', '\u8def'};
        // The shift drops any timeout below 65536 ms to 0, so the key char is computed from the
        // platform value at class load.
        char keyChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 59668);
        char[] data = {'\u621d'};
        char[] keyMask = {'\u3fcb', '\u25d1', '\u1445', '\u5ae9'};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position only contributes its sign, -1, 0 or 1, to the offset.
        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1160106304;
        Object[] result = new Object[1];
        // decodeString writes its result into result[0], and the output has one char for each char
        // in data, here one.
        decodeString(keyTable, keyChar, data, keyMask, offset, result);
        names[8] = ((String) result[0]).intern();
        tagNames = JsonReader.Options.of(names);
        // Dash elements are objects whose "n" entry selects index 0 and whose "v" entry selects
        // index 1.
        attrNames = JsonReader.Options.of("n", "v");
        int i1 = counter + 105;
        sequence = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Fields the JSON never names keep their defaults: a miter limit of 0, hidden false, and null
     * cap, join, color, width and offset. Opacity is the exception and falls back to a constant
     * value. The caller must position the reader inside the stroke object, because this method
     * neither begins nor ends that object.
     */
    static ShapeStroke readConfig(JsonReader keyReader, LottieComposition animatedPathUpdater) throws IOException {
        List<AnimatableFloatValue> arrayList = new ArrayList<>();
        int i = sequence + 43;
        counter = i % 128;
        // Holds the kind of the current dash element: 0 and 1 go into the dash list, 2 marks the
        // stroke offset and -1 is dropped. 2 is the resting value, which each dash element starts
        // from.
        int dashType = 2;
        int i2 = i % 2;
        float miterLimit = 0.0F;
        String string = null;
        AnimatableFloatValue segment = null;
        AnimatableColorValue keyframesWrapper = null;
        AnimatableFloatValue segment2 = null;
        ShapeStroke.LineCapType repeaterMode = null;
        ShapeStroke.LineJoinType repeaterMode2 = null;
        boolean hidden = false;
        AnimatableIntegerValue animatableTextProperties = null;
        while (true) {
            // The 62 comparison reduces to hasNext, so the result is built once the object has no
            // more names.
            if ((keyReader.hasNext() ? 62 : 0) != 62) {
                // Opacity falls back to a constant 100 when the stroke defines none.
                AnimatableIntegerValue opacity = animatableTextProperties == null
                        ? new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))))
                        : animatableTextProperties;
                return new ShapeStroke(string, segment, arrayList, keyframesWrapper, opacity, segment2, repeaterMode,
                        repeaterMode2, miterLimit, hidden);
            }
            // Any index outside 0 to 8, meaning an unknown name, reaches default, where its value
            // is skipped.
            switch (keyReader.selectName(tagNames)) {
                case 0:
                    string = keyReader.nextString();
                    continue;
                case 1:
                    {
                        keyframesWrapper = AnimatableValueParser.parseColor(keyReader, animatedPathUpdater);
                        int i3 = counter + 65;
                        sequence = i3 % 128;
                        dashType = 2;
                        int i4 = i3 % 2;
                        continue;
                    }
                case 2:
                    segment2 = AnimatableValueParser.parseFloat(keyReader, animatedPathUpdater);
                    break;
                case 3:
                    animatableTextProperties = AnimatableValueParser.parseInteger(keyReader, animatedPathUpdater);
                    break;
                case 4:
                    // Line cap codes are 1-based: 1 picks the first constant. A 0 or a code above
                    // the constant count throws ArrayIndexOutOfBoundsException.
                    repeaterMode = ShapeStroke.LineCapType.values()[keyReader.nextInt() - 1];
                    break;
                case 5:
                    // Line join codes are also 1-based, with the same range limit as the cap
                    // codes.
                    repeaterMode2 = ShapeStroke.LineJoinType.values()[keyReader.nextInt() - 1];
                    break;
                case 6:
                    // The JSON number is read as a double and narrowed to float.
                    miterLimit = (float) keyReader.nextDouble();
                    break;
                case 7:
                    hidden = keyReader.nextBoolean();
                    break;
                case 8:
                    // Each array element is an object with a name and a value. The name decides
                    // whether the value becomes a dash length, the offset, or nothing.
                    keyReader.beginArray();
                    while (keyReader.hasNext()) {
                        keyReader.beginObject();
                        // Reset for each element, so values from an earlier element never carry
                        // over.
                        AnimatableFloatValue segment3 = null;
                        String string3 = null;
                        while (keyReader.hasNext()) {
                            int i3 = counter + 37;
                            sequence = i3 % 128;
                            int i4 = i3 % 2;
                            int attrIndex = keyReader.selectName(attrNames);
                            if (attrIndex != 0) {
                                int i5 = counter + 105;
                                sequence = i5 % 128;
                                // Both parity branches reduce to the same test, attrIndex == 1, so
                                // a "v" entry is always parsed as a float.
                                if (i5 % 2 == 0 ? (attrIndex != 1 ? 0 : 1) == 1 : (attrIndex != 1 ? 0 : 1) != 0) {
                                    segment3 = AnimatableValueParser.parseFloat(keyReader, animatedPathUpdater);
                                    continue;
                                }
                                int i6 = counter + 63;
                                sequence = i6 % 128;
                                if ((i6 % 2 == 0 ? 35 : 66) != 66) {
                                    // Entries other than "n" and "v" are skipped, both name and
                                    // value.
                                    keyReader.skipName();
                                    keyReader.skipValue();
                                    int length = ((Object[]) null).length;
                                    continue;
                                }
                                keyReader.skipName();
                                keyReader.skipValue();
                                continue;
                            }
                            string3 = keyReader.nextString();
                        }
                        keyReader.endObject();
                        // The hash picks a branch and equals then confirms the exact name. A
                        // different name with the same hash still ends as -1.
                        int hashCode = string3.hashCode();
                        if (hashCode != 100) {
                            if (hashCode != 103) {
                                // An exact "o" leaves dashType at its resting 2, which marks the
                                // value as the stroke offset.
                                if (hashCode != 111 || !string3.equals("o")) {
                                    dashType = -1;
                                }
                            } else if (string3.equals("g")) {
                                dashType = 1;
                            } else {
                                dashType = -1;
                            }
                        } else {
                            // Builds the comparison name from the same four tables the static
                            // block uses, with the key char and offset computed from platform
                            // calls at run time.
                            char[] keyTable = {'\uc421', '\u7f35', '\ue161', '\u8def'};
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            char keyChar = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 59667);
                            char[] data = {'\u621d'};
                            char[] keyMask = {'\u3fcb', '\u25d1', '\u1445', '\u5ae9'};
                            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1160106303;
                            Object[] result = new Object[1];
                            decodeString(keyTable, keyChar, data, keyMask, offset, result);
                            if (string3.equals(((String) result[0]).intern())) {
                                dashType = 0;
                            } else {
                                dashType = -1;
                            }
                        }
                        // Trace: "g" sets 1, so the value is added to the list and the dash flag
                        // is set. "o" keeps 2, so the value becomes the offset. Any other name
                        // gives -1 and is dropped.
                        if (dashType != 0 && dashType != 1) {
                            if (dashType == 2) {
                                dashType = 2;
                                // A later "o" element replaces any earlier offset.
                                segment = segment3;
                                continue;
                            }
                        } else {
                            // Marks the composition as using a dash pattern whenever at least one
                            // dash length is added.
                            animatedPathUpdater.setHasDashPattern(true);
                            arrayList.add(segment3);
                        }
                        // The reset is needed because the "o" branch never assigns dashType.
                        // Without it, a -1 left by an unknown name would make a following "o"
                        // element be dropped.
                        dashType = 2;
                    }
                    keyReader.endArray();
                    // A single dash length is repeated so the list holds a dash and an equal gap:
                    // [4] becomes [4, 4].
                    if (arrayList.size() == 1) {
                        arrayList.add(arrayList.get(0));
                    }
                    dashType = 2;
                    continue;
                default:
                    keyReader.skipValue();
                    continue;
            }
            // Cases that break instead of continue come here before the next key is read.
            dashType = 2;
        }
    }

    // Rebuilds an encoded string into objArr[0] with helper methods that are looked up by reflection.
    private static void decodeString(char[] argArray, char c, char[] argArray2, char[] argArray3, int i,
            Object[] objArr) {
        try {
            // Carries the loop index and the current value between this loop and the reflected
            // helpers, which read and update it.
            CipherState petViewModel = new CipherState();
            int length = argArray3.length;
            char[] argArray4 = new char[length];
            int length1 = argArray.length;
            char[] argArray5 = new char[length1];
            // Works on copies so the caller's tables stay unchanged while keys are rewritten
            // below.
            System.arraycopy(argArray3, 0, argArray4, 0, length);
            System.arraycopy(argArray, 0, argArray5, 0, length1);
            // The first mask char is keyed by c and the third table char is shifted by i, so both
            // inputs alter every output char. argArray3 needs at least four entries and argArray
            // at least three.
            argArray4[0] ^= c;
            argArray5[2] += (char) i;
            int length2 = argArray2.length;
            char[] argArray6 = new char[length2];
            petViewModel.index = 0;
            // Produces one output char per char of argArray2.
            while (petViewModel.index < length2) {
                int i2 = inputCounter + 1;
                outputCounter = i2 % 128;
                int i3 = i2 % 2;
                int intValue;
                try {
                    Object[] args = {petViewModel};
                    // Each helper Method is cached under a fixed int key, so loadClass and
                    // getMethod run only when that key is not yet cached and later calls reuse the
                    // entry.
                    Object method = RuntimeStubs.methodCache.get(-1388662693);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) RuntimeStubs.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 15, (char) Color.red(0),
                                KeyEvent.keyCodeFromString(""))).getMethod("B", Object.class);
                        RuntimeStubs.methodCache.put(-1388662693, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue1;
                try {
                    Object[] args = {petViewModel};
                    Object method = RuntimeStubs.methodCache.get(-1600013606);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) RuntimeStubs.loadClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 17,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).getMethod("A", Object.class);
                        RuntimeStubs.methodCache.put(-1600013606, method);
                    }
                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is read cyclically through its first four entries, index 0, 1, 2, 3, 0,
                // and so on.
                int i4 = argArray4[petViewModel.index % 4] * 32718;
                // intValue comes from helper B and must be a valid index into argArray5.
                char c1 = argArray5[intValue];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i4;
                    args[0] = petViewModel;
                    Object method = RuntimeStubs.methodCache.get(-1002323268);
                    if (method == null) {
                        method = ((Class) RuntimeStubs.loadClass(16 - TextUtils.indexOf("", "", 0, 0),
                                (char) (AndroidCharacter.getMirror('0') - 48), ViewConfiguration.getTouchSlop() >> 8))
                                .getMethod("C", Object.class, int.class, int.class);
                        RuntimeStubs.methodCache.put(-1002323268, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = argArray4[intValue1] * 32718;
                char c2 = argArray5[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i5;
                    Object method = RuntimeStubs.methodCache.get(-200592430);
                    if (method == null) {
                        int i6 = 15 - TextUtils.indexOf("", '0');
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) RuntimeStubs.loadClass(i6,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0))).getMethod("I", int.class, int.class);
                        RuntimeStubs.methodCache.put(-200592430, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into both working arrays makes each output char depend on the ones
                // produced before it.
                argArray5[intValue1] = charValue;
                argArray4[intValue1] = petViewModel.current;
                int position = petViewModel.index;
                char c3 = argArray2[petViewModel.index];
                // The output char XORs the updated mask entry, the data char and the three
                // initKeys values, each XORed with the same 64-bit constant, and the result is cut
                // to 16 bits.
                argArray6[position] = (char) (int) (argArray4[intValue1] ^ c3 ^ (secretLong ^ 0xea43607cd8a219dfL)
                        ^ (int) (secretInt ^ 0xea43607cd8a219dfL) ^ (char) (int) (secretChar ^ 0xea43607cd8a219dfL));
                petViewModel.index++;
                int i7 = inputCounter + 13;
                outputCounter = i7 % 128;
                int i8 = i7 % 2;
            }
            // The string has exactly argArray2.length chars.
            objArr[0] = new String(argArray6);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves this method unchanged in type through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the three values that decodeString mixes into its output. Calling it again rewrites
     * the same values.
     */
    static void initKeys() {
        secretChar = '\u19df';
        secretInt = -660465185;
        secretLong = 7470487846266592766L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, so a checked throwable passes through undeclared. The
        // RuntimeException return type only lets callers write throw, so the statement counts as
        // ending the block.
        throw (T) thrown;
    }
}
