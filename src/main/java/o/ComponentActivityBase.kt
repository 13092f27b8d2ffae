/*
 * Base activity that holds an optional store and picks a factory, preferring the one found for the
 * current lifecycle key over a default built at construction.
 */
package o

abstract class ComponentActivityBase :
  ActivityTypes.ActivityBase(), StoreOwner, SavedStateOwner, FactoryOwner {
  private var store: Store? = null
  private val fallbackFactory: Factory = createDefaultFactory(this)

  private fun lifecycleFactory(): Factory? {
    var f: Any?
    val lifecycleKey: FactoryKey = currentLifecycleKey() as FactoryKey
    f = findFactory(lifecycleKey)

    return f as Factory?
  }

  protected fun currentStore(): Store? {
    var result: Store?
    result = if ((store != null && store!!.isActive())) this.store else null
    return result
  }

  protected fun currentFactory() : Factory {
    var result: Factory?
    result = lifecycleFactory()
    if (result == null) {
      result = fallbackFactory
    }
    return result
  }

  override fun setStore(store: Store) {
    this.store = store
  }
}
