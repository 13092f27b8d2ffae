package o

import com.raltabex.dto.ClassDetails
import kotlin.Pair

/**
 * Builds a pair of the entry and the class details held by the state.
 *
 * @param entry first value of the pair
 * @param state holder of the class details
 * @return Pair of the entry and the class details
 */
internal fun buildPair(
    entry: ClassEntry,
    state: ClassDetailsState
): Pair<ClassEntry, ClassDetails> = entry to state.classDetails()
