/*
 * Defines a closed set of state markers: two singletons and a kind-carrying tag, with one shared
 * generic tag.
 */
package o

sealed class StateTag {
    object Plain : StateTag()

    object Empty : StateTag()

    data class Tagged(
        val kind: StateKind
    ) : StateTag() {
        override fun toString(): String = "valueOf(INotificationSideChannel=" + kind + ")"
    }

    companion object {
        // Shared instance tagged with the generic kind
        private val generic = Tagged(StateKinds.Generic)

        /**
         * Each read returns the same cached instance rather than building a new one.
         */
        val defaultState: Tagged get() = generic
    }
}
