/*
 * Declares a registry whose entries are keyed by Long. Its operations register keys, detach
 * callbacks, update or dispatch to a RegistryTarget, read the current key and clear all entries.
 */
package app

public interface ResultRegistryApi {
    public fun register(key: Long)

    public fun remove(callback: ComponentActivityCallback)

    /**
     * Can return null.
     */
    public fun unregister(callback: ComponentActivityCallback): ComponentActivityCallback?

    public fun entries(): Map<Long, RegistryEntry?>

    public fun update(
        contract: RegistryTarget,
        id: Long,
        resultCode: Long,
        data: Boolean,
        activityResultRegistryHolder: ActivityResultRegistryHolder
    ): Boolean
    public fun dispatch(contract: RegistryTarget, input: Long, options: ActivityResultRegistryHolder?)

    public fun currentKey(): Long

    public fun clear()

    public companion object
}
