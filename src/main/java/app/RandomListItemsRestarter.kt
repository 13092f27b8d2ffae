/*
 * A restart callback that calls RandomListItems again with the Random, list and offset it was
 * built with, and ignores the int it is given.
 */
package app

import kotlin.jvm.functions.Function2
import kotlin.random.Random

internal class RandomListItemsRestarter(
    private val random: Random,
    private val values: ItemList<String>,
    private val offset: Int
) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(p1: ComposeContext, p2: Int) = invokeOuter(p1, p2)

    fun invokeOuter(buffer: ComposeContext, i: Int) {
        // The low bit is always set, so an offset of 4 is passed as 5.
        RandomListItems(random, values, buffer, ChangedFlags.update(offset or 1))
    }
}
