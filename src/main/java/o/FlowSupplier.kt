/*
 * Turns reactive results from the two collaborators into a Kotlin Flow of
 * `UnwrappingBeanPropertyWriter$1` items, and makes the instance callable as a no-argument
 * function that returns that flow. The companion turns an error into an empty item after resetting
 * the given id.
 */
package o

import com.calmevan.postclass.summary.PostClassSummaryFragmentParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

internal class FlowSupplier(
    private val values: WritableObjectId,
    private val valueOf: WritableTypeId,
) : () -> Flow<`UnwrappingBeanPropertyWriter$1`> {

    override fun invoke(): Flow<`UnwrappingBeanPropertyWriter$1`> = cancel()

    /**
     * The disconnect result is cast to PostClassSummaryFragmentParameter and the toPushBack result
     * to MethodValueCreator, so either cast throws ClassCastException on another runtime type;
     * asFlow then adapts the reactive publisher to a Flow.
     */
    fun cancel(): Flow<`UnwrappingBeanPropertyWriter$1`> =
        (values.cancel((valueOf.disconnect() as PostClassSummaryFragmentParameter).cancel(), 3)
            .cancelAll(toCanonical(valueOf))
            .toPushBack() as MethodValueCreator<`UnwrappingBeanPropertyWriter$1`>)
            .asFlow()

    companion object {
        // Public entry point that delegates to the private valueOf.
        @JvmStatic
        fun cancelAll(id: WritableTypeId, e: Throwable): `UnwrappingBeanPropertyWriter$1` =
            valueOf(id, e)

        // Resets through values(id) and yields an empty result; the throwable itself is ignored.
        private fun valueOf(id: WritableTypeId, e: Throwable): `UnwrappingBeanPropertyWriter$1` =
            WritableTypeId.values(id).cancelAll().let {
                // Holds an empty list and a null second value.
                `UnwrappingBeanPropertyWriter$1`(
                    emptyList(),
                    null,
                )
            }
    }
}
