/*
 * Suspends until the deferred details outcome arrives, then maps it with a PurchaseDetailsMapper
 * built from the receiver list.
 */
package app

import com.raltabex.dto.movements.MuscleGroupScore
import kotlinx.coroutines.Deferred

internal suspend fun List<MuscleGroupScore>.awaitPurchaseDetails(deferred: Deferred<Outcome<List<MuscleGroupScore>>>): Outcome<*> {
    val detailsOutcome = deferred.await()
    return detailsOutcome.mapOutcome(PurchaseDetailsMapper(this))
}
