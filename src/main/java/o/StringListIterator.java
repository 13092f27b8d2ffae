/*
 * Forwards navigation to a list iterator positioned at the given index. The iterator runs over the
 * string list that ComparisonsKt__ComparisonsKtthenByDescending1.ProtoBufTypeBuilder returns for
 * the owner.
 */
package o;

import java.util.ListIterator;

// Read-only list iterator; every mutating call throws.
final class StringListIterator implements ListIterator<String>
{
    final ComparisonsKt__ComparisonsKtthenByDescending1 owner;
    /**
     * Records only the starting position. It is not updated as next() or previous() move the
     * cursor.
     */
    final int index;
    final ListIterator<String> iterator;
    
    StringListIterator(final ComparisonsKt__ComparisonsKtthenByDescending1 owner, final int index) {
        this.owner = owner;
        this.index = index;
        // The listIterator(index) contract applies, so an index below 0 or above the list size
        // throws IndexOutOfBoundsException during construction.
        this.iterator = ComparisonsKt__ComparisonsKtthenByDescending1.ProtoBufTypeBuilder(owner).listIterator(index);
    }
    
    @Override
    public final void add(final String s) {
        throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }
    
    @Override
    public final String next() {
        // At the end of the list the delegated call throws NoSuchElementException; previous() does
        // the same at the start.
        return this.iterator.next();
    }
    
    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }
    
    @Override
    public final String previous() {
        return this.iterator.previous();
    }
    
    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }
    
    @Override
    public final void remove() {
        throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public final void set(final String s) {
        throw new java.lang.UnsupportedOperationException();
    }
}
