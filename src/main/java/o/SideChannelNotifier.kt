/*
 * Decides which notifier in a chain of parents, read through sideChannelKey, reports a queue. A
 * started notifier reports its own queue unless a started descendant has flagged it. Clearing
 * hands the report back up the chain to the nearest started ancestor, or reports null when no
 * parent is left.
 */
package o

class SideChannelNotifier(
    private var queue : SideChannelQueue,
    private var notifyOnChange: Boolean,
    private var onChanged: (SideChannelQueue?) -> Unit
) : SideChannelQueue, LocalProvider<SideChannelNotifier>, ContextElement {

    private var started = false
    private var attached = false

    private var parent: SideChannelNotifier? by mutableValueOf<SideChannelNotifier?>(null)

    override val children: LocalKey<SideChannelNotifier> = sideChannelKey

    private val self = this

    override val getValue: SideChannelNotifier
        get() = current()

    fun current(): SideChannelNotifier = self

    /**
     * If a parent existed and is now gone, this hands the report back through the old parent, then
     * stops all further reporting.
     */
    override fun attach(scope: LocalReadScope) {
        val tmp = parent
        parent = scope.read(sideChannelKey)
        if (tmp != null && parent == null) {
            clearNotification(tmp)
            onChanged = NoOpQueueListener
        }
    }

    /**
     * True unless some ancestor has notifyOnChange set; the walk stops at the first such ancestor.
     */
    fun isDetached(): Boolean = parent?.isAttachedToParent()?.not() ?: true

    private fun isAttachedToParent(): Boolean {
        return if (notifyOnChange) true else parent?.isAttachedToParent() ?: false
    }

    fun markAttached() {
        started = true
        if (!attached) {
            parent?.markDetaching()
            onChanged(queue)
        }
    }

    fun clear() = clearNotification(parent)

    /**
     * Flags this notifier and every ancestor so that none of them reports.
     */
    private fun markDetaching() {
        attached = true
        parent?.markDetaching()
    }

    private fun clearNotification(parent: SideChannelNotifier?) {
        if (started) {
            if (parent == null) {
                onChanged(null)
            } else {
                parent.notifyDetached()
            }
        }

        started = false
    }

    /**
     * Example: child B marked, then cleared, makes its parent A drop its flag and, if A has
     * started, report A's queue again.
     */
    private fun notifyDetached() {
        attached = false
        if (started) {
            onChanged(queue)
        } else if (parent == null) {
            onChanged(null)
        } else {
            parent?.notifyDetached()
        }
    }

    fun update(
        queue: SideChannelQueue,
        notifyOnChange: Boolean,
        onChanged: (SideChannelQueue?) -> Unit
    ) {
        // A changed queue is reported at once, to the new listener, only while this notifier is
        // the active reporter.
        if (this.queue != queue && started && !attached) {
            onChanged(queue)
        }
        this.queue = queue
        this.notifyOnChange = notifyOnChange
        this.onChanged = onChanged
    }
}
