package o;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public final class BuildConfig {
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
    static final int[][] modeTransitionCodes = {{0, 327708, 327710, 327709, 656318}, {590318, 0, 327710, 327709, 656318},
            {262158, 590300, 0, 590301, 932798}, {327709, 327708, 656318, 0, 327710},
            {327711, 656380, 656382, 656381, 0}};
    static final int[][] latchTable;
    private static final int[][] lookup = ((int[][]) Array.newInstance(Integer.TYPE, 5, 256));
    private final byte[] data;
    private final Charset charset;

    static {
        // Per-mode character codes; 0 means the character is not encodable in that mode
        lookup[0][32] = 1;
        for (int i = 65; i <= 90; i++) {
            lookup[0][i] = (i - 65) + 2;
        }
        lookup[1][32] = 1;
        for (int i = 97; i <= 122; i++) {
            lookup[1][i] = (i - 97) + 2;
        }
        lookup[2][32] = 1;
        for (int i = 48; i <= 57; i++) {
            lookup[2][i] = (i - 48) + 2;
        }
        int[] digitCodes = lookup[2];
        digitCodes[44] = 12;
        digitCodes[46] = 13;
        int[] mixedTable = {0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127};
        for (int i = 0; i < mixedTable.length; i++) {
            lookup[3][mixedTable[i]] = i;
        }
        int[] punctTable = {0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125};
        for (int i = 0; i < punctTable.length; i++) {
            if (punctTable[i] > 0) {
                lookup[4][punctTable[i]] = i;
            }
        }
        latchTable = (int[][]) Array.newInstance(Integer.TYPE, 6, 6);
        int[][] table = latchTable;
        int length = table.length;
        for (int i = 0; i < length; i++) {
            Arrays.fill(table[i], -1);
        }
        table[0][4] = 0;
        int[] lowerRow = table[1];
        lowerRow[4] = 0;
        lowerRow[0] = 28;
        table[3][4] = 0;
        int[] digitRow = table[2];
        digitRow[4] = 0;
        digitRow[0] = 15;
    }

    public BuildConfig(byte[] data, Charset charset) {
        this.data = data;
        this.charset = charset;
    }

    public LogAnt$DebugLevel encode() {
        getDebugLevel initialState = getDebugLevel.cancel;
        Charset encoding = this.charset;
        if (encoding != null) {
            setDebugLevel eci = setDebugLevel.cancelAll(encoding);
            if (eci != null) {
                initialState = initialState.valueOf(eci.valueOf());
            } else {
                throw new IllegalArgumentException("No ECI code for character set " + this.charset);
            }
        }
        Collection<getDebugLevel> states = Collections.singletonList(initialState);
        for (int i = 0; i < this.data.length; i++) {
            byte nextByte;
            if (i + 1 < this.data.length) {
                nextByte = this.data[i + 1];
            } else {
                nextByte = 0;
            }
            byte b = this.data[i];
            // Two-byte sequences (CR LF, ". ", ", ", ": ") that have a single punctuation code
            int pairCode = 0;
            if (b != 44) {
                if (b != 46) {
                    if (b == 58 && nextByte == 32) {
                        pairCode = 5;
                    }
                } else if (nextByte == 32) {
                    pairCode = 3;
                }
            } else if (nextByte == 32) {
                pairCode = 4;
            }
            if (b == 13 && nextByte == 10) {
                pairCode = 2;
            }
            if (pairCode > 0) {
                states = advance(states, i, pairCode);
                i++;
            } else {
                states = advance(states, i);
            }
        }
        return Collections.min(states, new Comparator<getDebugLevel>() {
            @Override
            public int compare(getDebugLevel first, getDebugLevel second) {
                return first.cancelAll() - second.cancelAll();
            }
        }).cancel(this.data);
    }

    private Collection<getDebugLevel> advance(Iterable<getDebugLevel> iterable, int i) {
        LinkedList linkedList = new LinkedList();
        for (getDebugLevel state : iterable) {
            addSimpleEdges(state, i, linkedList);
        }
        return prune(linkedList);
    }

    private void addSimpleEdges(getDebugLevel state, int i, Collection<getDebugLevel> collection) {
        int ch = this.data[i] & 255;
        boolean inCurrentMode = lookup[state.valueOf()][ch] > 0;
        getDebugLevel stateNoBinary = null;
        for (int mode = 0; mode <= 4; mode++) {
            int charCode = lookup[mode][ch];
            if (charCode > 0) {
                if (stateNoBinary == null) {
                    stateNoBinary = state.INotificationSideChannel(i);
                }
                if (!inCurrentMode || mode == state.valueOf() || mode == 2) {
                    collection.add(stateNoBinary.valueOf(mode, charCode));
                }
                if (!inCurrentMode && latchTable[state.valueOf()][mode] >= 0) {
                    collection.add(stateNoBinary.cancel(mode, charCode));
                }
            }
        }
        if (state.INotificationSideChannel() > 0 || lookup[state.valueOf()][ch] == 0) {
            collection.add(state.cancelAll(i));
        }
    }

    private static Collection<getDebugLevel> advance(Iterable<getDebugLevel> iterable, int i, int pairCode) {
        LinkedList linkedList = new LinkedList();
        for (getDebugLevel state : iterable) {
            addBinaryEdges(state, i, pairCode, linkedList);
        }
        return prune(linkedList);
    }

    private static void addBinaryEdges(getDebugLevel state, int i, int pairCode, Collection<getDebugLevel> collection) {
        getDebugLevel stateNoBinary = state.INotificationSideChannel(i);
        collection.add(stateNoBinary.valueOf(4, pairCode));
        if (state.valueOf() != 4) {
            collection.add(stateNoBinary.cancel(4, pairCode));
        }
        if (pairCode == 3 || pairCode == 4) {
            collection.add(stateNoBinary.valueOf(2, 16 - pairCode).valueOf(2, 1));
        }
        if (state.INotificationSideChannel() > 0) {
            collection.add(state.cancelAll(i).cancelAll(i + 1));
        }
    }

    // Drops every state that is dominated by another one
    private static Collection<getDebugLevel> prune(Iterable<getDebugLevel> iterable) {
        Deque<getDebugLevel> linkedList = new LinkedList<>();
        for (getDebugLevel state : iterable) {
            boolean keep = true;
            Iterator<getDebugLevel> it = linkedList.iterator();
            while (true) {
                if (it.hasNext()) {
                    getDebugLevel next = it.next();
                    if (next.cancelAll(state)) {
                        keep = false;
                        break;
                    } else if (state.cancelAll(next)) {
                        it.remove();
                    }
                } else {
                    break;
                }
            }
            if (keep) {
                linkedList.addFirst(state);
            }
        }
        return linkedList;
    }
}
