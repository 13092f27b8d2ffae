/*
 * Provides a read-only ListIterator over the strings of a setAntplusDeviceType. Every navigation
 * call forwards to a list iterator taken from
 * setAntplusDeviceType.findIgnoreUnknownProperties(type) at the given start index. add, set and
 * remove always throw UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;

final class readStringRequireUtf8 implements ListIterator<String> {
    final ListIterator<String> ProtoBufTypeBuilder;
    final int accessgetALLcp;
    final setAntplusDeviceType findIgnoreUnknownProperties;

    readStringRequireUtf8(setAntplusDeviceType type, int i) {
        this.findIgnoreUnknownProperties = type;
        this.accessgetALLcp = i;
        // Because the iterator starts at index i, the first next() returns element i and the first
        // previous() returns element i - 1.
        this.ProtoBufTypeBuilder = setAntplusDeviceType.findIgnoreUnknownProperties(type).listIterator(i);
    }

    @Override
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.ProtoBufTypeBuilder.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.ProtoBufTypeBuilder.hasPrevious();
    }

    @Override
    public final String next() {
        return this.ProtoBufTypeBuilder.next();
    }

    @Override
    public final int nextIndex() {
        return this.ProtoBufTypeBuilder.nextIndex();
    }

    @Override
    public final String previous() {
        return this.ProtoBufTypeBuilder.previous();
    }

    @Override
    public final int previousIndex() {
        return this.ProtoBufTypeBuilder.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }
}
