package app;

public final class InclusionMap<K, V> extends BaseEntryTable<K, V, K> {
    public InclusionMap(EntryHeader<K, V> header) {
        super(header, newSentinelRow());
    }

    // Builds the eight initial slots handed to the base table.
    private static EntrySlot[] newSentinelRow() {
        EntrySlot[] arr = new EntrySlot[8];
        for (int i = 0; i < 8; i++) {
            arr[i] = new SentinelSlot<>();
        }
        return arr;
    }
}
