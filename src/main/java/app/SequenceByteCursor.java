/*
 * Iterates the bytes of a BreadcrumbType from index 0 up to its size, which is read once at
 * construction.
 */
package app;

import java.util.NoSuchElementException;

final class SequenceByteCursor extends ByteCursor {
    final BreadcrumbType source;
    private int position = 0;
    private final int limit;

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    SequenceByteCursor(BreadcrumbType breadcrumbType) {
        super();
        this.source = breadcrumbType;
        // The size is fixed here, and both hasNext and nextByte compare against this stored value,
        // not the source's current size.
        this.limit = breadcrumbType.size();
    }

    @Override // app.ByteCursor
    public final byte nextByte() {
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.source.byteAt(i);
        }
        throw new NoSuchElementException();
    }
}
