package o

/** The class workout screen's state; EventChanged carries a class event that came in. */
sealed interface WorkoutUiState {
    data class EventChanged(val event: ClassEvent) : WorkoutUiState
}
