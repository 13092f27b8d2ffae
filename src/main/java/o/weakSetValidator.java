/*
 * Interface over getCreationStackBottomkotlinx_coroutines_core with a long getter, a Rating
 * getter, and a generic method taking a function of a withLineJoin and a Continuation plus a
 * Continuation, the shape a Kotlin suspending function has from Java.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract interface weakSetValidator extends getCreationStackBottomkotlinx_coroutines_core {
    <R> Object ProtoBufTypeBuilder(Function2<? super withLineJoin, ? super Continuation<? super R>, ? extends Object> function2, Continuation<? super R> continuation);

    long accessgetALLcp();

    Rating findIgnoreUnknownProperties();
}
