/*
 * Holds a message with a string label, two long timestamps and a repeated list of ItemEntry
 * values, and tracks which scalars are present as bits in bitField0. The static mutators take the
 * collection explicitly, copy the items list on the first write through ensureItemsMutable, and
 * set the presence bit for each scalar they assign. dynamicMethod answers the base class's
 * numbered requests for instances, builders and message info.
 */
package common;

public final class ItemCollection extends AbstractMessage {
    static final ItemCollection DEFAULT_INSTANCE = new ItemCollection();
    /**
     * Presence bits are 1 for label, 2 for lastUpdateMillis, 4 for expiryMillis and 8 for
     * hasFlag8, so after setLabel and setExpiryMillis the field holds 5.
     */
    int bitField0;
    long lastUpdateMillis;
    long expiryMillis;
    private int memoizedSize2;
    String label = "";
    ProtoList items = createDefaultFactory();

    static {
        AbstractMessage.registerDefaultInstance(ItemCollection.class, ItemCollection.DEFAULT_INSTANCE);
    }

    private ItemCollection() {
    }

    /**
     * The list is replaced with a mutable copy only when it reports itself unmodifiable, so the
     * first write pays for the copy and later writes reuse it.
     */
    final void ensureItemsMutable() {
        if (!this.items.isModifiable()) {
            this.items = AbstractMessage.mutableCopy(this.items);
        }
    }

    static void addAllItems(ItemCollection collection, java.lang.Iterable iterable) {
        collection.ensureItemsMutable();
        MessageCollections.addAll(iterable, collection.items);
    }

    static void removeItems(ItemCollection collection, int index) {
        collection.ensureItemsMutable();
        collection.items.remove(index);
    }

    static void setItems(ItemCollection collection, int index, ItemEntry item) {
        // getClass() acts as a null check here: a null item throws NullPointerException before the
        // list is touched.
        item.getClass();
        collection.ensureItemsMutable();
        collection.items.set(index, item);
    }

    static void setLabel(ItemCollection collection, String label) {
        // The same null check means a null label fails before bit 1 is set, so the presence bit
        // never records a null.
        label.getClass();
        collection.bitField0 |= 1;
        collection.label = label;
    }

    static void addItems(ItemCollection collection, ItemEntry item) {
        item.getClass();
        collection.ensureItemsMutable();
        collection.items.add(item);
    }

    public static ItemCollectionBuilder newBuilder() {
        return (ItemCollectionBuilder)ItemCollection.DEFAULT_INSTANCE.createBuilder();
    }

    static void clearItems(ItemCollection collection) {
        // A fresh list is swapped in instead of clearing the old one, so no mutable copy is needed
        // and the previous list object is left unchanged.
        collection.items = createDefaultFactory();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Dispatches on n - 1: n of 1 returns byte 1, 3 returns message info, 4 a new empty
        // instance, 5 a new builder and 6 the default instance, while any other n, including 2,
        // returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new ItemCollectionBuilder(null);
            }
            case 5: {
                return ItemCollection.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ItemCollection();
            }
            case 2: {
                return newMessageInfo(ItemCollection.DEFAULT_INSTANCE, "", new Object[] { "", "", ItemEntry.class, "", "", "", "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    public final ItemEntry getItems(final int n) {
        return (ItemEntry)this.items.get(n);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean hasLastUpdateMillis() {
        return (this.bitField0 & 0x2) != 0x0;
    }

    public final boolean hasExpiryMillis() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public final boolean hasFlag8() {
        return (this.bitField0 & 0x8) != 0x0;
    }

    /**
     * Returns the backing list itself, not a copy, so callers see later writes made through the
     * static mutators.
     */
    public final java.util.List getItemsList() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getLastUpdateMillis() {
        return this.lastUpdateMillis;
    }

    public final long getExpiryMillis() {
        return this.expiryMillis;
    }

    public final int getMemoizedSize2() {
        return this.memoizedSize2;
    }

    /**
     * Bit 4 is set together with the value, so hasExpiryMillis turns true even when the stored
     * value is 0.
     */
    static void setExpiryMillis(ItemCollection collection, long expiryMillis) {
        collection.bitField0 |= 4;
        collection.expiryMillis = expiryMillis;
    }

    static void setLastUpdateMillis(ItemCollection collection, long lastUpdateMillis) {
        collection.bitField0 |= 2;
        collection.lastUpdateMillis = lastUpdateMillis;
    }
}
