package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards every value of the owner's flow to this collector.
suspend fun FlowCollector<Any?>.emitFeed(owner: FeedOwner) {
    // Returns only after the owner's flow completes; errors from that flow reach the caller.
    emitAll(owner.toFlow())
}
