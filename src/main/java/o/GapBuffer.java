/*
 * Holds editable text in a char array with an unused gap between gapStart and gapEnd; the text is
 * the chars before the gap followed by those after it. Edits go through replace, which first grows
 * the array if the gap is too small, then moves the gap so it covers the replaced range, which
 * deletes it, then writes the new text at the gap's start.
 */
package o;

import kotlin.collections.ArraysKt;

final class GapBuffer {
    private char[] buffer;
    private int capacity;
    private int gapStart;
    private int gapEnd;

    public GapBuffer(char[] buffer, int gapStart, int gapEnd) {
        this.capacity = buffer.length;
        this.buffer = buffer;
        this.gapStart = gapStart;
        this.gapEnd = gapEnd;
    }

    public final char charAt(int index) {
        if (index < this.gapStart) {
            return this.buffer[index];
        }
        // Indexes at or after gapStart skip the gap: with gapStart 3 and gapEnd 6, index 4 reads
        // slot 7.
        return this.buffer[index - this.gapStart + this.gapEnd];
    }

    private final void ensureCapacity(int required) {
        if (required <= this.gapLength()) {
            return;
        }
        int gapLen = this.gapLength();
        int newSize = capacity * 2;
        // Doubles until the added room covers the shortfall; for example capacity 8, gap 1 and
        // required 5 give a new size of 16.
        while ((newSize - capacity) < (required - gapLen)) {
            newSize *= 2;
        }
        char[] newChars = new char[newSize];
        ArraysKt.copyInto(buffer, newChars, 0, 0, gapStart);
        int delta = newSize - capacity;
        int tailLen = capacity - gapEnd;
        // The tail moves to the end of the new array, so the gap widens by delta while gapStart
        // stays put.
        ArraysKt.copyInto(
                buffer,
                newChars,
                gapEnd + delta,
                gapEnd,
                gapEnd + tailLen);
        this.buffer = newChars;
        this.capacity = newSize;
        this.gapEnd += delta;
    }

    private final void moveGap(int start, int end) {
        int gapLen;
        if (start < this.gapStart && end <= this.gapStart) {
            gapLen = this.gapStart - end;
            ArraysKt.copyInto(
                    this.buffer,
                    this.buffer,
                    this.gapEnd - gapLen,
                    end,
                    this.gapStart);
            this.gapStart = start;
            this.gapEnd -= gapLen;
        } else if (start < this.gapStart && end >= this.gapStart) {
            this.gapEnd = end + this.gapLength();
            this.gapStart = start;
        } else {
            // Range at or after the gap: chars between gapEnd and the physical slot of start move
            // left. For example "ab__cd" with moveGap(3,4) shifts 'c' to slot 2, leaving the gap
            // at 3..6 and dropping 'd'.
            gapLen = start + this.gapLength();
            int gapLenVal = this.gapLength();
            int gapEndVal = this.gapEnd;
            ArraysKt.copyInto(
                    this.buffer, this.buffer, this.gapStart, gapEndVal, gapLen);
            this.gapStart += (gapLen - gapEndVal);
            this.gapEnd = end + gapLenVal;
        }
    }

    public final void replace(int start, int end, String text) {
        // Net growth can be negative, in which case nothing grows; growing first is safe because
        // it keeps gapStart and only shifts gapEnd.
        ensureCapacity(text.length() - (end - start));
        moveGap(start, end);
        TextCopier.copy(text, buffer, gapStart);
        gapStart = gapStart + text.length();
    }

    public final void appendTo(StringBuilder builder) {
        builder.append(buffer, 0, gapStart);
        int tailLen = capacity - gapEnd;
        builder.append(buffer, gapEnd, tailLen);
    }

    public final int length() {
        return capacity - gapLength();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendTo(builder);
        return builder.toString();
    }

    private final int gapLength() {
        return gapEnd - gapStart;
    }
}
