package o

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// The fullscreen team leaderboard's parts (com.calmevan.social.teams.leaderboard), under the
// names it imports them by.

typealias TeamHomepageStore = shared.TeamHomepageStore

/** How many rows a page of the teams' lists holds. */
class TeamsPageSizeProvider @Inject constructor() {
    fun pageSize(): Int = 20
}

/** A paging configuration of [pageSize] rows a page. */
class ctn(pageSize: Int) {
    val config = PagingConfig(pageSize = pageSize, enablePlaceholders = false)
}

/** A pager over the sources that [factory] makes; [a] is its flow of paged data. */
class hqn<K : Any, V : Any>(private val config: ctn, private val factory: () -> PagingSource<K, V>) {
    fun a(): Flow<PagingData<V>> = Pager(config.config, pagingSourceFactory = factory).flow
}

/** The team screens' analytics: their events go to [analyticsTracker]; the fullscreen leaderboard sends none. */
class TeamAnalyticsHelper @Inject constructor(val analyticsTracker: shared.AnalyticsTracker)

/** The leaderboard's week formatter; the fullscreen leaderboard's week heading comes from its store. */
class TimestampFormatter @Inject constructor()

/** The leaderboard rows' mapper; the fullscreen leaderboard shows the rows as they come. */
class LeaderboardRowDataMapper @Inject constructor()

/** Reads a fragment's Parcelable argument of [type] under [key], or null. */
object czb {
    fun <T> a(bundle: android.os.Bundle, key: String, type: Class<out T>): T? = BundleArgumentReader.getParcelable(bundle, key, type)
}
