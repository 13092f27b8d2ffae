package app

/**
 * True only when both the load state and the input state pass their checks.
 */
internal class ModelReadyCheck {
    internal suspend fun invoke(loadState: LoadState, inputState: InputState): Boolean {
        // Short-circuits, so the input check runs only once the model is loaded.
        return loadState.isLoaded() && StateChecks.Input.isReady(inputState)
    }
}
