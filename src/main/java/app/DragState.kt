/*
 * Models a drag as Idle, Stopped, or holding a DragSource. DragHolder instances compare and hash
 * by their source, so two holders of an equal source count as the same state.
 */
package app

sealed class DragState {
    object Idle : DragState()

    object Stopped : DragState()

    class DragHolder(private val dragSource: DragSource) : DragState() {
        fun dragSource(): DragSource {
            return dragSource
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DragHolder) {
                return false
            }
            return dragSource == other.dragSource
        }

        override fun hashCode(): Int {
            return dragSource.hashCode()
        }

        override fun toString(): String {
            return "setIconSize(accessgetALLcp=$dragSource)"
        }
    }
}
