/*
 * Turns QueryClient's callback-based queryItems and queryDetails into suspending calls. Each call
 * registers a one-shot listener that wraps the callback's arguments in a result object and
 * completes a CompletableDeferred. The caller stays suspended on await until that happens.
 */
@file:JvmName("BaseBitmapReferenceDataSubscriber")

package o

import kotlinx.coroutines.CompletableDeferred

suspend fun QueryClient.awaitSubscription(subscription: PriorityStarvingThrottlingProducerItem): ItemsResult {
  val deferred = CompletableDeferred<ItemsResult>()
  queryItems(subscription, object : ItemsListener {
    override fun onItemsResult(context: QueryStatus, events: List<QueryItem>) {
      val message = ItemsResult(context, events)
      deferred.complete(message)
    }
  })
  // If the listener is never called, this stays suspended until the calling coroutine is
  // cancelled.
  return deferred.await()
}

suspend fun QueryClient.awaitModule(module: SentInteraction): SimpleModule {
  val deferred = CompletableDeferred<SimpleModule>()
  queryDetails(module, object : DetailsListener {
    override fun onDetailsResult(context: QueryStatus, targets: List<QueryDetail>?) {
      val message = SimpleModule(context, targets)
      deferred.complete(message)
    }
  })
  return deferred.await()
}
