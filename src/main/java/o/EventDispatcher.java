/*
 * Contract with clear plus four per-id operations, each reporting success.
 */
package o;

public interface EventDispatcher {
    void clear();

    boolean process(long j, EventData eventData);

    boolean has(long j);

    boolean release(long j);

    boolean apply(long j, EventData eventData);
}
