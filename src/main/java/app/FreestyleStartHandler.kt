package app

internal class FreestyleStartHandler internal constructor(
    private val owner: FreestyleFlowHolder,
) {

    /**
     * Overwrites any earlier success or failure, so each run starts from loading.
     */
    suspend fun onStart() {
        owner.stateFlow.value = UiState.Loading
    }
}
