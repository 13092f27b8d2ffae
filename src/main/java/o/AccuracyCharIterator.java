/*
 * Walks the text of a StringToken one character at a time, wrapping each character in a new
 * single-character StringToken. index is the position of the next character to hand out.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class AccuracyCharIterator implements Iterator {
    final StringToken source;
    private int index;

    @Override
    public final boolean hasNext() {
        return this.index < StringToken.textOf(this.source).length();
    }

    @Override
    public final Object next() {
        int index = this.index;
        StringToken token = this.source;
        // Past the end, next throws NoSuchElementException rather than returning null.
        if (index < StringToken.textOf(token).length()) {
            String text = StringToken.textOf(token);
            this.index = index + 1;
            return new StringToken(String.valueOf(text.charAt(index)));
        }
        throw new NoSuchElementException();
    }

    AccuracyCharIterator(StringToken token) {
        this.source = token;
        index = 0;
    }
}
