/*
 * Maps a flat item index onto a sequence of intervals: each lookup fetches the entry covering the
 * index, turns the index into an offset from that entry's start, and calls the interval's
 * functions with the local offset.
 */
package app;

import kotlin.jvm.functions.Function1;

public abstract class IntervalMergeable<Interval extends IntervalMergeable.IntervalFunctions> {

    public abstract IntervalSequence<Interval> getIntervals();

    public final int getSize() {
        return getIntervals().size();
    }

    /**
     * Example: for an entry starting at 10, index 13 calls the function with 3; if there is no
     * function or it returns null, DefaultKeys.forIndex(13) is used with the global index.
     */
    public final Object getValue(int index) {
        IntervalSequence.Entry<Interval> content = getIntervals().get(index);
        int intervalStartIndex = content.getStartIndex();
        Function1<Integer, Object> function = content.getContent().getFunction();
        Object obj;
        if (function != null) {
            obj = function.invoke(index - intervalStartIndex);
            if (obj != null) {
                return obj;
            }
        }
        obj = DefaultKeys.forIndex(index);
        return obj;
    }

    /**
     * Unlike getValue, this has no null fallback: whatever the default function returns, null
     * included, is passed back.
     */
    public final Object getDefaultValue(int index) {
        IntervalSequence.Entry<Interval> content = getIntervals().get(index);
        int intervalStartIndex = content.getStartIndex();
        return content.getContent().getDefaultFunction().invoke(index - intervalStartIndex);
    }

    public interface IntervalFunctions {
        Function1<Integer, Object> getDefaultFunction();

        // may be null; getValue falls back to a default for the index
        Function1<Integer, Object> getFunction();
    }
}
