/*
 * Declares a request handle with an exactness mode, and a holder pairing a view with a replaceable
 * pending load result; it also builds a fixed tile resolver.
 */
package app

import android.view.View
import kotlinx.coroutines.Deferred

interface RequestHandle {
    enum class ExactnessMode {
        EXACT, INEXACT, AUTOMATIC
    }

    class DeferredViewHolder(
        private val view: View,
        @Volatile private var deferred: Deferred<LoadResult>
    ) : RequestHandle {
        fun updateDeferred(deferred: Deferred<LoadResult>) {
            this.deferred = deferred
        }
    }
}

fun tileSpecResolver(tiles: TileSpec): TileSpecResolver {
    return FixedTileSpecResolver(tiles)
}
