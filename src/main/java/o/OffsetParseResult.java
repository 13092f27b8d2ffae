/*
 * Holds a list of parsed values with start, end and offset positions in final fields; the list is
 * stored as passed, not copied. There are two shared sentinels, EMPTY_OK and FAILURE, built with
 * identical contents. isFailure compares by reference, so only the FAILURE object itself counts as
 * a failure, never a result that merely looks equal to it.
 */
package o;

import java.util.Collections;
import java.util.List;

class OffsetParseResult<T> {
    private static final OffsetParseResult EMPTY_OK = new OffsetParseResult(Collections.emptyList(), 0);
    private static final OffsetParseResult FAILURE = new OffsetParseResult(Collections.emptyList(), 0);
    public final List<T> values;
    public final int start;

    public final int end;

    public final int offset;

    @Override
    public String toString() {
        return "Result " + this.start + ", " + this.values + ", " + this.end + ", offset " + this.offset;
    }

    public boolean isFailure() {
        return FAILURE == this;
    }

    static <T> OffsetParseResult<T> failure() {
        return (OffsetParseResult<T>) FAILURE;
    }

    static <T> OffsetParseResult<T> emptyOk() {
        return (OffsetParseResult<T>) EMPTY_OK;
    }

    OffsetParseResult(List<T> list, int i, int i2, int i3) {
        this.values = list;
        this.start = i;
        this.end = i2;
        this.offset = i3;
    }

    /**
     * The short form sets start and end to 0 and keeps only the offset.
     */
    OffsetParseResult(List<T> list, int i) {
        this.values = list;
        this.start = 0;
        this.end = 0;
        this.offset = i;
    }

    abstract static class Callback<T> {
        public abstract void onResult(int i, OffsetParseResult<T> result);
    }
}
