/*
 * Keeps the latest measured Long in a state flow that size() turns into a Tile. measure records
 * the value, then lays out the resolved menu at its own size.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class SnapshotTileSource : StateSource, ValueSource {

    private val values = MutableStateFlow(Snapshot.valueOf(SnapshotDefaults.initialValue()))

    // Suspends until a recorded value converts to a tile.
    override suspend fun size(): Tile {
        return SnapshotTileFlow(values).first()
    }

    override fun measure(action: Action, valid: Validator, l: Long): Dispatch {
        // A StateFlow keeps only the newest value and skips one equal to the current one.
        values.value = Snapshot.valueOf(l)
        val menu = valid.resolve(l)

        return action.layout(menu.width, menu.height) { workSpec ->
            with(workSpec) {
                // The menu goes at offset 0, 0 inside a layout of its own width and height.
                menu.place(0, 0)
            }
        }
    }

}
