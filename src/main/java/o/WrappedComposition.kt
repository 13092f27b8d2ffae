/*
 * Exposes canvas-handle creation as a top-level function delegating to RotaryInputElement.
 */
@file:JvmName("WrappedComposition")

package o

fun toCanvasHandle(source: CanvasSource): CanvasHandle {
    return RotaryInputElement.createCanvasHandle(source)
}
