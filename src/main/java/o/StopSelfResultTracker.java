/*
 * Contract for reading a count, per-result counts and an index, and for a reset.
 */
package o;

import java.util.Map;

public interface StopSelfResultTracker {
    int getCount();

    Map<TrackedResult, Integer> getCounts();

    int getIndex();

    void reset();
}
