/*
 * Accepts a tile request only if both the primary and secondary tiles are above 100 in size, with
 * non-Sized tiles counting as unlimited; the capacity check is left to ResourceMonitor.
 */
package o

internal class TileFilter(
    private val callback: MonitorCallback,
) : TilePolicy {
    override fun accepts(request: TileRequest): Boolean {
        val primarySize = (request.primary() as? Tile.Sized)?.size ?: Int.MAX_VALUE
        if (primarySize <= 100) return false
        val secondarySize = (request.secondary() as? Tile.Sized)?.size ?: Int.MAX_VALUE
        return secondarySize > 100
    }

    override fun canProceed() = ResourceMonitor.hasCapacity(callback)

    companion object
}
