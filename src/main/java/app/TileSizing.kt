package app

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import coil.size.ViewSizeResolver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Return the current [TileSize] of the view if it is measured. Else, return null. */
fun <T : View> ViewSizeResolver<T>.currentTiles(): TileSize? {
    return measuredTiles()
}

/** Return the current [TileSize] of the view if it is measured. Else, suspend until it is measured. */
suspend fun <T : View> ViewSizeResolver<T>.awaitSizeTiles() = awaitTiles()

/** Return the current [TileSize] of the view if it is measured. Else, suspend until it is measured. */
suspend fun <T : View> ViewSizeResolver<T>.awaitTiles(): TileSize {
    // If the view is already measured, this returns without suspending or registering a listener.
    measuredTiles()?.let { return it }

    return suspendCancellableCoroutine { continuation ->
        val observer = view.viewTreeObserver
        // Create an on pre draw listener to get notified when the view has been measured.
          val listener = object : ViewTreeObserver.OnPreDrawListener {

              // onPreDraw can fire again before removal takes effect, so this flag keeps resume to
              // a single call; resuming twice throws.
              private var resumed = false

              override fun onPreDraw(): Boolean {
                   val tiles = currentTiles()

                 // Remove the pre draw listener to avoid leaking the ViewTreeObserver and ensure that
                // we only resume the coroutine once.
                 if (tiles != null) {
                    removeListener(observer, this)
                    if (!resumed) {
                        resumed = true
                        continuation.resume(tiles)
                       }
                   }

                // Returning true lets the current frame draw, so waiting never skips a frame.
                return true
            }
        }

        observer.addOnPreDrawListener(listener)

        // Remove the pre draw listener when the coroutine is cancelled.
        continuation.invokeOnCancellation { removeListener(observer, listener) }
    }
}

fun <T : View> ViewSizeResolver<T>.measuredTiles(): TileSize? {
    // Both dimensions must resolve; if either is null, the view counts as unmeasured.
    val widthTile = widthTile() ?: return null
    val heightTile = heightTile() ?: return null
    return TileSize(widthTile, heightTile)
}

/**
 * A view without layout params is treated as MATCH_PARENT, so its measured width is used.
 */
fun <T : View> ViewSizeResolver<T>.widthTile() = tileFor(
    size = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
    viewSize = view.width,
    padding = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
)

fun <T : View> ViewSizeResolver<T>.heightTile() = tileFor(
    size = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
    viewSize = view.height,
    padding = if (subtractPadding) view.paddingTop + view.paddingBottom else 0
)

fun <T : View> ViewSizeResolver<T>.tileFor(size: Int, viewSize: Int, padding: Int): TileDimension? {
    // WRAP_CONTENT is returned before any padding math, and the measured size is ignored.
    if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
        return TileDimension.WrapContent
    }

    // If there is a fixed layout size, subtract the padding from it.
    val insideSize = size - padding
    // MATCH_PARENT is -1, so it is never positive here and falls through to the measured size.
    // Example: fixed width 200 with padding 16 + 16 gives 168.
    if (insideSize > 0) return insideSize.toTileDimension()

    // Else fall back to the measured size of the view.
    val insideViewSize = viewSize - padding
    if (insideViewSize > 0) return insideViewSize.toTileDimension()

    // A view whose padding fills its whole size also ends up here.
    return null
}

fun <T : View> ViewSizeResolver<T>.removeListener(
    observer: ViewTreeObserver,
    listener: ViewTreeObserver.OnPreDrawListener
) {
    // A dead observer can no longer be used, so the view's current observer is asked instead.
    if (observer.isAlive) {
        observer.removeOnPreDrawListener(listener)
    } else {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
