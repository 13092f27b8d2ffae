package app;

import android.graphics.DashPathEffect;

/**
 * Extends a data series with a dash path effect, an enabled flag, a progress value and a running
 * state.
 */
public interface PathEffectProvider<T extends DataPoint> extends DataSeries<T> {
    boolean isEnabled();

    DashPathEffect getPathEffect();

    float getProgress();

    boolean isRunning();
}
