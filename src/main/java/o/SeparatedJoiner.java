/*
 * Joins objects into text with a fixed separator placed only between neighbouring items. All paths
 * end in the Appendable-based appendTo; the StringBuilder overloads wrap it and turn its
 * IOException into AssertionError, and join fills a new StringBuilder. Items that are not
 * CharSequences are written through toString().
 */
package o;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class SeparatedJoiner
{
    private final String separator;
    
    public static SeparatedJoiner of(final String s) {
        return new SeparatedJoiner(s);
    }
    
    public static SeparatedJoiner of(final char c) {
        return new SeparatedJoiner(String.valueOf(c));
    }
    
    private SeparatedJoiner(final String s) {
        // A null separator is rejected here, so appendTo never has to check it.
        this.separator = Objects.requireNonNull(s);
    }
    
    public <A extends Appendable> A appendTo(final A a, final Iterator<? extends Object> iterator) throws IOException {
        Objects.requireNonNull(a);
        // An empty iterator appends nothing, so join returns an empty string; with a comma
        // separator the items 1, 2 and 3 give "1,2,3".
        if (iterator.hasNext()) {
            a.append(this.toCharSequence(iterator.next()));
            while (iterator.hasNext()) {
                a.append(this.separator);
                a.append(this.toCharSequence(iterator.next()));
            }
        }
        return a;
    }
    
    public final StringBuilder appendTo(final StringBuilder sb, final Iterable<? extends Object> iterable) {
        return this.appendToBuilder(sb, iterable.iterator());
    }
    
    public final StringBuilder appendToBuilder(final StringBuilder sb, final Iterator<? extends Object> iterator) {
        try {
            this.appendTo(sb, iterator);
        }
        catch (IOException ex) {
            // StringBuilder's append methods do not throw IOException, so this branch is treated
            // as unreachable.
            throw new AssertionError(ex);
        }
        return sb;
    }
    
    public final String join(final Iterable<? extends Object> iterable) {
        return this.join(iterable.iterator());
    }
    
    public final String join(final Iterator<? extends Object> iterator) {
        return this.appendToBuilder(new StringBuilder(), iterator).toString();
    }
    
    CharSequence toCharSequence(final Object o) {
        // A null item throws NullPointerException, even partway through, after earlier items have
        // already been appended.
        Objects.requireNonNull(o);
        if (o instanceof CharSequence) {
            return (CharSequence)o;
        }
        return o.toString();
    }
}
