/*
 * Suspends until the model's head flow yields true, with IconSizeBooleanLambda as the predicate.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class IconSizeLambda(private val data: HeartRateZonesModel) {
    // Suspends until the head flow emits true.
    suspend operator fun invoke(coroutineScope: CoroutineScope): Boolean {
        val predicate = IconSizeBooleanLambda()
        // If the flow completes without emitting true, first throws instead of returning.
        return HeartRateZonesModel.headFlow(data).first { predicate(it) }
    }
}
