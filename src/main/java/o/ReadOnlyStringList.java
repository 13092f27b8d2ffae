/*
 * Read-only String view over a RawStringList. Reads go straight to the delegate: get, size,
 * getRawElement, getElements and both iterators, with elements cast to String on the way out.
 * Every mutator defined here, addBytes and the iterators' add, set and remove, throws
 * UnsupportedOperationException. AbstractList's inherited add, set and remove throw the same. No
 * elements are copied when the view is built.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList<String> implements RawStringList, RandomAccess {
    /**
     * Backing list; this class only reads from it.
     */
    private final RawStringList delegate;

    /**
     * Routes through getString, so bounds failures come from the delegate and a non-String element
     * raises ClassCastException at the cast.
     */
    @Override
    public String get(int i) {
        return getString(i);
    }

    public ReadOnlyStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    public String getString(int i) {
        return (String) this.delegate.get(i);
    }

    /**
     * Returns the delegate's stored element as is, without the String cast, so callers can reach
     * elements that are not Strings.
     */
    @Override
    public Object getRawElement(int i) {
        return this.delegate.getRawElement(i);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    /**
     * Rejected like every other mutator, which keeps the view unmodifiable.
     */
    @Override
    public void addBytes(ByteValue value) {
        throw new UnsupportedOperationException();
    }

    /**
     * The returned iterator wraps a delegate list iterator created once per call at index i, so
     * nextIndex and previousIndex report the delegate's positions. Movement in both directions is
     * forwarded, while add, set and remove always throw.
     */
    @Override
    public ListIterator<String> listIterator(final int i) {
        return new ListIterator<String>() {
            ListIterator<String> iterator = ReadOnlyStringList.this.delegate.listIterator(i);

            @Override
            public void add(String str) {
                addString(str);
            }

            @Override
            public String next() {
                return nextString();
            }

            @Override
            public String previous() {
                return previousString();
            }

            @Override
            public void set(String str) {
                setString(str);
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            public String nextString() {
                return (String) this.iterator.next();
            }

            @Override
            public boolean hasPrevious() {
                return this.iterator.hasPrevious();
            }

            public String previousString() {
                return (String) this.iterator.previous();
            }

            @Override
            public int nextIndex() {
                return this.iterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return this.iterator.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            public void setString(String str) {
                throw new UnsupportedOperationException();
            }

            public void addString(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Forward-only variant with its own delegate iterator per call; remove throws, so a loop can
     * read but never delete.
     */
    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            Iterator<String> iterator = ReadOnlyStringList.this.delegate.iterator();

            @Override
            public String next() {
                return nextString();
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            public String nextString() {
                return (String) this.iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public List<?> getElements() {
        return this.delegate.getElements();
    }

    /**
     * Already unmodifiable, so the view is returned itself; repeated calls give the same object
     * rather than stacking new wrappers.
     */
    @Override
    public RawStringList getReadOnlyView() {
        return this;
    }
}
