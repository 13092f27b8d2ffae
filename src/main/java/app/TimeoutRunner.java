/*
 * Runner contract exposing error, snapshot, timeout and deadline values. Methods whose last
 * parameter is a Continuation and that return Object follow Kotlin's suspend-function convention:
 * they return either the result or a suspension marker.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface TimeoutRunner extends RunnerBase {

    InvalidParameterException getError();

    Rating getSnapshot();

    long getTimeoutMillis();

    long getDeadline();

    Object await(FunctionAdapter adapter, Continuation<? super InvalidParameterException> continuation);

    <T> Object runWithTimeout(long timeMillis, Function2<? super TimeoutRunner, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation);

    <T> Object runWithTimeoutOrNull(long timeMillis, Function2<? super TimeoutRunner, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation);
}
