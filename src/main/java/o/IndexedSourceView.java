/*
 * List view sized from the source once at construction, fetching each element from the source on
 * demand.
 */
package o;

final class IndexedSourceView extends FixedSizeList {
    private final IndexedSource source;

    IndexedSourceView(IndexedSource indexedSource, int position) {
        super(indexedSource.size(), position);
        this.source = indexedSource;
    }

    @Override
    protected final Object element(int index) {
        return this.source.get(index);
    }
}
