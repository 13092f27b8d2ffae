/*
 * Exposes an AccessibilityManagerCompat as a List of String that also implements that same
 * interface. Element reads, size, the INotificationSideChannel(int) lookup and values() all
 * forward to the delegate, with get casting each element to String. The iterators wrap the
 * delegate's own iterators. INotificationSideChannel() returns the wrapper itself, so callers
 * asking for that interface receive this view and not the delegate.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Read-only view over another list; every mutating call throws.
public class WrappedStringList extends AbstractList<String> implements AccessibilityManagerCompat, RandomAccess {
    @Override
    public String get(int i) {
        return stringAt(i);
    }

    private final AccessibilityManagerCompat delegate;

    public WrappedStringList(AccessibilityManagerCompat delegate) {
        this.delegate = delegate;
    }

    public String stringAt(int i) {
        // If the delegate holds a non-String at index i, the cast fails with ClassCastException on
        // read. Index checking is left to the delegate.
        return (String) this.delegate.get(i);
    }

    @Override
    public Object INotificationSideChannel(int i) {
        return this.delegate.INotificationSideChannel(i);
    }

    @Override
    public int size() {
        // Size is read from the delegate on each call, so any change to the delegate shows through
        // this view.
        return this.delegate.size();
    }

    @Override
    public void cancel(WindowInsetsControllerCompat$Impl23 impl23) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<String> listIterator(final int i) {
        return new ListIterator<String>() {
            // The cursor starts at index i of the delegate's own list iterator, so valid positions
            // and out-of-range handling for i come from the delegate.
            ListIterator<String> cursor = WrappedStringList.this.delegate.listIterator(i);

            @Override
            public void add(String str) {
                addItemString(str);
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
                return this.cursor.hasNext();
            }

            public String nextString() {
                return this.cursor.next();
            }

            @Override
            public boolean hasPrevious() {
                return this.cursor.hasPrevious();
            }

            public String previousString() {
                return this.cursor.previous();
            }

            @Override
            public int nextIndex() {
                return this.cursor.nextIndex();
            }

            @Override
            public int previousIndex() {
                return this.cursor.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            public void setString(String str) {
                throw new UnsupportedOperationException();
            }

            public void addItemString(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Overriding iterator() replaces AbstractList's index-based default built on get, so
            // iteration walks the delegate's iterator rather than calling stringAt for each index.
            Iterator<String> cursor = WrappedStringList.this.delegate.iterator();

            @Override
            public String next() {
                return nextString();
            }

            @Override
            public boolean hasNext() {
                return this.cursor.hasNext();
            }

            public String nextString() {
                return this.cursor.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public List<?> values() {
        return this.delegate.values();
    }

    @Override
    public AccessibilityManagerCompat INotificationSideChannel() {
        // Returning this means repeated calls hand back the same wrapper and never build another
        // one.
        return this;
    }
}
