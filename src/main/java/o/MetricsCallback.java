/*
 * Callback contract exposing a float scaling step, a suspending runAsync that executes the given
 * coroutine block against a saved-state creator, and three boolean readiness and availability
 * queries.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface MetricsCallback {
    float scale(float f);

    Object runAsync(StickyHeaderGridLayoutManagerSavedStateCreator stickyHeaderGridLayoutManagerSavedStateCreator, Function2<? super RunScope, ? super Continuation<? super kotlin.Unit>, ? extends Object> callback, Continuation<? super kotlin.Unit> completion);

    boolean hasPurchaseDetails();

    boolean isReady();

    boolean isEnabled();
}
