package shared

import android.graphics.Rect

/** The window features a modal is laid out around: the bounds of a foldable's hinge, empty without one. */
data class ModalHost(val hingeBounds: Rect = Rect())

fun ModalHost.hasHinge(): Boolean = !hingeBounds.isEmpty
