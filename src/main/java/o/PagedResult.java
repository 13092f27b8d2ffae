/*
 * Holds one page of list data with its offset, page size and result code, plus two shared empty
 * instances. isSentinel() compares by reference, so only SENTINEL itself counts, never an
 * equal-looking empty result.
 */
package o;

import java.util.Collections;
import java.util.List;

class PagedResult<T> {
    private static final PagedResult<Object> ABSENT = new PagedResult<>(Collections.emptyList(), 0);
    private static final PagedResult SENTINEL = new PagedResult(Collections.emptyList(), 0);
    public final List<T> data;
    public final int offset;
    public final int pageSize;
    public final int resultCode;

    static <T> PagedResult<T> sentinel() {
        return SENTINEL;
    }

    static <T> PagedResult<T> absent() {
        return (PagedResult<T>) ABSENT;
    }

    /**
     * Short form for results without a code: resultCode and pageSize are both 0.
     */
    PagedResult(List<T> list, int offset) {
        this.data = list;
        this.resultCode = 0;
        this.pageSize = 0;
        this.offset = offset;
    }

    @Override // java.lang.Object
    public String toString() {
        // An empty result prints as "Result 0, [], 0, offset 0".
        return "Result " + this.resultCode + ", " + this.data + ", " + this.pageSize + ", offset " + this.offset;
    }

    PagedResult(List<T> list, int resultCode, int pageSize, int offset) {
        this.data = list;
        this.resultCode = resultCode;
        this.pageSize = pageSize;
        this.offset = offset;
    }

    public boolean isSentinel() {
        return this == SENTINEL;
    }

    abstract static class Callback<T> {
        public abstract void onResult(int i, PagedResult<T> pagedResult);
    }
}
