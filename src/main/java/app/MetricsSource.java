/*
 * Contract that exposes activity state, count, total, index, ratio and scale, plus two calls that
 * take a Kotlin Continuation and return Object.
 */
package app;

import kotlin.coroutines.Continuation;

public interface MetricsSource {
    boolean isActive();

    int getCount();

    MetricIndex getIndex();

    float getRatio();

    float getScale();

    int getTotal();

    Object isReady(float f, Continuation<? super kotlin.Unit> continuation);

    Object onTransact(int i, Continuation<? super kotlin.Unit> continuation);
}
