package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions

import kotlinx.coroutines.flow.FlowCollector

// Picks one Subscription out of each emitted Subscriptions and passes it downstream.
class SubscriptionSelectCollector<T : Any>(private val collector: FlowCollector<Subscription>, private val tag: AlvaRia) : FlowCollector<Subscriptions> {
   override suspend fun emit(value: Subscriptions){
      // The key is cast to String on every emission; any other type throws ClassCastException and
      // ends collection.
      collector.emit(AlvaRia.selectSubscription(tag, value, AlvaRia.lazySubscriptionKey(tag).value as String))
   }
}
