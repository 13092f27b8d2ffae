package o

/**
 * An event of a class: CollectorAdapter passes on only Change, and emitPosition emits the position
 * that a Progress event carries.
 */
sealed class ClassEvent {
    object Change : ClassEvent()

    data class Progress(val position: Int) : ClassEvent()
}
