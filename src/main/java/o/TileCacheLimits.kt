/*
 * Pairs primary and secondary TileLoaderType values; DEFAULT uses TileLoaderType.DEFAULT for both.
 */
package o

data class TileCacheLimits(val primary: TileLoaderType, val secondary: TileLoaderType) {
  companion object {
    @JvmField
    val DEFAULT = TileCacheLimits(TileLoaderType.DEFAULT, TileLoaderType.DEFAULT)
  }
}
