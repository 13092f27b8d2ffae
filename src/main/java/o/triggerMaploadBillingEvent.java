/*
 * Reads one object from a withoutAllowSetters reader into a FieldOverridabilityCondition, with a
 * five-entry name list held in decoder deciding which field each entry fills. The static
 * initializer builds that list. Four names are literals, and the fifth comes from decodeString,
 * which turns entries of table into characters through three reflectively loaded helper methods
 * and the shared key. initTables must run before decodeString because decodeString reads table and
 * key. Static counters are stepped modulo 128 throughout, and their parity picks between branches.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

class triggerMaploadBillingEvent {

    /**
     * decodeString reads stateCounter and writes stateIndex, always as a value modulo 128, so it
     * stays between 0 and 127.
     */
    private static int stateIndex;
    private static int stateCounter = 1;
    /**
     * initTables sets table, the source characters, and decodeString reads them.
     */
    private static char[] table;
    private static int phase = 1;
    /**
     * Passed unchanged to every C helper call in decodeString, together with the position and c.
     */
    private static long key;
    /**
     * Built once in the static initializer from the five names and consulted by parse for every
     * entry; parse treats results 0 to 4 as fields to fill and skips anything else.
     */
    private static final withoutAllowSetters.setIconSize decoder;
    private static int sequence;

    static {
        // Must come first, since decodeString below reads table and key.
        initTables();
        // decodeString passes c to every C call, uses length as the number of characters it
        // produces, and uses offset as where reading of table begins.
        char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45345);
        int length = TextUtils.indexOf("", "", 0, 0) + 1;
        int offset = KeyEvent.getMaxKeyCode() >> 16;
        String[] names = new String[5];
        names[0] = "nm";
        names[1] = "p";
        names[2] = "s";
        names[3] = "hd";
        Object[] decoded = new Object[1];
        // Fills decoded[0] before names is handed to accessgetALLcp, so the fifth entry is
        // complete when decoder is built.
        decodeString(c, length, offset, decoded);
        names[4] = ((String) decoded[0]).intern();
        decoder = withoutAllowSetters.setIconSize.accessgetALLcp(names);
        int i = phase + 27;
        sequence = i % 128;
        int i2 = i % 2;
    }

    /**
     * Loops while jsonReader.getCertificatePinner() is true, dispatching on the index decoder
     * yields, then builds the result from whatever was read. Fields never seen stay null or false,
     * except the first flag, which starts as i == 3. For example, i = 3 with no index-4 entry
     * gives true, while an index-4 entry whose int is 1 turns it false.
     */
    static FieldOverridabilityCondition parse(withoutAllowSetters jsonReader, setCompatPressedTranslationZResource lottieComposition, int i) throws IOException {
        int i2 = 2 % 2;
        int counter = sequence;
        int i3 = counter + 113;
        phase = i3 % 128;
        int i4 = i3 % 2;
        boolean z = i == 3;
        counter += 7;
        phase = counter % 128;
        if (counter % 2 == 0) {
            int i5 = 5 % 4;
        }
        String str = null;
        asTree<PointF, PointF> asTree = null;
        getLiteJavaType getliteraljavatype = null;
        boolean z2 = false;
        while (jsonReader.getCertificatePinner()) {
            int i6 = phase + 117;
            sequence = i6 % 128;
            int i7 = i6 % 2;
            int nameIndex = jsonReader.BuiltInFictitiousFunctionClassFactory(decoder);
            // Index 0 reads a string, 1 and 2 parse nested values with lottieComposition, 3 reads
            // a boolean, and 4 reads an int and compares it with 3.
            if (nameIndex != 0) {
                if (nameIndex == 1) {
                    asTree = TypeOfImplKt.findIgnoreUnknownProperties(jsonReader, lottieComposition);
                } else if (nameIndex == 2) {
                    getliteraljavatype = getParcelPadSize.accessgetALLcp(jsonReader, lottieComposition);
                } else if (nameIndex == 3) {
                    z2 = jsonReader.buildTransitiondefault();
                } else if (nameIndex != 4) {
                    // Any other index calls registerStringToReplace and then updateHead, and
                    // stores nothing.
                    int i8 = sequence + 103;
                    phase = i8 % 128;
                    if (i8 % 2 == 0) {
                        jsonReader.registerStringToReplace();
                        jsonReader.updateHead();
                        throw null;
                    }
                    jsonReader.registerStringToReplace();
                    jsonReader.updateHead();
                } else if (jsonReader.ChannelKtcollect1() == 3) {
                    int i8 = sequence + 59;
                    phase = i8 % 128;
                    int i9 = i8 % 2;
                    z = true;
                } else {
                    z = false;
                }
            } else {
                str = jsonReader.scheduleImpl();
            }
        }
        // Arguments in order: the index-0 string, the index-1 value, the index-2 value, the
        // index-4 flag, and the index-3 boolean.
        return new FieldOverridabilityCondition(str, asTree, getliteraljavatype, z, z2);
    }

    // Decodes an obfuscated string from table into out[0] through reflectively loaded helpers.
    private static void decodeString(char c, int length, int offset, Object[] out) {
        // Makes two passes over a shared counter: the first computes one long per position, the
        // second narrows each long to a char. Any failure is rethrown through sneakyThrow, so the
        // method declares no checked exception.
        try {
            int i = 2 % 2;
            computeBytesSizeNoTag state = new computeBytesSizeNoTag();
            long[] values = new long[length];
            state.accessgetALLcp = 0;
            while (state.accessgetALLcp < length) {
                int i2 = stateCounter + 51;
                stateIndex = i2 % 128;
                // Parity of stateCounter plus 51 selects the branch. Both branches read table at
                // offset when the index is 0, since offset + 0 and offset >>> 0 are equal. At
                // index 1 they differ: with offset 4, one reads position 5 and the other position
                // 2.
                if (i2 % 2 == 0) {
                    int index = state.accessgetALLcp;
                    char encoded = table[offset + state.accessgetALLcp];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = getStacks.readMicros.get(1949535832);
                        if (method == null) {
                            method = ((Class) getStacks.accessgetALLcp(TextUtils.indexOf("", ""),
                                    16 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (View.MeasureSpec.getMode(0) + 58394))).getMethod("D", int.class);
                            getStacks.readMicros.put(1949535832, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the helper's own exception, and the
                        // wrapper itself is rethrown when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // C combines the long from D with this position, the current key and c.
                    long position = state.accessgetALLcp;
                    long currentKey = key;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = getStacks.readMicros.get(293044877);
                        if (method == null) {
                            method = ((Class) getStacks.accessgetALLcp(KeyEvent.getDeadChar(0, 0),
                                    AndroidCharacter.getMirror('0') - 32, (char) (58394 - Color.green(0))))
                                    .getMethod("C", long.class, long.class, long.class, int.class);
                            getStacks.readMicros.put(293044877, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = getStacks.readMicros.get(1108797586);
                        if (method == null) {
                            method = ((Class) getStacks.accessgetALLcp(Color.alpha(0),
                                    16 - TextUtils.indexOf("", "", 0),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58394)))
                                    .getMethod("I", Object.class, Object.class);
                            getStacks.readMicros.put(1108797586, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int index = state.accessgetALLcp;
                    char encoded = table[offset >>> state.accessgetALLcp];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = getStacks.readMicros.get(1949535832);
                        if (method == null) {
                            method = ((Class) getStacks.accessgetALLcp(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    AndroidCharacter.getMirror('0') - 32,
                                    (char) (58393 - MotionEvent.axisFromString("")))).getMethod("D", int.class);
                            getStacks.readMicros.put(1949535832, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = state.accessgetALLcp;
                    long currentKey = key;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = getStacks.readMicros.get(293044877);
                        if (method == null) {
                            int touchSlop = ViewConfiguration.getTouchSlop() >> 8;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) getStacks.accessgetALLcp(touchSlop,
                                    16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 58395)))
                                    .getMethod("C", long.class, long.class, long.class, int.class);
                            getStacks.readMicros.put(293044877, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = getStacks.readMicros.get(1108797586);
                        if (method == null) {
                            method = ((Class) getStacks.accessgetALLcp(ExpandableListView.getPackedPositionType(0L),
                                    16 - TextUtils.indexOf("", "", 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 58395)))
                                    .getMethod("I", Object.class, Object.class);
                            getStacks.readMicros.put(1108797586, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The second pass resets the counter and copies each long into the char array.
            char[] chars = new char[length];
            state.accessgetALLcp = 0;
            while (state.accessgetALLcp < length) {
                // The (char) cast keeps only the low 16 bits; for example, 0x10041 becomes 0x0041.
                chars[state.accessgetALLcp] = (char) (int) values[state.accessgetALLcp];
                try {
                    Object[] args = {state, state};
                    Object method = getStacks.readMicros.get(1108797586);
                    if (method == null) {
                        method = ((Class) getStacks.accessgetALLcp(View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 58394)))
                                .getMethod("I", Object.class, Object.class);
                        getStacks.readMicros.put(1108797586, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = stateCounter + 105;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
            }
            // The result goes to out[0] because the method returns nothing.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before any decodeString call, since decodeString reads both table and key.
     */
    static void initTables() {
        table = new char[]{'\u9c71'};
        key = -7505334615959245815L;
    }

    /**
     * The cast to T is erased at runtime, so thrown leaves unchanged whatever its type. The
     * RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy flow
     * analysis, although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
