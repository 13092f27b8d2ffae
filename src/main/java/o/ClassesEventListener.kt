package o

/** Receives the events of the empty classes view (o/EmptyClassesHolder.kt). */
fun interface ClassesEventListener {
    fun onEvent(event: EmptyClassesEvent)
}
