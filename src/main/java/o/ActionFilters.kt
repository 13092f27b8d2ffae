/*
 * Keeps a buffer of items tagged with integer keys, a count table for keyed items, a restart
 * callback and a packed flag word, and forwards filtering, release and item notifications to an
 * optional FilterListener. Items enter through add, dispatchItems replays them to the listener,
 * and the closure built by removerFor prunes them. Bit 32 blocks add while dispatchItems walks the
 * buffer. Bit 16 is set by lockKey and cleared by setKey, and while it is set removerFor returns
 * null.
 */
package o

class ActionFilters internal constructor(
    private var listener: FilterListener?
) : ActionHandler, ActionCallback {

    private var key = 0
    private var counts: ValueCounts<KeyedItem<*>, Any>? = null
    private var buffer: ItemBuffer? = null
    /**
     * Packed booleans: bits 1, 2, 4 and 8 are public switches, while 16 and 32 are driven
     * internally. Each setter touches only its own bit, so turning isFlag2 on when flags is 5
     * gives 7.
     */
    private var flags = 0
    private var action: ((Host, Int) -> Unit)? = null
    var token: Token? = null

    val isTokenActive: Boolean
        get() {
            val t: Token? = token
            // Needs both a listener and an active token; if either is null the result is false.
            return listener != null && t != null && t.isActive
        }
    val hasAction: Boolean
        get() = action != null
    var isFlag1: Boolean
        get() = (flags and 1) != 0
        set(on) {
            flags = if (on) flags or 1 else flags and 1.inv()
        }
    var isFlag2: Boolean
        get() = (flags and 2) != 0
        set(on) {
            flags = if (on) flags or 2 else flags and 2.inv()
        }
    var isFlag4: Boolean
        get() = (flags and 4) != 0
        set(on) {
            flags = if (on) flags or 4 else flags and 4.inv()
        }
    var isFlag8: Boolean
        get() = (flags and 8) != 0
        set(on) {
            flags = if (on) flags or 8 else flags and 8.inv()
        }
    var isFlag16: Boolean
        get() = (flags and 0x10) != 0
        private set(on) {
            flags = if (on) flags or 0x10 else flags and 0x10.inv()
        }
    private var isFlag32: Boolean
        get() = (flags and 0x20) != 0
        set(on) {
            flags = if (on) flags or 0x20 else flags and 0x20.inv()
        }

    fun invokeAction(host: Host) {
        // Callers must call setCallback first; the callback always receives 1 as its second
        // argument.
        val a = action ?: throw IllegalStateException("Invalid restart scope")
        a.invoke(host, 1)
    }

    fun match(item: Any?): FilterResult {
        return listener?.filter(this, item) ?: FilterResult.IGNORED
    }

    fun release() {
        // The listener is told about the release before it and the stored buffer and counts are
        // dropped.
        listener?.release(this)
        listener = null
        buffer = null
        counts = null
    }

    fun attachListener(listener: FilterListener) {
        this.listener = listener
    }

    override fun flush() {
        // Passes a null item to the listener and discards the result.
        listener?.filter(this, null)
    }

    override fun setCallback(callback: (Host, Int) -> Unit) {
        action = callback
    }

    fun setKey(newKey: Int) {
        key = newKey
        // Setting a new key unlocks removerFor again.
        isFlag16 = false
    }

    fun lockKey() {
        isFlag16 = true
    }

    fun add(item: Any): Boolean {
        // Rejected while dispatchItems iterates, so the buffer arrays do not change under the
        // loop.
        if (isFlag32) return false
        val b = buffer ?: ItemBuffer().also { buffer = it }
        // Returns true when the buffer reports the current key for this item. Otherwise a
        // KeyedItem has its key id recorded in counts. Both containers are created lazily on first
        // use.
        if (b.insert(item, key) == key) return true
        if (item is KeyedItem<*>) {
            val c = counts ?: ValueCounts<KeyedItem<*>, Any>().also { counts = it }
            c[item] = item.key().id()
        }
        return false
    }

    fun hasCounts(): Boolean {
        return counts != null
    }

    fun canRemove(items: ItemSet<Any>?): Boolean {
        if (items == null) return true
        // Without recorded counts, nothing blocks removal.
        val c = counts ?: return true
        // нельзя удалять, только если каждый элемент — KeyedItem, прошедший проверку своего матчера
        if (items.isNotEmpty() && items.all { item ->
                item is KeyedItem<*> &&
                    (item.matcher() ?: DefaultMatchers.create()).matches(item.key().id(), c.countOf(item))
            }
        ) {
            return false
        }
        return true
    }

    fun dispatchItems() {
        val l = listener ?: return
        val b = buffer ?: return
        // пока идёт обход, add() не меняет буфер
        isFlag32 = true
        try {
            val items = b.items()
            // Size is read once before the loop, and entries past it are not visited.
            val size: Int = b.size()
            for (i in 0 until size) {
                val item = items[i]
                checkNotNull(item)
                l.notifyItem(item)
            }
        } finally {
            isFlag32 = false
        }
    }

    fun removerFor(value: Int): ((Shortcut) -> Unit)? {
        val b: ItemBuffer? = buffer
        if (b == null || isFlag16) return null
        var deleted = false
        val items = b.items()
        val keys = b.keys()
        val size: Int = b.size()
        // Looks for any entry whose key differs from value. If every entry equals value, there is
        // nothing to prune and null is returned.
        for (i in 0 until size) {
            checkNotNull(items[i])
            val key = keys[i]
            if (key != value) {
                deleted = true
                break
            }
        }
        return if (!deleted) null else {
            return r@{
                // Here key is the field, not the loop variable, so the closure does nothing after
                // setKey changes it or once the buffer is replaced or dropped. Shortcuts that are
                // not Updatable are also ignored.
                if (key != value || b != buffer) return@r
                if (it !is Updatable) return@r
                val items = b.items()
                val keys = b.keys()
                val size = b.size()
                var j = 0
                for (i in 0 until size) {
                    items[i].apply {
                        checkNotNull(this)
                        val k = keys[i]
                        // Entries with a different key are handed to the shortcut and have their
                        // counts removed. Matching entries are compacted forward in order, so keys
                        // [v, x, v] become [v, v] with size 2.
                        if (k != value) {
                            it.update(this, this@ActionFilters)
                            val sh = this as? KeyedItem<*>
                            if (sh != null) {
                                it.remove(sh)
                                counts?.let {
                                    it.remove(sh)
                                    if (it.total() == 0) {
                                        counts = null
                                    }
                                }
                            }
                        } else {
                            items[j] = this
                            keys[j++] = k
                        }
                    }
                }
                // Nulls the tail so removed items are no longer held by the arrays.
                while (j < size) {
                    items[j++] = null
                }
                b.setSize(j)
                if (b.size() == 0) {
                    buffer = null
                }
            }
        }
    }

    companion object {
        fun broadcast(
            store: Store,
            tokens: List<Token>,
            listener: FilterListener
        ) {
            // Tokens whose looked-up slot is not an ActionFilters are skipped.
            if (tokens.isNotEmpty()) {
                (0 until tokens.size).forEach { i ->
                    (store.lookup(tokens[i], 0) as? ActionFilters)
                        ?.attachListener(listener)
                }
            }
        }

        fun anyMatch(
            matcher: TokenMatcher,
            tokens: List<Token>
        ): Boolean = tokens.isNotEmpty() && tokens.any { token ->
            when {
                // Only active tokens are looked up, and at least one must resolve to an
                // ActionFilters.
                matcher.isActive(token) -> matcher.lookup(
                    matcher.fetch(token),
                    0
                ) is ActionFilters
                else -> false
            }
        }
    }
}
