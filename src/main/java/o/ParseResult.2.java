package o;

import java.util.Collections;
import java.util.List;

class ParseResult<T> {
    private static final ParseResult EMPTY_OK = new ParseResult(Collections.emptyList(), 0);
    private static final ParseResult FAILURE = new ParseResult(Collections.emptyList(), 0);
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

    static <T> ParseResult<T> failure() {
        return (ParseResult<T>) FAILURE;
    }

    static <T> ParseResult<T> emptyOk() {
        return (ParseResult<T>) EMPTY_OK;
    }

    ParseResult(List<T> list, int i, int i2, int i3) {
        this.values = list;
        this.start = i;
        this.end = i2;
        this.offset = i3;
    }

    ParseResult(List<T> list, int i) {
        this.values = list;
        this.start = 0;
        this.end = 0;
        this.offset = i;
    }

    abstract static class Callback<T> {
        public abstract void onResult(int i, ParseResult<T> result);
    }
}
