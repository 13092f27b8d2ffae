package o

/**
 * Cancels the given values and reports the outcome to the state.
 */
internal suspend fun CreatorCollectionState.cancelFallback(values: List<CreatorValue>) {
    val result = restProvider().cancelAll(values)
    // Any result other than CancelResult.Success, including unknown variants, counts as failure.
    when (result) {
        is CancelResult.Success -> onSuccess()
        else -> onFailure()
    }
}
