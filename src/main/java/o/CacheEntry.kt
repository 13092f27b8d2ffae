/*
 * Holds a value with its saver, key and inputs and, once retained, registers a provider with a
 * Cache so the cache can pull a saved form of the value under the key. onRetained registers, and
 * onReleased and onDiscarded unregister the handle. update swaps in new arguments and registers
 * again only when a handle exists and the cache or key changed.
 */
package o

class CacheEntry<T>(
    private var saver: StateSaver<T, Any>,
    possible: Cache?,
    private var key: String,
    private var value: T?,
    private var inputs: Array<Any?>?
) : StorabilityChecker, RetentionObserver {

    private var handle: Cache.Handle? = null
    private var cache: Cache? = possible
    /**
     * The lambda reads the entry's fields at call time, so it saves whatever value and saver are
     * current, and it throws if value is null.
     */
    private val valueProvider: () -> Any? = {
        saver.save(this@CacheEntry, requireNotNull(value) { "Value should be initialized" })
    }

    fun update(
        saver: StateSaver<T, Any>,
        possible: Cache?,
        s: String,
        value: T?,
        inputs: Array<Any?>?
    ) {
        var changed = false
        // Cache identity is compared with !==, so an equal but distinct instance still counts as a
        // change.
        if (cache !== possible) {
            changed = true
            cache = possible
        }
        if (key != s) {
            changed = true
            key = s
        }
        this.saver = saver
        this.value = value
        this.inputs = inputs
        // Changes to saver, value or inputs alone need no new registration, because the provider
        // reads them when called.
        if (handle != null && changed) {
            handle!!.unregister()
            handle = null
            register()
        }
    }

    private fun register() {
        val possible = cache
        // The handle must be cleared before registering, as update does.
        require(handle == null) { "entry($handle) is not null" }
        if (possible != null) {
            // With a null cache nothing is checked or registered, and handle stays null.
            StorageChecks.requireStorable(possible, valueProvider())
            handle = possible.registerProvider(key, valueProvider)
        }
    }
    /**
     * With no cache, any value counts as storable.
     */
    override fun canStore(o1: Any?): Boolean =
        cache == null || cache!!.isStorable(o1)

    override fun onRetained() {
        register()
    }

    override fun onReleased() {
         handle?.unregister()
    }

    override fun onDiscarded() {
        handle?.unregister()
    }

    /**
     * Arrays are compared element by element, and two null arrays count as equal, so os null with
     * inputs null returns value.
     */
    fun valueIfInputsUnchanged(os: Array<Any?>?): T? =
        if (os.contentEquals(inputs)) value else null
}
