/*
 * Bridges a BeanPropertyFilter flow into a Boolean collector, checking each filter against the
 * stored tag.
 */
package o

import o.BeanPropertyFilter

import kotlinx.coroutines.flow.FlowCollector

// Emits whether each incoming filter matches.
class BooleanFlowCollector<T : Any>(private val collector: FlowCollector<Boolean>, private val tag: AlvaRia) : FlowCollector<BeanPropertyFilter> {
   override suspend fun emit(value: BeanPropertyFilter){
      // The call is awaited inline, so results keep their arrival order.
      collector.emit(AlvaRia.matchesFilter(tag, value))
   }
}
