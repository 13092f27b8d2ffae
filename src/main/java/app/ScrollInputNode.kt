/*
 * Turns pointer events that no other handler has consumed into scrolls. At construction it
 * delegates to a suspending handler that loops for as long as it runs. For each event it asks
 * binding for a delta sized to the node's bounds and launches a user-input scroll on the mappings'
 * target. bindText must set binding before events arrive, because the handler dereferences it with
 * !!.
 */
package app

import kotlinx.coroutines.launch

class ScrollInputNode(private val mappings: RideSegmentMetricsMappings) : BaseDelegatingNode(), ValueConsumerNode {

    var binding: ScrollDeltaProvider? = null
        private set

    init {
        delegateTo(InputNodes.suspending { source ->
            source.awaitEvents {
                while (true) {
                    val event = awaitNextEvent()
                    // Only events that no other handler has consumed are turned into a scroll
                    if (event.changes().none { it.isConsumed() }) {
                        val delta = binding!!.scrollDelta(this, event, boundsSize())
                        nodeScope().launch {
                            mappings.scrollTarget().scroll(ScrollPriority.UserInput) {
                                mappings.dispatchScroll(it, delta, ScrollSource.Companion.defaultSource())
                            }
                        }
                        // Marking every change consumed lets later handlers that check isConsumed,
                        // as this one does, skip the event.
                        for (change in event.changes()) {
                            change.consume()
                        }
                    }
                }
            }
        })
    }

    override fun bindText() {
        binding = ScrollDeltaProviders.current(this@ScrollInputNode)
    }
}
