/*
 * Describes a comparable channel that exposes its index, its state and an active flag.
 */
package app;

import com.calmevan.wearos.common.metrics.HeartRateChannelState;

public interface HeartRateChannel extends Comparable {
    int getIndex();

    HeartRateChannelState getState();

    boolean isActive();
}
