/*
 * Implements an immutable map whose keys and values sit in one array as alternating pairs, with a
 * separate open-addressing index from hash slots to key positions. The static create builds that
 * index once; when a key repeats, the last value wins and the duplicate is reported to the
 * builder. get probes the same index with the same spread hash and one-slot steps. The key, value
 * and entry views all read the shared pair array, bounded by the entry count.
 */
package app;

import java.util.Arrays;

final class HashedReadOnlyMap extends ReadOnlyMap {
    /**
     * Shared empty instance with no index table and a zero count, so get returns null for every
     * key.
     */
    static final ReadOnlyMap EMPTY = new HashedReadOnlyMap(null, new Object[0], 0);
    /**
     * Key i lives at position 2i and its value at 2i+1. When create finds no duplicates, this is
     * the caller's array itself, possibly longer than 2 * entryCount, so only positions below that
     * bound are meaningful.
     */
    final transient Object[] keysAndValues;
    // byte[], short[] or int[] mapping hash slots to key positions; null for a single entry.
    private final transient Object hashTable;
    /**
     * Number of distinct keys; when duplicates are dropped it is smaller than the count passed to
     * create.
     */
    private final transient int entryCount;

    private HashedReadOnlyMap(Object hashTable, Object[] keysAndValues, int entryCount) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    // Builds an open-addressing index over alternating keys and values; the index element
    // width grows with the table size. Duplicate keys are reported through the builder.
    static HashedReadOnlyMap create(int entryCount, Object[] keysAndValues, ReadOnlyMapBuilder builder) {
        Object[] entries = keysAndValues;
        if (entryCount == 0) {
            return (HashedReadOnlyMap) EMPTY;
        }
        Object table = null;
        // A single pair needs no index, because get compares against position 0 directly. getClass
        // is called only so that a null key or value throws NullPointerException before the entry
        // check runs.
        if (entryCount == 1) {
            Object key = keysAndValues[0];
            key.getClass();
            Object value = keysAndValues[1];
            value.getClass();
            EntryChecks.checkEntryNotNull(key, value);
            return new HashedReadOnlyMap(null, keysAndValues, 1);
        }
        // Rejects a count larger than the number of pairs the array can hold, length >> 1; for
        // example, a 6-element array allows at most 3 entries.
        IndexChecks.checkPositionIndex(entryCount, keysAndValues.length >> 1, "index");
        // The table size is a power of two with load at most 0.7. For 6 entries, highestOneBit(5)
        // is 4, doubled to 8 (5.6 < 6), then to 16 (11.2 >= 6). 751619276 is 0.7 times 2^30
        // rounded down, so larger counts are capped at a 2^30 table, and only counts of 2^30 or
        // more are rejected.
        int max = Math.max(entryCount, 2);
        int tableSize;
        if (max < 751619276) {
            tableSize = Integer.highestOneBit(max - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < max);
        } else {
            tableSize = 1073741824;
            if (max >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
        }
        if (entryCount == 1) {
            Object key = keysAndValues[0];
            key.getClass();
            Object value = keysAndValues[1];
            value.getClass();
            EntryChecks.checkEntryNotNull(key, value);
            entryCount = 1;
        } else {
            // Because tableSize is a power of two, masking with tableSize - 1 wraps any probe slot
            // into range, including after slot++ steps past the end.
            int mask = tableSize - 1;
            // A table of up to 128 slots holds at most 89 entries under the 0.7 load, so key
            // positions stay at or below 176 and fit an unsigned byte. That leaves 255 (the filled
            // -1) free as the empty-slot marker; the short table uses 65535 the same way, and the
            // int table uses -1.
            if (tableSize <= 128) {
                byte[] byteTable = new byte[tableSize];
                Arrays.fill(byteTable, (byte) -1);
                int inIndex = 0;
                int outIndex = 0;
                // inIndex walks the input pairs while outIndex counts the distinct keys kept. The
                // loop compacts the array in place, so the caller's array is modified.
                while (inIndex < entryCount) {
                    int outPosition = outIndex + outIndex;
                    int inPosition = inIndex + inIndex;
                    Object key = keysAndValues[inPosition];
                    key.getClass();
                    Object value = keysAndValues[inPosition ^ 1];
                    value.getClass();
                    EntryChecks.checkEntryNotNull(key, value);
                    // Linear probing starts at the spread hash and steps one slot at a time until
                    // it finds an empty slot or an equal key. The load bound guarantees an empty
                    // slot exists, so the probe always ends.
                    int slot = HashSpreader.spread(key.hashCode());
                    while (true) {
                        slot &= mask;
                        int keyPosition = byteTable[slot] & 0xff;
                        if (keyPosition == 255) {
                            byteTable[slot] = (byte) outPosition;
                            // Once a duplicate has been skipped, later pairs shift down to close
                            // the gap. Without duplicates, outIndex equals inIndex and nothing
                            // moves.
                            if (outIndex < inIndex) {
                                keysAndValues[outPosition] = key;
                                keysAndValues[outPosition ^ 1] = value;
                            }
                            outIndex++;
                        } else {
                            if (!key.equals(keysAndValues[keyPosition])) {
                                slot++;
                                continue;
                            }
                            // A repeated key keeps its first position but takes the later value,
                            // and the pending DuplicateEntry records the key, the new value and
                            // the old value. A later duplicate replaces an earlier record, so only
                            // the last one reaches the builder.
                            int valuePosition = keyPosition ^ 1;
                            Object existingValue = keysAndValues[valuePosition];
                            existingValue.getClass();
                            DuplicateEntry duplicate = new DuplicateEntry(key, value, existingValue);
                            keysAndValues[valuePosition] = value;
                            table = duplicate;
                        }
                        inIndex++;
                        break;
                    }
                }
                // With duplicates, the index, the distinct count and the last duplicate are packed
                // into a three-element array for the shared step after all three branches.
                if (outIndex == entryCount) {
                    table = byteTable;
                } else {
                    table = new Object[]{byteTable, outIndex, table};
                }
            } else {
                Object indexTable;
                if (tableSize <= 32768) {
                    short[] shortTable = new short[tableSize];
                    indexTable = shortTable;
                    Arrays.fill(shortTable, (short) -1);
                    int inIndex = 0;
                    int outIndex = 0;
                    while (inIndex < entryCount) {
                        int outPosition = outIndex + outIndex;
                        int inPosition = inIndex + inIndex;
                        Object key = keysAndValues[inPosition];
                        key.getClass();
                        Object value = keysAndValues[inPosition ^ 1];
                        value.getClass();
                        EntryChecks.checkEntryNotNull(key, value);
                        int slot = HashSpreader.spread(key.hashCode());
                        while (true) {
                            slot &= mask;
                            char keyPosition = (char) shortTable[slot];
                            if (keyPosition == '\uffff') {
                                shortTable[slot] = (short) outPosition;
                                if (outIndex < inIndex) {
                                    keysAndValues[outPosition] = key;
                                    keysAndValues[outPosition ^ 1] = value;
                                }
                                outIndex++;
                            } else {
                                if (!key.equals(keysAndValues[keyPosition])) {
                                    slot++;
                                    continue;
                                }
                                int valuePosition = keyPosition ^ 1;
                                Object existingValue = keysAndValues[valuePosition];
                                existingValue.getClass();
                                DuplicateEntry duplicate = new DuplicateEntry(key, value, existingValue);
                                keysAndValues[valuePosition] = value;
                                table = duplicate;
                            }
                            inIndex++;
                            break;
                        }
                    }
                    if (outIndex != entryCount) {
                        table = new Object[]{indexTable, outIndex, table};
                    } else {
                        table = indexTable;
                    }
                } else {
                    int[] intTable = new int[tableSize];
                    indexTable = intTable;
                    Arrays.fill(intTable, -1);
                    int inIndex = 0;
                    int outIndex = 0;
                    while (inIndex < entryCount) {
                        int outPosition = outIndex + outIndex;
                        int inPosition = inIndex + inIndex;
                        Object key = keysAndValues[inPosition];
                        key.getClass();
                        Object value = keysAndValues[inPosition ^ 1];
                        value.getClass();
                        EntryChecks.checkEntryNotNull(key, value);
                        int slot = HashSpreader.spread(key.hashCode());
                        while (true) {
                            slot &= mask;
                            int keyPosition = intTable[slot];
                            if (keyPosition == -1) {
                                intTable[slot] = outPosition;
                                if (outIndex < inIndex) {
                                    keysAndValues[outPosition] = key;
                                    keysAndValues[outPosition ^ 1] = value;
                                }
                                outIndex++;
                            } else {
                                if (!key.equals(keysAndValues[keyPosition])) {
                                    slot++;
                                    continue;
                                }
                                int valuePosition = keyPosition ^ 1;
                                Object existingValue = keysAndValues[valuePosition];
                                existingValue.getClass();
                                DuplicateEntry duplicate = new DuplicateEntry(key, value, existingValue);
                                keysAndValues[valuePosition] = value;
                                table = duplicate;
                            }
                            inIndex++;
                            break;
                        }
                    }
                    if (outIndex != entryCount) {
                        table = new Object[]{indexTable, outIndex, table};
                    } else {
                        table = indexTable;
                    }
                }
            }
        }
        // Duplicates were dropped: {index table, distinct count, duplicate entry}.
        if (table instanceof Object[]) {
            Object[] result = (Object[]) table;
            builder.duplicateEntry = (DuplicateEntry) result[2];
            table = result[0];
            entryCount = (Integer) result[1];
            // Only the kept pairs are copied. For keys a, b, a with values 1, 2, 3, the array
            // becomes a, 3, b, 2 and the count becomes 2, and the builder receives the duplicate
            // of a, with 3 replacing 1.
            entries = Arrays.copyOf(keysAndValues, entryCount + entryCount);
        }
        return new HashedReadOnlyMap(table, entries, entryCount);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final Object get(Object key) {
        Object value = null;
        // A null key can never be stored, since create rejects it, so it maps to null without
        // probing.
        if (key != null) {
            int count = this.entryCount;
            Object[] entries = this.keysAndValues;
            if (count == 1) {
                Object onlyKey = entries[0];
                onlyKey.getClass();
                if (onlyKey.equals(key)) {
                    value = entries[1];
                    value.getClass();
                }
            } else {
                // Only the empty map reaches this point with a null table, because create builds
                // an index for every count of two or more.
                Object table = this.hashTable;
                if (table != null) {
                    if (table instanceof byte[]) {
                        byte[] byteTable = (byte[]) table;
                        int length = byteTable.length;
                        // Lookup repeats create's probe sequence. Hitting the empty marker means
                        // the key is absent, and an equal key yields the value at keyPosition ^ 1,
                        // the next position, because key positions are always even.
                        for (int slot = HashSpreader.spread(key.hashCode()); true; slot++) {
                            int masked = slot & (length - 1);
                            int keyPosition = byteTable[masked] & 255;
                            if (keyPosition == 255) {
                                break;
                            }
                            if (key.equals(entries[keyPosition])) {
                                value = entries[keyPosition ^ 1];
                                break;
                            }
                        }
                    } else if (table instanceof short[]) {
                        short[] shortTable = (short[]) table;
                        int length = shortTable.length;
                        for (int slot = HashSpreader.spread(key.hashCode()); true; slot++) {
                            int masked = slot & (length - 1);
                            // Masking with 65535 reads the stored short as unsigned, matching the
                            // char cast used when the table was built.
                            int keyPosition = shortTable[masked] & 65535;
                            if (keyPosition == 65535) {
                                break;
                            }
                            if (key.equals(entries[keyPosition])) {
                                value = entries[keyPosition ^ 1];
                                break;
                            }
                        }
                    } else {
                        int[] intTable = (int[]) table;
                        int length = intTable.length;
                        for (int slot = HashSpreader.spread(key.hashCode()); true; slot++) {
                            int masked = slot & (length - 1);
                            int keyPosition = intTable[masked];
                            if (keyPosition == -1) {
                                break;
                            }
                            if (key.equals(entries[keyPosition])) {
                                value = entries[keyPosition ^ 1];
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    final ReadOnlyCollection createValues() {
        // The view shares the pair array, which is not copied here. Start offset 1 is the first
        // value's position, and the bound passed is the distinct count, not the array length,
        // which may be larger.
        int count = this.entryCount;
        return new KeysOrValuesList(this.keysAndValues, 1, count);
    }

    @Override
    final ReadOnlySet createKeySet() {
        int count = this.entryCount;
        // Keys use start offset 0, and the list is wrapped together with this map in a KeySetView.
        KeysOrValuesList keys = new KeysOrValuesList(this.keysAndValues, 0, count);
        return new KeySetView(this, keys);
    }

    @Override
    final ReadOnlySet createEntrySet() {
        return new EntrySetView(this, this.keysAndValues, 0, this.entryCount);
    }
}
