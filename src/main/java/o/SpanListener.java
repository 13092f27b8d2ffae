/*
 * Declares callbacks for a span being inserted into or removed from a SpanSet.
 */
package o;

public interface SpanListener {

  void onSpanInserted(SpanSet spans, int position, boolean isSticky);

  void onSpanRemoved(SpanSet spans, int position);
}
