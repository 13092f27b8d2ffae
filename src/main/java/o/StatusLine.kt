package o

class StatusLine(
    var callback: (BuilderInference) -> Unit
) : NodeHost.Node(), JsonSchema {

    // Passes the value to the own callback, then on to the listener provided further up.
    private val listener: (BuilderInference) -> Unit = { info ->
        if (hasFeature()) {
            callback(info)
            parent?.invoke(info)
        }
    }

    /**
     * Built once, but the lambda reads callback on every call, so reassigning callback needs no
     * new map.
     */
    private val head: LocalValueMap = localValueMapOf(PositionListenerKey to listener)

    /**
     * Re-evaluated on each access, not cached; null whenever hasFeature() is false.
     */
    private val parent: ((BuilderInference) -> Unit)?
        get() = if (hasFeature()) lookup(PositionListenerKey) else null

    override fun updateHead(): LocalValueMap {
        return head
    }
}
