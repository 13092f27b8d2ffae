/*
 * Wraps one row of a Play services DataHolder as a data event whose type comes from the event_type
 * integer column and whose data item is built from the same holder, row and a stored column index.
 * toString turns the type into a label, taking the text for any type other than 1 from
 * decodeString, which rebuilds characters from packed integer arrays with a 16-round block
 * transform keyed by seedTable. Its per-key and per-round steps, and the step that follows each
 * block, are methods found by reflection and cached in ReflectionCache.methodCache. Several
 * methods also step the static counters stateA/stateB or decodeSeedA/decodeSeedB modulo 128, so
 * branch choices depend on call history.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.data.DataHolder;

public final class DataEventRef extends KotshiSurveyQuestionJsonAdapter implements BlackholeSink {
    /**
     * Passed unchanged, with the inherited holder and row, into every Rdrawable that getDataItem
     * creates.
     */
    private final int columnIndex;

    @Override
    public final Object getCompanion() {
        int i = 2 % 2;
        AggregateExceptionCompanion companion = new AggregateExceptionCompanion(this);
        // stateA starts at 0, so a first call computes 77, sets stateB to 77 and, as 77 is odd,
        // returns the new companion bound to this event.
        int counter = stateA + 77;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return companion;
    }

    public DataEventRef(DataHolder dataHolder, int dataRow, int columnIndex) {
        super(dataHolder, dataRow);
        this.columnIndex = columnIndex;
    }

    @Override
    public final ActivitySystemServiceModule getDataItem() {
        int i = 2 % 2;
        // A new Rdrawable is built on each call, so callers get distinct objects that read the
        // same row and column.
        Rdrawable dataItemRef = new Rdrawable(this.dataHolder, this.dataRow, this.columnIndex);
        int counter = stateA + 51;
        stateB = counter % 128;
        int parity = counter % 2;
        return dataItemRef;
    }

    @Override
    public final int getEventType() {
        int i = 2 % 2;
        int counter = stateB + 75;
        stateA = counter % 128;
        // stateB starts at 1, so a first call gives 76; being even, that skips this branch and the
        // column is read once below.
        if (counter % 2 != 0) {
            getInteger("event_type");
            ((Object) null).hashCode();
            throw null;
        }
        // Reads the event_type column for this row through the inherited getInteger; the value is
        // returned as is, with no range check.
        int eventType = getInteger("event_type");
        int next = stateB + 45;
        stateA = next % 128;
        int parity = next % 2;
        return eventType;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        String eventType;
        // The column is read again for each comparison; a value of 1 maps to the fixed label,
        // while 2 and every other value get their text from decodeString.
        if (getInteger("event_type") == 1) {
            int counter = stateA + 79;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            eventType = "changed";
        } else if (getInteger("event_type") == 2) {
            int counter = stateA + 31;
            stateB = counter % 128;
            // Both sub-branches decode the same four integers and differ only in the requested
            // length, which must not exceed the eight chars those integers decode to.
            if (counter % 2 == 0) {
                int length = ViewConfiguration.getScrollBarFadeDuration() / 56 * 117;
                int[] encoded = {1410549382, -1057852203, -1929422052, 1459695478};
                Object[] decoded = new Object[1];
                decodeString(length, encoded, decoded);
                eventType = ((String) decoded[0]).intern();
            } else {
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                int[] encoded = {1410549382, -1057852203, -1929422052, 1459695478};
                Object[] decoded = new Object[1];
                decodeString(length, encoded, decoded);
                eventType = ((String) decoded[0]).intern();
            }
        } else {
            // Reached for any event_type other than 1 or 2; it decodes a different four-integer
            // array.
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7;
            int[] encoded = {-215962271, -315670860, 1832241621, -1360679175};
            Object[] decoded = new Object[1];
            decodeString(length, encoded, decoded);
            eventType = ((String) decoded[0]).intern();
        }
        // getDataItem builds a fresh data item here, so the dataitem part of the text is that
        // item's own toString.
        return "DataEventRef{ type=" + eventType + ", dataitem=" + getDataItem().toString() + " }";
    }

    /**
     * Eighteen raw entries: each is passed through the reflective j method to form the key
     * schedule, where entries 0 to 15 feed one round each and entries 16 and 17 are XORed into the
     * halves after the last round.
     */
    private static int[] seedTable = {-162806668, 351359565, -509519722, 805143030, 787245795, 585972762, -1791864240, 2122629365, 211622721, -1219109593, -707132976, -1616412664, 1659290430, 22914614, -2137901526, -765102469, 2041052237, 1323666526};
    private static int stateA;
    /**
     * Counters used only inside decodeString; decodeSeedA picks where the second key pass starts
     * and is reset from decodeSeedB plus 35 during each block.
     */
    private static int decodeSeedA;
    private static int stateB = 1;
    private static int decodeSeedB = 1;

    // Decodes the encoded blocks into a string of the given length and stores it in result[0].
    private static void decodeString(int length, int[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            // BlockState carries the two 32-bit halves and the read index, and is handed as an
            // argument to the reflective round and step methods.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so four ints leave room for eight chars.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = seedTable;
            Throwable error;
            decode: {
                // First pass: every seedTable entry is mapped through j, and keyCount below is
                // taken from this pass's result length.
                if (keys != null) {
                    int count = keys.length;
                    int[] transformed = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // The j method is resolved by reflection once and stored under a fixed
                            // key, so later entries and calls skip the class lookup; any failure
                            // breaks out of the labelled block to the shared rethrow.
                            Object method = ReflectionCache.methodCache.get(1950667890);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                        TextUtils.getOffsetBefore("", 0) + 16,
                                        (char) (58394 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                        .getMethod("j", int.class);
                                ReflectionCache.methodCache.put(1950667890, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformed[index] = value;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] source = seedTable;
                if (source != null) {
                    // On a first call decodeSeedA is 0, giving 63; that is odd, so this pass
                    // starts at index 0 and fills every schedule entry.
                    int counter = decodeSeedA + 63;
                    decodeSeedB = counter % 128;
                    int count;
                    int[] transformed;
                    int index;
                    if (counter % 2 == 0) {
                        count = source.length;
                        transformed = new int[count];
                        index = 1;
                    } else {
                        count = source.length;
                        transformed = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1950667890);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1,
                                        16 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (KeyEvent.getDeadChar(0, 0) + 58394))).getMethod("j", int.class);
                                ReflectionCache.methodCache.put(1950667890, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformed[index] = value;
                    }
                    source = transformed;
                }
                // The round loop and the closing XORs read entries 0 to 17, so the copied table
                // must hold at least eighteen keys.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Each pair of ints is split into four chars and rejoined; because chars
                        // are unsigned 16-bit values, left and right equal the two original ints.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // processKeys receives the schedule before and after each block, and the
                        // rounds in between read it as it stands at that point.
                        BlockState.processKeys(schedule);
                        int counter = decodeSeedB + 35;
                        decodeSeedA = counter % 128;
                        int parity = counter % 2;
                        // Each round XORs one schedule entry into left, mixes it with
                        // roundFunction, passes the result with the state to the reflective h
                        // method, then moves right into left and h's result into right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= schedule[round];
                            int mixed = BlockState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1236057948);
                                if (method == null) {
                                    int start = -1 - android.os.Process.getGidForName("");
                                    int size = 16 - Color.argb(0, 0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(start, size,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 58395)))
                                            .getMethod("h", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1236057948, method);
                                }
                                value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            // Because the halves swap after every round, the last round leaves
                            // them reversed, which the swap below undoes before the closing XORs.
                            state.left = state.right;
                            state.right = value;
                        }
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        // Entry 16 goes into right and entry 17 into left after the swap; with
                        // eighteen schedule entries these are the last two.
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int left = state.left;
                        int right = state.right;
                        // Unsigned shifts split each half back into two chars, and the casts keep
                        // the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.processKeys(schedule);
                        // Ints i and i + 1 fill chars 2i through 2i + 3, matching the two chars
                        // allotted per int.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        // Nothing in this loop assigns state.index; the reflective k method
                        // receives the state before continue starts the next block, and its
                        // exceptions are unwrapped and rethrown directly.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-279142732);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) - 1, MotionEvent.axisFromString("") + 17,
                                        (char) (58393 - TextUtils.indexOf("", '0', 0))))
                                        .getMethod("k", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-279142732, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException, so the cause is rethrown when one is
                            // present.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Chars past the requested length are dropped; a length above decoded.length
                    // makes the String constructor throw.
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Failures in both key passes and in the round calls land here, rethrowing the
            // underlying cause when the reflective wrapper has one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any checked Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, propagate as is; the return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
