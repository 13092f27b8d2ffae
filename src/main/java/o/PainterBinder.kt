package o

/**
 * Tracks gestures on this scope and forwards their start, stop, cancel and move
 * callbacks to [listener].
 */
internal suspend fun GestureScope.bindPainter(listener: GestureListener) {
    // Move ignores the first argument and forwards only the packed value.
    trackGesture(
        { listener.onStart(it.value) },
        { listener.onStop() },
        { listener.onCancel() },
        { _, packed -> listener.onMove(packed.value) }
    )
}
