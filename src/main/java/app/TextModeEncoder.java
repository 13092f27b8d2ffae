/*
 * Searches for the shortest bit encoding of a byte array across five character modes plus a
 * binary-shift escape. encode() starts from one state, optionally tagged with a charset flag, and
 * for each byte expands every live state into all ways of emitting it, through visit or, for
 * certain two-byte pairs, through shift. prune then drops any state that another one matches or
 * beats. The static latchTable and shiftTable decide which modes can carry a byte and where a
 * one-character shift is allowed, and the surviving state with the lowest bitCount produces the
 * result.
 */
package app;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public final class TextModeEncoder {
    static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
    static final int[][] empty = {};
    static final int[][] shiftTable;
    /**
     * Indexed by mode and unsigned byte: a positive entry is the byte's code in that mode, and 0
     * means the mode cannot carry it.
     */
    private static final int[][] latchTable = new int[5][256];

    static {
        latchTable[0][32] = 1;
        // For example 'C' (67) gets 67 - 65 + 2 = 4; space takes code 1 in rows 0 to 2.
        for (int c = 65; c <= 90; c++) {
            latchTable[0][c] = (c - 65) + 2;
        }
        latchTable[1][32] = 1;
        for (int c = 97; c <= 122; c++) {
            latchTable[1][c] = (c - 97) + 2;
        }
        latchTable[2][32] = 1;
        for (int c = 48; c <= 57; c++) {
            latchTable[2][c] = (c - 48) + 2;
        }
        latchTable[2][44] = 12;
        latchTable[2][46] = 13;
        // A byte's code in row 3 is its position in this array.
        int[] mixedTable = {0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127};
        for (int i = 0; i < 28; i++) {
            latchTable[3][mixedTable[i]] = i;
        }
        // Row 4 works the same way, but entries of 0 are skipped, and a value listed twice keeps
        // its later position.
        int[] punctTable = {0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125};
        for (int i = 0; i < 31; i++) {
            if (punctTable[i] > 0) {
                latchTable[4][punctTable[i]] = i;
            }
        }
        // -1 means there is no shift from the row mode to the column mode; visit only checks for a
        // non-negative entry.
        shiftTable = new int[6][6];
        for (int[] table : shiftTable) {
            Arrays.fill(table, -1);
        }
        shiftTable[0][4] = 0;
        shiftTable[1][4] = 0;
        shiftTable[1][0] = 28;
        shiftTable[3][4] = 0;
        shiftTable[2][4] = 0;
        shiftTable[2][0] = 15;
    }

    private final byte[] input;

    private final Charset charset;

    public TextModeEncoder(byte[] input, Charset charset) {
        this.input = input;
        this.charset = charset;
    }

    public final EncodedBits encode() {
        EncoderState initialState = EncoderState.INITIAL;
        // A null charset adds no flag; a charset that CharsetEci cannot map throws
        // IllegalArgumentException.
        if (charset != null) {
            CharsetEci eci = CharsetEci.forCharset(charset);
            if (eci == null) {
                throw new IllegalArgumentException("No ECI code for character set " + charset);
            }
            initialState = initialState.appendFlag(eci.value());
        }
        Collection<EncoderState> states = Collections.singletonList(initialState);
        for (int index = 0; index < input.length; index++) {
            int nextIndex = index + 1;
            int b0 = input[index];
            // At the last byte the lookahead is 0, which matches none of the pair cases.
            int b1 = nextIndex < input.length ? input[nextIndex] : 0;
            int digitPairCode = 0;
            // Bytes are compared signed here, so values of 128 and above never start a pair; CR
            // LF, '. ', ', ' and ': ' get codes 2 to 5.
            switch (b0) {
                case 13:
                    if (b1 == 10) {
                        digitPairCode = 2;
                    }
                    break;
                case 46:
                    if (b1 == 32) {
                        digitPairCode = 3;
                    }
                    break;
                case 44:
                    if (b1 == 32) {
                        digitPairCode = 4;
                    }
                    break;
                case 58:
                    if (b1 == 32) {
                        digitPairCode = 5;
                    }
                    break;
                default:
                    break;
            }
            // A pair is handled by shiftAll as one code covering both bytes.
            if (digitPairCode > 0) {
                states = shiftAll(states, index, digitPairCode);
                index = nextIndex; // Skip the next character.
            } else {
                states = advance(states, index);
            }
        }
        // Collections.min keeps the first state with the lowest bitCount, so a tie goes to the
        // earlier state; with empty input the initial state is returned.
        return Collections.min(states, new Comparator<EncoderState>() {
            @Override
            public int compare(EncoderState o1, EncoderState o2) {
                return o1.bitCount() - o2.bitCount();
            }
        }).toBits(input);
    }

    private Collection<EncoderState> advance(Iterable<EncoderState> states, int index) {
        Collection<EncoderState> result = new LinkedList<>();
        for (EncoderState state : states) {
            visit(state, index, result);
        }
        return prune(result);
    }
    /**
     * Adds every successor of one state for the byte at index; each state yields at least one,
     * because either its own mode carries the byte or the binary-shift branch applies.
     */
    private void visit(EncoderState state, int index, Collection<EncoderState> result) {
        EncoderState stateLatchedToUpper = null; // lazily initialized
        // Masked to 0..255 so it can index the 256-column rows.
        int value = input[index] & 0xFF;
        boolean stateIsKnown = latchTable[state.mode()][value] > 0;
        for (int mode = 0; mode <= 4; mode++) {
            int latchModeBitmask = latchTable[mode][value];
            if (latchModeBitmask > 0) {
                // Any mode change first closes an open binary shift; that state is computed once
                // and shared by all candidates for this byte.
                if (stateLatchedToUpper == null) {
                    stateLatchedToUpper = state.endBinaryShift(index);
                }
                // If the current mode lacks the byte, every mode that has it is tried; otherwise
                // only staying in the current mode or latching to row 2 is kept.
                if (!stateIsKnown || mode == state.mode() || mode == 2) {
                    result.add(stateLatchedToUpper.latchAndAppend(mode, latchModeBitmask));
                }
                // A one-character shift is added only when the current mode lacks the byte and
                // shiftTable allows it.
                if (!stateIsKnown && shiftTable[state.mode()][mode] >= 0) {
                    result.add(stateLatchedToUpper.shiftAndAppend(mode, latchModeBitmask));
                }
            }
        }
        // An open binary shift may always grow by this byte; a new one starts only when the
        // current mode lacks it.
        if (state.binaryShiftByteCount() > 0 || latchTable[state.mode()][value] == 0) {
            result.add(state.addBinaryShiftChar(index));
        }
    }

    /**
     * Like advance, but for a two-byte pair carrying code ordinal.
     */
    private static Collection<EncoderState> shiftAll(Iterable<EncoderState> states, int index, int ordinal) {
        Collection<EncoderState> result = new LinkedList<>();
        for (EncoderState state : states) {
            shift(state, index, ordinal, result);
        }
        return prune(result);
    }

    private static void shift(EncoderState state, int index, int ordinal, Collection<EncoderState> result) {
        EncoderState shiftedState = state.endBinaryShift(index);
        // Row 4 can always take the pair, by latch or, unless the state is already in row 4, by
        // shift.
        result.add(shiftedState.latchAndAppend(4, ordinal));
        if (state.mode() != 4) {
            result.add(shiftedState.shiftAndAppend(4, ordinal));
        }
        // For '. ' and ', ' a row 2 path also exists: 16 - 3 = 13 and 16 - 4 = 12 are the row 2
        // codes of '.' and ',', followed by code 1 for the space.
        if (ordinal == 3 || ordinal == 4) {
            EncoderState digitState = shiftedState.
                    latchAndAppend(2, 16 - ordinal).
                    latchAndAppend(2, 1);
            result.add(digitState);
        }
        // Both bytes join the binary shift only if one is already open.
        if (state.binaryShiftByteCount() > 0) {
            result.add(state.addBinaryShiftChar(index).addBinaryShiftChar(index + 1));
        }
    }

    /**
     * Keeps only states that no other kept state matches or beats by isBetterThanOrEqualTo: a new
     * state is dropped if a kept one is at least as good, otherwise it evicts the kept states it
     * is at least as good as and goes to the front, so survivors come out newest first.
     */
    private static Collection<EncoderState> prune(Iterable<EncoderState> states) {
        Deque<EncoderState> stack = new LinkedList<>();
        outer:
        for (EncoderState next : states) {
            Iterator<EncoderState> checkForRemoved = stack.iterator();
            while (checkForRemoved.hasNext()) {
                EncoderState previous = checkForRemoved.next();
                if (previous.isBetterThanOrEqualTo(next)) {
                    continue outer;
                }
                if (next.isBetterThanOrEqualTo(previous)) {
                    checkForRemoved.remove();
                }
            }
            stack.addFirst(next);
        }
        return stack;
    }
}
