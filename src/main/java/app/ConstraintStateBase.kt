/*
 * Queues constraint-setup callbacks and keeps a running hash of what was registered. addChain
 * takes an id from a counter, queues a listener that builds a horizontal chain on the tracker
 * later passed to dispatch, and mixes a tag, the elements and the options into stateHash. dispatch
 * runs every queued listener in the order it was added. reset clears the listeners and restores
 * the counter and the hash, so ids start again at 1000.
 */
package app

import androidx.compose.ui.layout.LayoutElement

/**
 * Base class for all constraint states
 */
abstract class ConstraintStateBase {
    /**
     * Contains the hash
     */
    var stateHash: Int = 0
        private set

    private val listeners: MutableList<(VisibilityTracker) -> Unit> = mutableListOf()

    open fun reset() {
        listeners.clear()
        counter = initialId
        stateHash = 0
    }

    data class VerticalAnchor(val id: Any, val index: Int)

    data class HorizontalAnchor(val id: Any, val index: Int)

    data class BaselineAnchor(val id: Any)

    fun dispatch(container: VisibilityTracker) {
        listeners.forEach {
            it(container)
        }
    }

    /*
     * Helpers
     */
    private fun mixHash(value: Int) {
        // Starting from 0, mixing 16 gives 16, and then an element hash of 5 gives 16 * 1009 + 5 =
        // 16149.
        stateHash = (stateHash * HASH_MULTIPLIER + value) % HASH_MOD
    }

    /*
     * ConstraintReference creation
     */
    private val initialId = 1000
    private var counter: Int = initialId

    /**
     * Post-increment hands out the current value, so the first id after a reset is 1000 and the
     * next is 1001.
     */
    private fun nextId(): Int = counter++

    /**
     * Creates a horizontal chain
     */
    fun addChain(
        elements: Array<LayoutElement>,
        creator: ChainOptions,
    ): SentinelStates {
        val id = nextId()
        // The listener captures id and elements. It runs only when dispatch is called, not at
        // registration.
        listeners.add { tracker ->
            val v =
                (
                    tracker.getChain(
                        id,
                        ChainStyle.Type.HORIZONTAL_CHAIN,
                    ) as HorizontalChainLayout
                )
            v.setReferences(*elements.map { it.id }.toTypedArray())
            v.setStyle(creator.style)
            v.apply()
            // The bias is set only on the first element's constraint, so an empty array with a
            // non-null bias fails at elements[0].
            creator.bias?.let { bias ->
                tracker.getConstraint(elements[0].id).setBias(bias)
            }
        }
        // fixed tag mixed in ahead of the chain's elements
        mixHash(16)
        elements.forEach {
            mixHash(it.hashCode())
        }
        mixHash(creator.hashCode())

        // The returned id is the same one the listener passes to getChain.
        return SentinelStates(id = id)
    }

    companion object {
        private const val HASH_MULTIPLIER = 1009
        private const val HASH_MOD = 1000000007
    }
}
