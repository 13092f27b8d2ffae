/*
 * Returns the selector's pick from the source's current transitions, or null when there are fewer
 * than two.
 */
package o

class ListMapper @Injectable constructor(
    private val source: ZoneDataSource,
    private val mapper: ValueSelector,
) {
    fun map(): Int? {
        val uniqueTransitions = source.transitions().getValue()

        return if (uniqueTransitions.size > 1) mapper.select(uniqueTransitions) else null
    }
}
