/*
 * Builds a CombinedCompleteAccountFragmentViewModel.valueOf from a consent map and a flag, in a
 * form that can be passed as a suspend function; invoke only forwards to map, so both give the
 * same result.
 */
package com.calmevan.onboarding.digital.combinedcompleteaccount

import common.ConsentKey
import common.ConsentValue

/**
 * Combines the consent map and the flag into a [CombinedCompleteAccountFragmentViewModel.valueOf].
 */
internal class LoadingStateMapper :
    suspend (Map<ConsentKey, ConsentValue>, Boolean) -> CombinedCompleteAccountFragmentViewModel.valueOf {
    suspend fun map(map: Map<ConsentKey, ConsentValue>, flag: Boolean):
        CombinedCompleteAccountFragmentViewModel.valueOf {
        // Nothing is checked here, so an empty map is passed on unchanged.
        return CombinedCompleteAccountFragmentViewModel.valueOf(map, flag)
    }

    override suspend fun invoke(
        map: Map<ConsentKey, ConsentValue>,
        flag: Boolean
    ): CombinedCompleteAccountFragmentViewModel.valueOf {
        return this.map(map, flag)
    }
}
