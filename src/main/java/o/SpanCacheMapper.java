/*
 * Declares an assign callback over assignSpans values and a generic apply callback.
 */
package o;

import java.util.List;

public interface SpanCacheMapper {
    void assign(assignSpans original, int inserted, List<assignSpans> moved, assignSpans apply);

    <T> void apply(T currentListSubmitted, interpolateOutOfBoundsScroll<T> commit);
}
