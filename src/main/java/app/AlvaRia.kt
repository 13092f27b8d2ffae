/*
 * Declares a node element contract with reset, blocking and active queries, a three-argument
 * dispatch and two side-channel hooks, plus helpers that are static when called from Java. Helpers
 * casts nodes to Nodes.Element to reach their TraceContext, checks for a parent through Lookup,
 * and resolves outcomes through the node unwrapped with mask 8. Defaults supplies fixed false
 * answers for both queries.
 */
package app

import androidx.compose.ui.node.Nodes
import android.view.accessibility.AccessibilityNodeInfo

interface AlvaRia : Nodes.Element {
    fun reset()

    fun isBlocking(): Boolean

    fun isActive(): Boolean

    fun dispatch(
        types: SuperDispatchKeyEvent,
        dispatcher: DispatchPhase,
        id: Long
    )

    fun sideChannelStub()

    fun sideChannelDefault()

    interface Marker

    object Helpers {
        @JvmStatic
        fun complete(node: TouchEvent) {
            // The cast assumes the TouchEvent is also a Nodes.Element, and throws
            // ClassCastException if it is not.
            TraceContext.get(node as Nodes.Element).onCompleted()
        }

        @JvmStatic
        fun hasParent(node: StopNestedScroll): Boolean {
            val parent = Lookup.find(node, NodeKinds.default())
            return parent != null
        }

        /**
         * Returns the default outcome while the node's state is empty,
         * otherwise resolves it through the node selected by mask 8.
         */
        @JvmStatic
        fun resolve(node: TitleMargin.Node, forward: Boolean): Outcome {
            // Any non-empty state short-circuits to the default outcome, so only an empty state
            // reaches the mask-8 lookup.
            if (!node.state().isEmptyState()) return Outcome.Builder.make()
            return if (!forward) {
                ColorStateCache.unwrap(
                    TraceContext.unwrap(
                        node as Nodes.Element,
                        Masks.Factory.of(8)
                    ) as StartActivity
                )
            } else {
                TraceContext.unwrap(
                    node as Nodes.Element,
                    Masks.Factory.of(8)
                ).newCall()
            }
        }

        object AccessibilityExtras {
            fun applyExtraData(
                nodeInfo: AccessibilityNodeInfo,
                extraData: List<String>
            ) {
                nodeInfo.setAvailableExtraData(extraData)
            }
        }
    }

    object Defaults {
        @JvmStatic
        fun isBlocking(
            event: TouchEvent
        ): Boolean {
            // Reports non-blocking whatever the event holds.
            return false
        }

        @JvmStatic
        fun isActive(
            event: TouchEvent
        ): Boolean {
            return false
        }
    }
}
