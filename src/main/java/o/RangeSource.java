/*
 * Queries entries between two long bounds asynchronously and reports availability.
 */
package o;

public interface RangeSource {
    AsyncResult<Entry> query(long j, long j2);

    boolean isAvailable();
}
