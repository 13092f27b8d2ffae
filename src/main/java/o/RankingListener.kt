package o

interface RankingListener {

    /**
     * Called with the new Ranking each time it changes.
     */
    fun onRankingUpdated(ranking: Ranking)
}
