/*
 * Resolves a view's tile size, suspending until the view has been measured.
 */
package app

import android.view.View
import coil.size.ViewSizeResolver

class ViewSizeHolder<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver<T> {
    /**
     * Two holders are equal when they wrap an equal view with the same padding flag, matching
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeHolder<*> &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }

    override suspend fun size(): TileSize = awaitSizeTiles()
}
