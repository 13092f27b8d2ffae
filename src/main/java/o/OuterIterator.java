package o;

/**
 * Iterates the owning map's entries but yields values only.
 */
class OuterIterator extends EntryMap.EntryIterator {
    final EntryMap.ValueCollection collection;

    OuterIterator(EntryMap.ValueCollection collection) {
        // The base iterator is an inner class of the map that owns the collection.
        collection.owner.super();
        this.collection = collection;
    }

    @Override
    public Object next() {
        // Only the value is returned, not the entry or its key.
        return nextEntry().value;
    }
}
