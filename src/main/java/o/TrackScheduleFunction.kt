/*
 * Callable object that hands an optional Int and a continuation, with its bound receiver, to a
 * deserializer helper.
 */
package o

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Reference to trackRecommendedScheduleEvent, called as a suspending function.
internal class TrackScheduleFunction(receiver: Any?) :
    AdaptedFunctionReference(
        2,
        receiver,
        StdKeyDeserializer.StringCtorKeyDeserializer::class.java,
        "trackRecommendedScheduleEvent",
        "trackRecommendedScheduleEvent(Ljava/lang/Integer;)Lkotlinx/coroutines/Job;",
        12
    ),
    Function2<Int?, Continuation<Unit>, Any?> {

    /**
     * Throws if the bound receiver is null or not a StringCtorKeyDeserializer; the Any? result may
     * be the suspension marker rather than a value.
     */
    fun trackSchedule(integer: Int?, continuation: Continuation<Unit>): Any? =
        StdKeyDeserializer.StringCtorKeyDeserializer.values(
            receiver as StdKeyDeserializer.StringCtorKeyDeserializer,
            integer,
            continuation
        )

    override fun invoke(integer: Int?, continuation: Continuation<Unit>): Any? =
        trackSchedule(integer, continuation)
}
