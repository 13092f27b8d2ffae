/*
 * Exposes the view model's combineClassDetailsUIDigital as a suspend callable that merges class
 * details UI with tiering info.
 */
package o

import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

internal class CombineClassDetailsReference(
    private val receiver: ScheduledClassDetailsViewModel,
) {

    suspend operator fun invoke(
        serializer: ScheduledClassDetailsUI,
        response: TieringInfoResponse,
    ): ScheduledClassDetailsUIDigital = receiver.combineClassDetailsUIDigital(serializer, response)
}
