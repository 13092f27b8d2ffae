package app

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import kotlin.LazyThreadSafetyMode
import o.BlockGraphicsLayerElement
import o.GraphicsLayerElement

fun Drawable.drawableSize(): Long {
    return size()
}

fun mainHandler(): Handler {
    return mainHandlerInstance()
}

/**
 * Created on first access, without locking.
 */
private val mainHandlerLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}

// Packs the intrinsic size, or falls back to the unspecified value when the drawable has none.
private fun Drawable.size(): Long {
    // A negative intrinsic width or height means the drawable has no intrinsic size; a color
    // drawable, for example, reports -1.
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        GraphicsLayerElement.cancelAll(intrinsicWidth, intrinsicHeight)
    } else {
        BlockGraphicsLayerElement.cancelAll.cancel()
    }
}

private fun mainHandlerInstance(): Handler {
    return mainHandlerLazy.value
}
