/*
 * Reads one stroke definition from a streaming JSON reader into a StrokeShape. The static
 * initializer builds two key tables for selectName: nine top-level property keys, the last of them
 * produced by decodeString, and the two keys of each dash entry. parse walks the properties of the
 * current object, hands animated values to AnimatableParser, gathers dash entries into a pattern
 * list and an offset, and then fills defaults for opacity, cap and join. decodeString turns
 * characters of encodedChars into a string through methods found via ClassResolver and cached in
 * its methodCache, using decodeKey from initKeys; all counters and keys are static and shared
 * across callers.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;

class StrokeParser {

    // Counters that drive the opaque branches of the string decoder.
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * Assigned only by initKeys and passed unchanged as the third argument of the reflected C
     * method for every decoded character.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString, read at offset plus index or at index times offset
     * depending on the branch taken; filled by initKeys.
     */
    private static char[] encodedChars;
    // Counters that drive the opaque branches of the parser.
    private static int flowCounter;
    /**
     * selectName returns a position in this table, and that position is what the switch cases 0
     * through 8 in parse match, so reordering these names shifts the meaning of every case.
     */
    private static final JsonTokenReader.Options PROPERTY_NAMES;
    /**
     * Position 0 is the entry name key and position 1 the animated value key of each object in the
     * dash array.
     */
    private static final JsonTokenReader.Options ENTRY_NAMES;
    private static int flowToggle;

    static {
        flowToggle = 1;
        // Must run before the decodeString call below, because decoding reads the encodedChars and
        // decodeKey that initKeys assigns.
        initKeys();
        // key, length and offset come from platform calls on fixed arguments and feed decodeString
        // as the mixing key, the number of characters to produce and the read offset.
        char key = (char) KeyEvent.keyCodeFromString("");
        int length = -TextUtils.lastIndexOf("", '0', 0);
        int offset = Color.red(0);
        String[] names = new String[9];
        names[0] = "nm";
        names[1] = "c";
        names[2] = "w";
        names[3] = "o";
        names[4] = "lc";
        names[5] = "lj";
        names[6] = "ml";
        names[7] = "hd";
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        // intern makes the decoded name the same instance as any equal interned string, matching
        // how the eight literal entries behave.
        names[8] = ((String) decoded[0]).intern();
        // Works only if of is static: a static call through a null expression evaluates that
        // expression but does not throw NullPointerException.
        PROPERTY_NAMES = ((JsonTokenReader.Options) null).of(names);
        ENTRY_NAMES = ((JsonTokenReader.Options) null).of("n", "v");
        int next = flowCounter + 11;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            int crash = 18 / 0;
        }
    }

    /**
     * Consumes properties until hasNext is false and never calls beginObject or endObject itself,
     * so the caller must already be inside the stroke object and must close it afterwards.
     */
    static StrokeShape parse(JsonTokenReader reader, AnimationComposition composition)
            throws java.io.IOException {
        int i = 2 % 2;
        java.util.List<AnimatableFloat> dashPattern = new ArrayList<>();
        // Every property is optional; anything not seen keeps the value set here.
        String name = null;
        AnimatableFloat dashOffset = null;
        AnimatableColor color = null;
        AnimatableFloat width = null;
        AnimatableInteger opacity = null;
        StrokeShape.CapType capType = null;
        // miterLimit stays 0 and hidden stays false when their keys are absent; unlike opacity,
        // cap and join, they receive no default after the loop.
        float miterLimit = 0.0F;
        boolean hidden = false;
        StrokeShape.JoinType joinType = null;
        // hasNext turns false at the end of the enclosing object, which ends the property scan.
        while (reader.hasNext()) {
            // A key missing from PROPERTY_NAMES yields a result matched by none of cases 0 to 8,
            // so it falls through to default.
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    continue;
                case 1:
                    color = AnimatableParser.parseColor(reader, composition);
                    continue;
                case 2:
                    width = AnimatableParser.parseFloat(reader, composition);
                    continue;
                case 3:
                    opacity = AnimatableParser.parseInteger(reader, composition);
                    continue;
                case 4:
                    // Cap and join are stored 1-based in the input: 1 selects values()[0], while 0
                    // or a number past the enum size throws ArrayIndexOutOfBoundsException.
                    capType = StrokeShape.CapType.values()[reader.nextInt() - 1];
                    continue;
                case 5:
                    joinType = StrokeShape.JoinType.values()[reader.nextInt() - 1];
                    continue;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    continue;
                case 7:
                    hidden = reader.nextBoolean();
                    continue;
                case 8:
                    // Each array element is an object with a name under the first entry key and an
                    // animated float under the second; any other key is skipped together with its
                    // value.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        AnimatableFloat entryValue = null;
                        String entryName = null;
                        while (reader.hasNext()) {
                            int entryIndex = reader.selectName(ENTRY_NAMES);
                            // Both arms of the ternary test entryIndex != 1, so the counter update
                            // never changes the path: index 1 parses the value and any other index
                            // is skipped.
                            if (entryIndex != 0) {
                                int next = flowToggle + 69;
                                flowCounter = next % 128;
                                if (next % 2 != 0 ? entryIndex != 1 : entryIndex != 1) {
                                    reader.skipName();
                                    reader.skipValue();
                                    continue;
                                }
                                entryValue = AnimatableParser.parseFloat(reader, composition);
                                continue;
                            }
                            entryName = reader.nextString();
                        }
                        reader.endObject();
                        // An entry with no name key leaves entryName null, and this call then
                        // throws NullPointerException.
                        entryName.hashCode();
                        // Checking the hash first and confirming with equals avoids comparing
                        // against every candidate; for a one-character name the hash is its char
                        // code, so "g" gives 103 and "o" gives 111.
                        int nameHash = entryName.hashCode();
                        int entryKind;
                        if (nameHash != 100) {
                            if (nameHash != 103) {
                                if (nameHash == 111 && entryName.equals("o")) {
                                    entryKind = 2;
                                } else {
                                    entryKind = -1;
                                }
                            } else if (entryName.equals("g")) {
                                entryKind = 1;
                            } else {
                                entryKind = -1;
                            }
                        } else {
                            // In the hash-100 branch the name is compared with a string that
                            // decodeString produces from arguments computed at run time.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int length = -TextUtils.indexOf("", '0', 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                            Object[] decoded = new Object[1];
                            decodeString(key, length, offset, decoded);
                            if (entryName.equals(((String) decoded[0]).intern())) {
                                int next = flowCounter + 61;
                                flowToggle = next % 128;
                                int parity = next % 2;
                                entryKind = 0;
                            } else {
                                entryKind = -1;
                            }
                        }
                        // Kinds 0 and 1 both append the value to dashPattern and mark the
                        // composition as having a dash pattern; kind 2 becomes dashOffset, and -1
                        // entries are dropped. An array with entries of kinds 0, 1 and 2 therefore
                        // yields a two-element pattern plus an offset.
                        if (entryKind != 0 && entryKind != 1) {
                            if (entryKind == 2) {
                                dashOffset = entryValue;
                            }
                        } else {
                            composition.setHasDashPattern(true);
                            dashPattern.add(entryValue);
                        }
                    }
                    reader.endArray();
                    // A one-element pattern is repeated so the list holds two entries: [a] becomes
                    // [a, a], with the same object added twice.
                    if (dashPattern.size() == 1) {
                        int next = flowToggle + 49;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        dashPattern.add(dashPattern.get(0));
                    }
                    continue;
                // skipValue consumes the value of a key that is not in PROPERTY_NAMES.
                default: {
                    reader.skipValue();
                    int next = flowCounter + 39;
                    flowToggle = next % 128;
                    int parity = next % 2;
                    continue;
                }
            }
        }
        // Missing opacity becomes a constant 100 held in a single keyframe; cap falls back to BUTT
        // and join to MITER, while name, color, width and dashOffset may remain null.
        AnimatableInteger opacityValue = opacity == null
                ? new AnimatableInteger(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))))
                : opacity;
        StrokeShape.CapType capTypeValue = capType == null ? StrokeShape.CapType.BUTT : capType;
        StrokeShape.JoinType joinTypeValue = joinType == null ? StrokeShape.JoinType.MITER : joinType;
        // dashPattern is empty when no dash array was read or none of its entries were of kind 0
        // or 1.
        return new StrokeShape(name, dashOffset, dashPattern, color, opacityValue, width, capTypeValue,
                joinTypeValue, miterLimit, hidden);
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // One slot per output character; length also sets the bounds of both passes.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    // Once every index holds a value, the cursor is reset to 0 for the narrowing
                    // pass.
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            // The result is handed back through out[0] instead of a return value.
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeToggle + 3;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            // The cast through int keeps only the low 16 bits of the decoded long.
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ClassResolver.methodCache.get(1108797586);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 1,
                                            16 - ExpandableListView.getPackedPositionType(0L),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58394)))
                                            .getMethod("I", Object.class, Object.class);
                                    ClassResolver.methodCache.put(1108797586, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int crash = 45 / 0;
                            continue;
                        }
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(1108797586);
                            if (method == null) {
                                int first = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ClassResolver.resolve(first,
                                        17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58394)))
                                        .getMethod("I", Object.class, Object.class);
                                ClassResolver.methodCache.put(1108797586, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int next = decodeCounter + 1;
                decodeToggle = next % 128;
                if (next % 2 == 0) {
                    int position = cursor.index;
                    // The two branches read encodedChars at index times offset and at offset plus
                    // index; counter parity decides which one runs.
                    char encoded = encodedChars[cursor.index * offset];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflected method is looked up once per numeric key in
                        // ClassResolver.methodCache, so the resolve arguments are evaluated only
                        // on the first cache miss and later calls reuse the stored Method.
                        Object method = ClassResolver.methodCache.get(1949535832);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15,
                                    (char) (58442 - AndroidCharacter.getMirror('0')))).getMethod("D", int.class);
                            ClassResolver.methodCache.put(1949535832, method);
                        }
                        // Unboxing the returned Long sits inside the try, so a null or wrongly
                        // typed result is caught as error like any other reflection failure.
                        mixed = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long index = cursor.index;
                    long keyValue = decodeKey;
                    long result;
                    try {
                        // Arguments follow C's declared order: the D result, the index widened to
                        // long, decodeKey, and key widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ClassResolver.methodCache.get(293044877);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0),
                                    16 - Drawable.resolveOpacity(0, 0),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 58395)))
                                    .getMethod("C", long.class, long.class, long.class, int.class);
                            ClassResolver.methodCache.put(293044877, method);
                        }
                        result = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Stored at the position read before the reflected calls ran.
                    values[position] = result;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ClassResolver.methodCache.get(1108797586);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ClassResolver.resolve(convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15,
                                    (char) (58394 - TextUtils.indexOf("", "", 0, 0))))
                                    .getMethod("I", Object.class, Object.class);
                            ClassResolver.methodCache.put(1108797586, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        // continue moves on to the next character; a failure instead leaves the
                        // try and reaches the break after the branches.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    int position = cursor.index;
                    char encoded = encodedChars[offset + cursor.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ClassResolver.methodCache.get(1949535832);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    AndroidCharacter.getMirror('0') - 32, (char) (58394 - View.getDefaultSize(0, 0))))
                                    .getMethod("D", int.class);
                            ClassResolver.methodCache.put(1949535832, method);
                        }
                        mixed = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long index = cursor.index;
                    long keyValue = decodeKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ClassResolver.methodCache.get(293044877);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ClassResolver.resolve(complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1, 16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (58394 - TextUtils.getTrimmedLength(""))))
                                    .getMethod("C", long.class, long.class, long.class, int.class);
                            ClassResolver.methodCache.put(293044877, method);
                        }
                        result = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[position] = result;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ClassResolver.methodCache.get(1108797586);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0),
                                    TextUtils.indexOf("", '0') + 17,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58394)))
                                    .getMethod("I", Object.class, Object.class);
                            ClassResolver.methodCache.put(1108797586, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the cause, when present, is thrown in place of the wrapper; other failures are
            // thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, so decodeString needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Assigns the shared encodedChars and decodeKey; the static initializer calls it before its
     * first decodeString call.
     */
    static void initKeys() {
        encodedChars = new char[]{'\u2d50'};
        decodeKey = -4238565892655546842L;
    }
}
