package o

import kotlinx.coroutines.flow.Flow

/** Owns a feed flow whose values emitFeed forwards to a collector. */
interface FeedOwner {
    fun toFlow(): Flow<Any?>
}
