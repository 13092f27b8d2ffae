/*
 * Returns a random list element for any int argument; an empty list makes nextInt throw.
 */
package app

import kotlin.jvm.functions.Function1
import kotlin.random.Random

internal class RandomStringPicker(private val values: ItemList<String>, private val random: Random) : Function1<Int, CharSequence> {
    override fun invoke(p1: Int) = values.get(random.nextInt(values.size()))
}
