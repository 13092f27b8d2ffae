/*
 * Maps a freestyle query response onto the owner's state flow. Errors reported in the response
 * become a failure carrying the first error's message. Otherwise, the converter's result decides
 * between success and failure.
 */
package app

import timber.log.Timber

internal class FreestyleCollector internal constructor(
    private val owner: FreestyleFlowHolder,
) {

    suspend fun collect(response: GraphResponse<FreestyleQuery.Data>) {
        val errors = response.errors

        // Errors reported in the response win over its data.
        if (!errors.isNullOrEmpty()) {
            // Only the first error's message is kept, and any later errors are dropped.
            owner.stateFlow.value = UiState.Failure(
                AppError.Thrown(Throwable(errors.firstOrNull()?.message))
            )
            return
        }

        val result = owner.converter.convert(response.data!!)
        Timber.d("Freestyle data -> $result")
        owner.stateFlow.value = when (result) {
            is FreestyleResult.Success -> {
                UiState.Success(result)
            }

            is FreestyleResult.Failure -> {
                UiState.Failure(AppError.Thrown(Throwable(result.message)))
            }

            else -> {
                // Any result that is neither success nor failure is reported as an unexpected
                // error.
                UiState.Failure(AppError.Unexpected)
            }
        }
    }
}
