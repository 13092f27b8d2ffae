/*
 * Walks a CharSequence from beginIndex up to, but not including, endIndex through the
 * java.text.CharacterIterator protocol, reading the stored sequence in place. One mutable position
 * is shared by every navigation method: first, last, next, previous and setIndex move it, and
 * current reads at it. endIndex is the past-the-end slot, where reads yield Character.MAX_VALUE,
 * the iterator's DONE value.
 */
package o;

import java.text.CharacterIterator;

public final class ViewportPluginImplCompanion implements CharacterIterator {
    private final int beginIndex;
    private final int endIndex;
    private int position;
    private final CharSequence text;

    /**
     * No bounds are checked here; position starts at the begin index, so a fresh iterator reads
     * the first character of the range.
     */
    public ViewportPluginImplCompanion(CharSequence charSequence, int i, int i2) {
        this.text = charSequence;
        this.beginIndex = i;
        this.endIndex = i2;
        this.position = i;
    }

    public final char first() {
        this.position = this.beginIndex;
        return current();
    }

    /**
     * For an empty range (begin equals end), position parks at end and DONE is returned. Otherwise
     * it moves to end minus one; for example, range 2..5 gives position 4.
     */
    public final char last() {
        int i = this.beginIndex;
        int i2 = this.endIndex;
        if (i == i2) {
            this.position = i2;
            return Character.MAX_VALUE;
        }
        int i3 = i2 - 1;
        this.position = i3;
        return this.text.charAt(i3);
    }

    public final char current() {
        int i = this.position;
        return i == this.endIndex ? Character.MAX_VALUE : this.text.charAt(i);
    }

    /**
     * Advances first, then clamps. Stepping from position 4 in range 2..5 reaches 5, which is
     * pinned at end and returns DONE, so repeated calls stay at end.
     */
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        int i2 = this.endIndex;
        if (i >= i2) {
            this.position = i2;
            return Character.MAX_VALUE;
        }
        return this.text.charAt(i);
    }

    /**
     * At or before begin, the position is left unchanged and DONE is returned, whereas next pins
     * the position to end.
     */
    public final char previous() {
        int i = this.position;
        if (i <= this.beginIndex) {
            return Character.MAX_VALUE;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    /**
     * Accepts any index from begin to end inclusive; setting it to end is allowed, and current
     * then returns DONE.
     */
    public final char setIndex(int i) {
        int i2 = this.beginIndex;
        if (i > this.endIndex || i2 > i) {
            throw new IllegalArgumentException("invalid position");
        }
        this.position = i;
        return current();
    }

    /**
     * Object.clone gives a copy that shares the same text reference but keeps its own position
     * field; the catch cannot be reached because CharacterIterator extends Cloneable.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    public final int getIndex() {
        return this.position;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getBeginIndex() {
        return this.beginIndex;
    }
}
