/*
 * Pairs the fixed value with list size: 3 and four challenges give (3, 4).
 */
package o

internal class SizePairMapper(private val value: Int) : Function1<List<Challenge>, Pair<Int, Int>> {
    override fun invoke(challengesList: List<Challenge>): Pair<Int, Int> = value to challengesList.size
}
