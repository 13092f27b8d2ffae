/*
 * Represents a RemoteViews node with a modifier, a container view id and child widgets. toNode
 * builds a new node that carries the same settings, plus node copies of every child.
 */
package o

import android.view.View
import android.widget.RemoteViews

class AndroidRemoteViews : BaseNode() {
    override var modifier: Modifier = Modifier
    var containerViewId: Int = View.NO_ID
    lateinit var remoteViews: RemoteViews

    override fun toNode(): Node {
        return AndroidRemoteViews().also {
            it.modifier = modifier
            // Copies the RemoteViews only when it is set, because reading an uninitialized
            // lateinit property throws.
            if (::remoteViews.isInitialized) it.remoteViews = remoteViews
            it.containerViewId = containerViewId
            // Each child is turned into a node through its own toNode, so the whole subtree is
            // converted.
            it.children += children.map { widget -> widget.toNode() }
        }
    }

    override fun toString(): String =
        "AndroidRemoteViews(modifier=$modifier, containerViewId=$containerViewId, " +
            "remoteViews=${if (::remoteViews.isInitialized) remoteViews else null}, children=[\n${childrenToString()}\n])"
}
