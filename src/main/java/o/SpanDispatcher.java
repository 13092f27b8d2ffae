/*
 * Interface with one method that takes a click action, a list of span entries and a long, and
 * returns a SpanResult.
 */
package o;

import java.util.List;

public interface SpanDispatcher {
    SpanResult handle(SpanClickAction spanClickAction, List<? extends SpanEntry> list, long value);
}
