/*
 * Fetches feed data remotely: FeedItemRemoteDataSource turns a timestamp and session id, or an
 * existing FeedItem, into a request object and hands it to Fetcher together with a mapper lambda
 * that converts the response. FeedItemRemoteDataSource_Factory gets a Fetcher, UserMapper and
 * FeedItemMapper from its providers on every get call and builds a data source from them.
 * NamedValueState is a closed set of three variants, two of which carry values shown in custom
 * toString text.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import javax.inject.Provider
import org.joda.time.DateTime

/**
 * Because the interface is sealed, a when over it is exhaustive once Marker, Tagged and Named are
 * all handled.
 */
sealed interface NamedValueState {
    object Marker : NamedValueState

    data class Tagged(val name: String, val flag: Boolean) : NamedValueState {
        override fun toString(): String = "cancel(cancelAll=$name, valueOf=$flag)"
    }

    data class Named(val name: String) : NamedValueState {
        override fun toString(): String = "cancelAll(valueOf=$name)"
    }
}

class FeedItemRemoteDataSource_Factory(
    private val fetcherProvider: Provider<Fetcher>,
    private val userMapperProvider: Provider<UserMapper>,
    private val feedItemMapperProvider: Provider<FeedItemMapper>
) : dagger.internal.Factory<FeedItemRemoteDataSource> {

    /**
     * Each call asks all three providers again, so get builds a new data source every time instead
     * of reusing one.
     */
    fun create(): FeedItemRemoteDataSource =
        newEmpty(
            fetcherProvider.get(),
            userMapperProvider.get(),
            feedItemMapperProvider.get()
        )

    override fun get(): FeedItemRemoteDataSource = create()

    companion object {
        @JvmStatic
        fun of(
            fetcher: Provider<Fetcher>,
            userMapper: Provider<UserMapper>,
            feedItemMapper: Provider<FeedItemMapper>
        ): FeedItemRemoteDataSource_Factory{
            return FeedItemRemoteDataSource_Factory(fetcher, userMapper, feedItemMapper)
        }

        @JvmStatic
        fun newEmpty(
            fetcher: Fetcher,
            userMapper: UserMapper,
            feedItemMapper: FeedItemMapper
        ): FeedItemRemoteDataSource {
            return FeedItemRemoteDataSource(fetcher, userMapper, feedItemMapper)
        }
    }
}

class FeedItemRemoteDataSource @InjectConstructor constructor(
    private val fetcher: Fetcher,
    private val userMapper: UserMapper,
    private val feedItemMapper: FeedItemMapper
) {
    /**
     * The request carries the timestamp and session id, and the lambda maps the raw response to a
     * list of users.
     */
    suspend fun fetchHighFives(timestamp: DateTime, sessionId: String): List<HighFiveUser> {
        val request = HighFivesRequest(timestamp, sessionId)
        return fetcher.fetch(request) {
            userMapper.mapToUserList(it)
        }
    }

    /**
     * The item is identified only by its user id and creation time, and the response is mapped as
     * an add-high-five result.
     */
    suspend fun refreshFeedItem(feedItem: FeedItem, sessionId: String): FeedItem {
        val request = FeedItemByIdRequest(
            feedItem.user.id,
            feedItem.createdAt,
            sessionId
        )
        // The fetch's third parameter is left at its default value.
        return fetcher.fetch(request, {
            feedItemMapper.mapAddHighFiveResult(it)
        })
    }

    /**
     * Uses the same key fields as refreshFeedItem, but a different request type and mapper produce
     * the result.
     */
    suspend fun fetchFeedItem(feedItem: FeedItem, sessionId: String): FeedItem {
        val request = FeedItemRequest(
            feedItem.user.id,
            feedItem.createdAt,
            sessionId
        )
        // The fetch's third parameter is left at its default value.
        return fetcher.fetch(request, {
            feedItemMapper.mapFeedItemResult(it)
        })
    }
}
