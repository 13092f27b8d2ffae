/*
 * Keeps a focus state for one node and reacts to it by reading properties from other nodes and
 * clearing other nodes' focus. read() snapshots the state, runs write(), and sends this node to
 * setTrackTintList when the state it reads back differs. write() reads the properties gathered by
 * writeTypedObject under observation and, if they report false, makes the same call that
 * `_access$000` makes for Active and Captured states. writeTypedObject and
 * AudioAttributesCompatParcelizer walk the node chain in the same way, filtered by different kind
 * bits. FocusTargetModifierElement is a singleton that creates nodes and leaves existing ones as
 * they are.
 */
package androidx.compose.ui.focus

import o.`ContentInfoCompat$BuilderCompatImpl`
import o.`ContentInfoCompat$Source`
import o.Toolbar
import o.`Toolbar$LayoutParams`
import o.ViewStubCompat
import o.getBridge
import o.getCurrentDisplaySizeFromWorkarounds
import o.getDisplaySize
import o.getLinkUri
import o.isSpanStillValid
import o.isVisible
import o.loadFont
import o.onPerformDefaultAction
import o.performClickableSpanAction
import o.pushSideChannelQueue
import o.setIconifiedByDefault
import o.setNavigationIcon
import o.setSubtitleTextAppearance
import o.setSubtitleTextColor
import o.setTrackTintList
import o.useSideChannelForNotification

class FocusTargetModifierNode : setIconifiedByDefault.INotificationSideChannel(), getCurrentDisplaySizeFromWorkarounds, getBridge {
    /**
     * Starts Inactive and is written only by INotificationSideChannel and by the ActiveParent
     * branch of `_access$000`.
     */
    private var focusState: ViewStubCompat = ViewStubCompat.Inactive

    fun RemoteActionCompatParcelizer(): `Toolbar$LayoutParams` {
        // The cast throws ClassCastException if the stored state is not a Toolbar$LayoutParams,
        // while AudioAttributesImplApi21Parcelizer returns the same value uncast.
        return focusState as `Toolbar$LayoutParams`
    }

    fun AudioAttributesImplApi21Parcelizer(): ViewStubCompat {
        return focusState
    }

    fun INotificationSideChannel(state: ViewStubCompat) {
        focusState = state
    }

    fun readTypedObject(): pushSideChannelQueue {
        // Goes through this class's SuppressLint override, so the lookup is delegated to
        // performClickableSpanAction with this node.
        return SuppressLint(useSideChannelForNotification.value() as loadFont) as pushSideChannelQueue
    }

    override fun read() {
        // The state is read both before and after write(), so a write() that leaves the state
        // equal sends no notification.
        val previousState = RemoteActionCompatParcelizer()
        write()
        if (previousState != RemoteActionCompatParcelizer()) {
            setTrackTintList.INotificationSideChannel(this)
        }
    }

    override fun `_access$000`() {
        val state = RemoteActionCompatParcelizer()
        // States other than the four tested here fall through with no effect.
        if (state === ViewStubCompat.Active || state === ViewStubCompat.Captured) {
            onPerformDefaultAction.value(this as isVisible).cancelAll().value(true)
        } else if (state === ViewStubCompat.ActiveParent) {
            // Matching nodes are cleared while the state is still ActiveParent, and only then is
            // it reset to Inactive.
            AudioAttributesCompatParcelizer()
            focusState = ViewStubCompat.Inactive
        } else if (state === ViewStubCompat.Inactive) {
            AudioAttributesCompatParcelizer()
        }
    }

    /**
     * Walks up through the ancestor nodes and lets every matching node fill in the result,
     * stopping at the nearest ancestor of kind 1024.
     */
    fun writeTypedObject(): setNavigationIcon {
        // A new properties object is made on each call, and only matching nodes change it through
        // cancel.
        val properties = setSubtitleTextColor() as setNavigationIcon
        val visible = this as isVisible
        // Only nodes carrying the 2048 kind or the 1024 kind take part in the walk.
        val mask = getDisplaySize.value(2048) or getDisplaySize.value(1024)
        // check throws IllegalStateException when this call returns false, so the walk needs that
        // condition before it starts.
        check(visible.cancelAll().asInterface())
        var node: setIconifiedByDefault.INotificationSideChannel? = visible.cancelAll().getInterfaceDescriptor()
        var layoutNode: getLinkUri? = onPerformDefaultAction.TargetApi(visible)
        while (layoutNode != null) {
            // Layout nodes whose combined flags lack both kinds are skipped without scanning their
            // node chain.
            if ((layoutNode.unsubscribe().SuppressLint().INotificationSideChannel() and mask) != 0) {
                while (node != null) {
                    if ((node.`INotificationSideChannel$Default`() and mask) != 0) {
                        // A 1024 node ends the call before cancel, so it and every node after it
                        // never touch the properties.
                        if ((getDisplaySize.value(1024) and node.`INotificationSideChannel$Default`()) != 0) {
                            return properties
                        }
                        check(node is setSubtitleTextAppearance)
                        node.cancel(properties)
                    }
                    node = node.getInterfaceDescriptor()
                }
            }
            // After each layout node, the walk moves to the next one, and the inner scan restarts
            // at the head of that node's chain.
            layoutNode = layoutNode.`MediaBrowserCompat$Api21Impl`()
            node = layoutNode?.unsubscribe()?.cancelAll()
        }
        return properties
    }

    fun write() {
        val state = RemoteActionCompatParcelizer()
        if (state === ViewStubCompat.Active || state === ViewStubCompat.Captured) {
            lateinit var properties: setNavigationIcon
            // Reads the properties while observing them, so changes trigger a new read.
            `ContentInfoCompat$Source`.value(this) { properties = writeTypedObject() }
            // A false result makes the same call as `_access$000` does for the Active and Captured
            // states.
            if (!properties.value()) {
                onPerformDefaultAction.value(this as isVisible).cancelAll().value(true)
            }
        } else if (state !== ViewStubCompat.ActiveParent) {
            val inactiveState = ViewStubCompat.Inactive
        }
    }

    /**
     * Clears the focus of every matching descendant node, not going into nodes of kind 1024.
     */
    fun AudioAttributesCompatParcelizer() {
        val visible = this as isVisible
        // Uses the 4096 kind in place of the 2048 kind used by writeTypedObject.
        val mask = getDisplaySize.value(4096) or getDisplaySize.value(1024)
        check(visible.cancelAll().asInterface())
        var node: setIconifiedByDefault.INotificationSideChannel? = visible.cancelAll().getInterfaceDescriptor()
        var layoutNode: getLinkUri? = onPerformDefaultAction.TargetApi(visible)
        while (layoutNode != null) {
            if ((layoutNode.unsubscribe().SuppressLint().INotificationSideChannel() and mask) != 0) {
                while (node != null) {
                    // Unlike writeTypedObject, meeting a 1024 node skips only that node, and the
                    // walk goes on to the ones after it.
                    if ((node.`INotificationSideChannel$Default`() and mask) != 0
                        && (getDisplaySize.value(1024) and node.`INotificationSideChannel$Default`()) == 0
                    ) {
                        check(node is Toolbar)
                        onPerformDefaultAction.value(visible).cancelAll().INotificationSideChannel(node as Toolbar)
                    }
                    node = node.getInterfaceDescriptor()
                }
            }
            layoutNode = layoutNode.`MediaBrowserCompat$Api21Impl`()
            node = layoutNode?.unsubscribe()?.cancelAll()
        }
    }

    override fun IconCompatParcelizer(): isSpanStillValid {
        return performClickableSpanAction.TargetApi(this)
    }

    override fun SuppressLint(font: loadFont): Any? {
        return performClickableSpanAction.SuppressLint(this, font)
    }

    object FocusTargetModifierElement : `ContentInfoCompat$BuilderCompatImpl`<FocusTargetModifierNode>() {
        override fun INotificationSideChannel(): FocusTargetModifierNode {
            // Each call returns a new node.
            return value()
        }

        fun value(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        /**
         * Returns the given node unchanged, so an update keeps the existing node and its focus
         * state.
         */
        override fun SuppressLint(node: FocusTargetModifierNode): FocusTargetModifierNode {
            return node
        }

        /**
         * Equality is by identity, and hashCode returns one constant, which keeps the two
         * consistent for this single instance.
         */
        override fun equals(other: Any?): Boolean {
            return other === this
        }

        override fun hashCode(): Int {
            return 1739042953
        }
    }
}
