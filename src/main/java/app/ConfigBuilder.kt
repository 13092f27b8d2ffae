package app

class ConfigBuilder(private val parentConfig: ParentConfig) : AppConfigProvider() {
    lateinit var mode: ConfigMode
    var sizeSpec = SizeSpec.create()
    private val pendingKeys = mutableListOf<Any>()
    private var isDirty = true
    private val visibleNodes = mutableSetOf<ConfigNode>()

    override fun lookupIndex(key: Any?): Int {
        return if (key is ErrorWrapper) {
            parentConfig.resolveIndex(key.value())
        } else {
            super.lookupIndex(key)
        }
    }

    override fun reset() {
        // Each entry's node is reset before entries is cleared, since afterwards it can no longer
        // be reached.
        for ((_, value) in entries) {
            value?.let {
                it.node()?.let { node ->
                    node.reset()
                }
            }
        }

        entries.clear()
        // The root entry is put back so the map is never left without it.
        entries.apply {
            put(rootKey, rootEntry)
        }

        pendingKeys.clear()
        // Marks the node cache stale so the next containsNode call rebuilds it.
        isDirty = true

        super.reset()
    }

    /**
     * Returns whether [node] belongs to one of the entries of the pending keys.
     * The set of those nodes is rebuilt only while it is marked dirty.
     */
    fun containsNode(node: ConfigNode): Boolean {
        if (isDirty) {
            visibleNodes.clear()
            pendingKeys.forEach { key ->
                entries[key]?.node()?.let { entryNode ->
                    visibleNodes.add(entryNode)
                }
            }
            isDirty = false
        }
        return visibleNodes.contains(node)
    }
}
