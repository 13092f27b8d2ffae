/*
 * Callback interface through which implementers receive each updated Ranking.
 */
package o

import companion.Ranking

interface RankingListener {

    fun onRankingUpdated(ranking: Ranking)
}
