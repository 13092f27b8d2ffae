/*
 * Builds a flag state from two Booleans by delegating to the controller.
 */
package o

suspend fun flagsMapper(
    first: Boolean,
    second: Boolean
): WorkoutUiState.FlagState = WorkoutStateController.flagStateOf(first, second)
