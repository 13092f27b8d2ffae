/*
 * Maps challenges to (total, joined count); five with two joined give (5, 2).
 */
package o

internal object JoinedCountMapper : Function1<List<Challenge>, Pair<Int, Int>> {

    override fun invoke(challengesList: List<Challenge>): Pair<Int, Int> = challengesList.size to challengesList.filter { it.details().progress.hasJoined }.size
}
