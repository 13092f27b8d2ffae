/*
 * Declares callbacks that take a StatsSnapshot or nothing, plus access to the current snapshot.
 */
package o;

import com.segment.analytics.StatsSnapshot;

public interface StatsListener {
    void onUpdate(StatsSnapshot snapshot);

    void onUpdate();

    StatsSnapshot getCurrent();
}
