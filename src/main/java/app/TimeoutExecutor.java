/*
 * Declares an executor contract with a millisecond timeout value and a coroutine-style execute
 * method.
 */
package app;

import kotlin.jvm.functions.Function2;

public interface TimeoutExecutor extends BaseExecutor {
    long timeoutMillis();

    <R> Object execute(Function2<? super ExecutionScope, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block, kotlin.coroutines.Continuation<? super R> continuation);

}
