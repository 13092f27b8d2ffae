/*
 * Callback contract that receives a Ranking through onRanking.
 */
package app

import companion.Ranking

interface RankingListener {

    fun onRanking(ranking: Ranking)
}
