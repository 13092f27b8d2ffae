package discovery

import com.raltabex.dto.Rating

/**
 * Discovers classes for the discovery screen: SubscribeOnChange subscribes it again, and
 * UpdateRating applies a rating to its configuration and then refreshes it.
 */
internal interface ClassDiscoverer {
    suspend fun subscribe()

    fun getConfiguration(): Configuration

    suspend fun refresh()

    /** The discovery settings that a rating is applied to. */
    interface Configuration {
        fun applyRating(rating: Rating)
    }
}
