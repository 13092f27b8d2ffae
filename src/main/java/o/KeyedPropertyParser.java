/*
 * Reads one JSON object from a JsonStreamReader into an
 * AbstractDeserializedPackageFragmentProvider, matching keys against name tables built once in the
 * static initializer. Eleven of the twelve property names are literals. The last is produced at
 * class load by decode, which needs initDecoder to have filled decodeTable, decodeKey and the two
 * mode flags first. parse takes keys in whatever order they arrive, hands nested values to
 * ValueParser, fills a default for one missing value and flags lottieComposition when list entries
 * are accepted. The flow counters are shared static state rewritten modulo 128.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Package-private, with only static members, so parse is called on the class itself.
 */
class KeyedPropertyParser {
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Passed through the reflective A method to get the amount subtracted from every looked-up
     * table char in decode.
     */
    private static int decodeKey;
    /**
     * Checked before decodeFromChars, so when both flags are set the byte input is used and the
     * char input is never read.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Lookup table indexed by each input element shifted by the offset; every index reached must
     * lie inside it.
     */
    private static char[] decodeTable;
    private static int flowCounter;
    /**
     * Order matters: selectName returns the position of the matching key, and the switch in parse
     * depends on this exact order of twelve names.
     */
    private static final JsonStreamReader.Names propertyNames;
    /**
     * Keys of the nested object under property 1: position 0 holds the count, position 1 the
     * counted value.
     */
    private static final JsonStreamReader.Names countValueNames;
    /**
     * Keys of each element in the property 11 array: position 0 holds the entry name, position 1
     * its value.
     */
    private static final JsonStreamReader.Names nameValueNames;
    private static int flowState;

    static {
        flowState = 1;
        // Must run before the decode call below, because decode reads the table, key and mode
        // flags that initDecoder assigns.
        initDecoder();
        byte[] encoded = {-127};
        float maxVolume = AudioTrack.getMaxVolume();
        // The offset is 126 plus the sign of the maximum volume (-1, 0 or 1); decode adds it to
        // the byte to pick a table slot.
        int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        String[] names = new String[12];
        names[0] = "nm";
        names[1] = "g";
        names[2] = "o";
        names[3] = "t";
        names[4] = "s";
        names[5] = "e";
        names[6] = "w";
        names[7] = "lc";
        names[8] = "lj";
        names[9] = "ml";
        names[10] = "hd";
        Object[] result = new Object[1];
        decode(null, encoded, i, null, result);
        // result[0] is decode's only output; it is interned and stored as the twelfth name,
        // matched by the last switch case.
        names[11] = ((String) result[0]).intern();
        // The three name tables are built once here and reused by every call to parse.
        propertyNames = ((JsonStreamReader.Names) null).of(names);
        countValueNames = ((JsonStreamReader.Names) null).of("p", "k");
        nameValueNames = ((JsonStreamReader.Names) null).of("n", "v");
        int i1 = flowCounter + 85;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Consumes the reader's current object key by key until hasNext is false; the caller must
     * already have opened that object, because parse never calls beginObject or endObject for it.
     */
    static AbstractDeserializedPackageFragmentProvider parse(JsonStreamReader jsonReader, Composition lottieComposition)
            throws java.io.IOException {
        int i = 2 % 2;
        // Holds the values whose entry names pass the filter in the property 11 array; stays empty
        // when that property is missing.
        java.util.List<ScalarValue> arrayList = new ArrayList<>();
        float f = 0.0f;
        String str = null;
        GradientKind mergePaths = null;
        CountedValue animatableIntegerValue = null;
        KeyframedValue animatableShapeValue = null;
        EndpointValue animatableScaleValue = null;
        EndpointValue animatablePointValue = null;
        ScalarValue animatableGradientColorValue = null;
        StrokeStyle.CapType gradientType = null;
        StrokeStyle.JoinType joinType = null;
        ScalarValue animatableGradientColorValue2 = null;
        boolean z = false;
        while (jsonReader.hasNext()) {
            // A key missing from propertyNames reaches default, where its name and value are
            // skipped, so unknown properties do not stop parsing.
            switch (jsonReader.selectName(propertyNames)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    {
                        // Nested object: the count is only used if it arrives before the counted
                        // value.
                        jsonReader.beginObject();
                        // Sentinel passed to parseCounted when no count has been read yet.
                        int i1 = -1;
                        while (jsonReader.hasNext()) {
                            int i2 = flowCounter + 117;
                            flowState = i2 % 128;
                            if (i2 % 2 == 0) {
                                jsonReader.selectName(countValueNames);
                                throw null;
                            }
                            int i3 = jsonReader.selectName(countValueNames);
                            if (i3 != 0) {
                                if (i3 != 1) {
                                    int i4 = flowCounter + 7;
                                    flowState = i4 % 128;
                                    int i5 = i4 % 2;
                                    // Unknown nested key: both name and value are skipped so the
                                    // reader stays on the next key.
                                    jsonReader.skipName();
                                    jsonReader.skipValue();
                                    continue;
                                }
                                // Uses whatever count has been read so far: count 3 then value
                                // passes 3, while value first passes -1.
                                animatableIntegerValue = ValueParser.parseCounted(jsonReader, lottieComposition, i1);
                                int i4 = flowCounter + 71;
                                flowState = i4 % 128;
                                int i5 = i4 % 2;
                                continue;
                            }
                            i1 = jsonReader.nextInt();
                        }
                        // Closes the nested object so the outer loop resumes at the next property
                        // key.
                        jsonReader.endObject();
                        break;
                    }
                case 2:
                    animatableShapeValue = ValueParser.parseKeyframed(jsonReader, lottieComposition);
                    continue;
                case 3:
                    // Only the value 1 selects LINEAR; 2, 0 or any other number selects RADIAL.
                    mergePaths = jsonReader.nextInt() == 1 ? GradientKind.LINEAR : GradientKind.RADIAL;
                    break;
                case 4:
                    animatableScaleValue = ValueParser.parseEndpoint(jsonReader, lottieComposition);
                    continue;
                case 5:
                    animatablePointValue = ValueParser.parseEndpoint(jsonReader, lottieComposition);
                    continue;
                case 6:
                    animatableGradientColorValue = ValueParser.parseScalar(jsonReader, lottieComposition);
                    continue;
                case 7:
                    // Codes are 1-based: 1 picks the first CapType constant, 2 the second; 0 or a
                    // code above the constant count throws ArrayIndexOutOfBoundsException.
                    gradientType = StrokeStyle.CapType.values()[jsonReader.nextInt() - 1];
                    break;
                case 8:
                    // Same 1-based mapping, applied to the JoinType constants.
                    joinType = StrokeStyle.JoinType.values()[jsonReader.nextInt() - 1];
                    break;
                case 9:
                    // Narrowed from double to float, so precision beyond float is lost.
                    f = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    z = jsonReader.nextBoolean();
                    continue;
                case 11:
                    // An array of small objects, each with a name and a value, read one object at
                    // a time.
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        // Reset for every element so the name or value of one entry cannot carry
                        // into the next.
                        ScalarValue entryValue = null;
                        String entryName = null;
                        while (jsonReader.hasNext()) {
                            int i1 = jsonReader.selectName(nameValueNames);
                            if (i1 != 0) {
                                int i2 = flowState + 109;
                                int i3 = i2 % 128;
                                flowCounter = i3;
                                int i4 = i2 % 2;
                                if (i1 != 1) {
                                    i3 += 3;
                                    flowState = i3 % 128;
                                    int i5 = i3 % 2;
                                    // Skips unknown keys inside an entry.
                                    jsonReader.skipName();
                                    jsonReader.skipValue();
                                } else {
                                    entryValue = ValueParser.parseScalar(jsonReader, lottieComposition);
                                }
                                continue;
                            }
                            entryName = jsonReader.nextString();
                        }
                        // Each entry must carry the name key, because entryName is dereferenced
                        // right after the object closes.
                        jsonReader.endObject();
                        // An entry named o is kept apart rather than listed; if several appear,
                        // the last one read wins.
                        if (entryName.equals("o")) {
                            int i1 = flowState + 89;
                            flowCounter = i1 % 128;
                            int i2 = i1 % 2;
                            animatableGradientColorValue2 = entryValue;
                            continue;
                        }
                        byte[] encoded = {-127};
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        Object[] result = new Object[1];
                        // Rebuilds a name from the same single byte as the twelfth property name;
                        // decode runs again for every element that is not o.
                        decode(null, encoded, 127 - packedPositionType, null, result);
                        // An entry joins the list if its name equals the decoded text or is g; any
                        // other name is dropped without effect.
                        if (!entryName.equals(((String) result[0]).intern())) {
                            int i1 = flowState + 77;
                            flowCounter = i1 % 128;
                            int i2 = i1 % 2;
                            if (!entryName.equals("g")) {
                                continue;
                            }
                        }
                        // Marks the composition once any entry is accepted; an array with no
                        // accepted entries leaves the flag untouched.
                        lottieComposition.setHasEntries(true);
                        arrayList.add(entryValue);
                    }
                    jsonReader.endArray();
                    // A lone entry is duplicated so the list holds two references to it, for
                    // example [a] becomes [a, a]; empty lists and lists of two or more are left as
                    // they are.
                    if (arrayList.size() == 1) {
                        arrayList.add(arrayList.get(0));
                    }
                    continue;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        // A missing keyframed value defaults to one frame holding 100, so that argument is never
        // null.
        if (animatableShapeValue == null) {
            animatableShapeValue = new KeyframedValue(Collections.singletonList(new ValueFrame<>(Integer.valueOf(100))));
        }
        // Arguments follow the constructor's order; when their keys were absent, f is 0, z false
        // and the list empty.
        return new AbstractDeserializedPackageFragmentProvider(str, mergePaths, animatableIntegerValue, animatableShapeValue,
                animatableScaleValue, animatablePointValue, animatableGradientColorValue, gradientType, joinType, f,
                arrayList, animatableGradientColorValue2, z);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(char[] chars, byte[] bytes, int offset, int[] ints, Object[] out) {
        // The outer try sends every throwable to sneakyThrow, so decode declares no checked
        // exceptions even though reflection can throw them.
        try {
            int i1 = 2 % 2;
            // Shared cursor whose index and length drive the loops; the byte and char loops rely
            // on the reflective B call to advance index.
            ParameterHandlerFieldMap cursor = new ParameterHandlerFieldMap();
            char[] table = decodeTable;
            Throwable failure;
            decoding: {
                // The table is remapped char by char through the reflective z method into a new
                // array, leaving decodeTable itself unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each method is looked up once and cached under a fixed int key in
                            // DecoderRuntime.methodCache; later calls reuse the cached Method.
                            Object method = DecoderRuntime.methodCache.get(1951144546);
                            if (method == null) {
                                method = ((Class) DecoderRuntime.resolveClass(ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24, 15 - TextUtils.lastIndexOf("", '0'),
                                        (char) (58393 - TextUtils.lastIndexOf("", '0')))).getMethod("z", int.class);
                                DecoderRuntime.methodCache.put(1951144546, method);
                            }
                            charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // A reflection failure leaves the labeled block so its cause can be
                            // unwrapped below.
                            failure = error;
                            break decoding;
                        }
                        mapped[i2] = charValue;
                    }
                    table = mapped;
                }
                // The key is turned by the reflective A method into the amount subtracted from
                // each looked-up char.
                int key = decodeKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = DecoderRuntime.methodCache.get(1949446459);
                    if (method == null) {
                        method = ((Class) DecoderRuntime.resolveClass(TextUtils.indexOf("", ""), 16 - Color.red(0),
                                (char) (View.MeasureSpec.getSize(0) + 58394))).getMethod("A", int.class);
                        DecoderRuntime.methodCache.put(1949446459, method);
                    }
                    intValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // Byte mode takes priority; chars and ints are not read on this path, and both
                // callers in this class pass null for them.
                if (decodeFromBytes) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Input is read back to front: output position 0 takes the last byte,
                        // shifted by offset into the table, minus intValue.
                        decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                - intValue);
                        // B is the only step in this loop that can move cursor.index, so the loop
                        // ends only once B has advanced it to length.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = DecoderRuntime.methodCache.get(1773517707);
                            if (method == null) {
                                method = ((Class) DecoderRuntime.resolveClass(View.getDefaultSize(0, 0),
                                        ImageFormat.getBitsPerPixel(0) + 17,
                                        (char) ((android.os.Process.myPid() >> 22) + 58394)))
                                        .getMethod("B", Object.class, Object.class);
                                DecoderRuntime.methodCache.put(1773517707, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Char mode runs only when byte mode is off; it reads back to front like the byte
                // loop but subtracts offset from each char instead of adding it.
                if (decodeFromChars) {
                    int i3 = decodeState + 117;
                    decodeCounter = i3 % 128;
                    char[] decoded;
                    if (i3 % 2 != 0) {
                        cursor.length = chars.length;
                        decoded = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = chars.length;
                        decoded = new char[cursor.length];
                        cursor.index = 0;
                    }
                    int i4 = decodeCounter + 19;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                    while (cursor.index < cursor.length) {
                        int i6 = decodeState + 43;
                        decodeCounter = i6 % 128;
                        int i7 = i6 % 2;
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = DecoderRuntime.methodCache.get(1773517707);
                            if (method == null) {
                                int i8 = android.os.Process.myPid() >> 22;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) DecoderRuntime.resolveClass(i8,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 58393)))
                                        .getMethod("B", Object.class, Object.class);
                                DecoderRuntime.methodCache.put(1773517707, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Unlike the other branches, a failure here is unwrapped and rethrown
                            // at once inside the loop, not after the labeled block.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Int mode, used when both flags are false, advances cursor.index itself instead
                // of calling B.
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int i3 = decodeCounter + 63;
                    decodeState = i3 % 128;
                    if (i3 % 2 == 0) {
                        decoded[cursor.index] = (char) (table[ints[cursor.length >>> cursor.index] * offset]
                                >> intValue);
                    } else {
                        decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset]
                                - intValue);
                    }
                    cursor.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // A reflective invoke wraps the real error, so its cause is rethrown when present,
            // otherwise the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that the method
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the table, key and both mode flags that decode reads; the static initializer calls it
     * before its first decode.
     */
    static void initDecoder() {
        decodeTable = new char[]{'\u18e2'};
        decodeFromBytes = true;
        decodeKey = 42539342;
        decodeFromChars = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
