/*
 * An immutable set holding exactly one non-null element. size, contains, hashCode and toString are
 * computed directly from that element. copyInto, toArrayForm and both iterators expose it as a
 * one-element sequence without any backing collection beyond a one-entry array.
 */
package o;

import java.util.Iterator;

final class AppTracer extends ReadOnlySet {
    final transient Object value;

    @Override
    public final int size() {
        return 1;
    }

    AppTracer(Object obj) {
        // Throws NullPointerException for a null element.
        obj.getClass();
        this.value = obj;
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        // Writes the element at index i and returns i + 1, the next free slot, so copies can be
        // chained; for example, copyInto(arr, 3) fills arr[3] and returns 4.
        objArr[i] = this.value;
        return i + 1;
    }

    @Override
    public final int hashCode() {
        // Follows the Set rule that the hash is the sum of the element hashes, which for one
        // element is just its hash.
        return this.value.hashCode();
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegates to the element's equals, so under the equals contract contains(null) is false.
        return this.value.equals(obj);
    }

    @Override
    public final DynamicMessageBuilder toArrayForm() {
        int count = DynamicMessageBuilder.count;
        Object[] objArr = {this.value};
        // Validates the one-entry array before DynamicMessageBuilder.fromArray wraps it with
        // length 1.
        ArrayChecks.checkElements(objArr, 1);
        return DynamicMessageBuilder.fromArray(objArr, 1);
    }

    @Override
    public final Iterator iterator() {
        // Returns a new iterator on each call, so separate iterations do not affect each other.
        return new SingleElementIterator(this.value);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingleElementIterator(this.value);
    }

    @Override
    public final String toString() {
        return "[" + this.value.toString() + "]";
    }
}
