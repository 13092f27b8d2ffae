package o

class TileIndexCalculator @InjectConstructor constructor() {

    /** Adds the item counts of all groups before [groupPosition] to [index]. */
    fun absoluteIndex(index: Int, groupPosition: Int, content: ElevationTileContent): Int {
        var total = 0
        for (view in content.tiles().subList(0, groupPosition - 1)) {
            total += (ElevationTileView.dispatch(
                arrayOf<Any>(view),
                1165265922,
                -1165265922,
                System.identityHashCode(view),
            ) as List<*>).size
        }
        return total + index
    }
}
