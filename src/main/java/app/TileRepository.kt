/*
 * Tile repository that passes fetches and saves for a tile group straight to a TileDataSource.
 * deleteTile logs a debug message only when the source reports a deletion.
 */
package app

import timber.log.Timber

class TileRepository @InjectConstructor constructor(
    private val source: TileDataSource,
) : ItemRepository<Tile> {
    override suspend fun getItems(tileGroup: String) =
        source.getTiles(tileGroup)

    override suspend fun saveItem(tileGroupId: String, tile: Tile) =
            source.saveTile(tileGroupId, tile)

    suspend fun deleteTile(tileGroup: String, id: Tile) {
        val deleted = source.deleteTile(tileGroup, id)
        if (deleted) Timber.d("Item deleted")
    }
}
