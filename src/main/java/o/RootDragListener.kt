/*
 * Acts as the platform drag listener for a root view and forwards each drag event, wrapped in
 * WrappedDragEvent, to one DragNode. Targets registered through DragTargetRegistry are told only
 * when a drag starts. The node is exposed through decoration, whose create hands back that same
 * node.
 */
package o

import android.view.DragEvent
import android.view.View

class RootDragListener(
    private val callback: (DragData, DragShadowSize, (ShadowCanvas) -> Unit) -> Boolean
) : View.OnDragListener,
    DragTargetRegistry {
    private val handler = DragNode { null }
    private val listeners = CompactSet<DragTarget>()

    val decoration: Decoration = object : DecorationElement<DragNode>() {
        override fun create(): DragNode = handler

        override fun update(node: DragNode) {}

        override fun hashCode(): Int = handler.hashCode()

        // Equality is identity, so this decoration equals only itself, even though its hash code
        // comes from the node.
        override fun equals(other: Any?): Boolean = other === this
    }

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = WrappedDragEvent(event)
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val accepted = handler.onStarted(dragEvent)
                // The node's answer is taken before the targets are notified, and the targets do
                // not change the returned value.
                for (target in listeners) {
                    target.onDragStarted(dragEvent)
                }
                return accepted
            }
            DragEvent.ACTION_DRAG_LOCATION -> handler.onMoved(dragEvent)
            DragEvent.ACTION_DROP -> return handler.onDrop(dragEvent)
            DragEvent.ACTION_DRAG_ENDED -> handler.onEnded(dragEvent)
            DragEvent.ACTION_DRAG_ENTERED -> handler.onEntered(dragEvent)
            DragEvent.ACTION_DRAG_EXITED -> handler.onExited(dragEvent)
        }
        // Location, ended, entered and exited events, and any other action, all return false.
        return false
    }

    override fun registerTarget(target: DragTarget) {
        listeners.add(target)
    }

    override fun isRegistered(target: DragTarget): Boolean {
        return listeners.contains(target)
    }
}
