/*
 * Splits a pair from buildPair into entry and details for applyClassDetails.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlin.Pair

internal suspend fun ClassDetailsController.handlePair(pair: Pair<ClassEntry, ClassDetails>) {
    applyClassDetails(pair.first, pair.second)
}
