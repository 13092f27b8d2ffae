/*
 * Declares the view-side operations a viewport exposes: integer accessors for count, current,
 * start, end and maximum, an indexed value lookup, a float interpolation between two ints, a
 * suspending block run against a DebugOverlay, and a position setter.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ViewportHost {
    int getCount();

    int getCurrent();

    int getEnd();

    int getMax();

    int getStart();

    int getValue(int index);

    float interpolate(int from, int to);

    /**
     * Seen from Java as a Kotlin suspend function: the Continuation comes last and the Object
     * result may be the coroutine suspension marker rather than a value.
     */
    Object runOnOverlay(Function2<? super DebugOverlay, ? super Continuation<? super kotlin.Unit>, ? extends Object> block,
            Continuation<? super kotlin.Unit> continuation);

    void setPosition(DebugOverlay debugOverlay, int first, int second);
}
