package o

/** What the empty classes view reports to its [ClassesEventListener] (o/EmptyClassesHolder.kt). */
sealed interface EmptyClassesEvent {
    /** The empty state's button was clicked. */
    object ButtonClicked : EmptyClassesEvent
}
