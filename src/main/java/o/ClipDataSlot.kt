/*
 * Stores one value for a single SlotKey; get and set throw IllegalStateException unless given that
 * same key instance, because matching uses identity, not equals.
 */
package o

class ClipDataSlot(
  private val key: SlotKey<*>,
) : SlotBase() {
  private val state = mutableValueHolderOf<Any?>(null)

  private var value: Any?
    get() = state.value
    set(value) {
      state.value = value
    }

  override fun contains(data: SlotKey<*>): Boolean = data === key

  override fun <T> get(data: SlotKey<T>): T? {
    check(data === key)
    @Suppress("UNCHECKED_CAST")
    return value as T?
  }

  fun <T> set(
    data: SlotKey<T>,
    value: T,
  ) {
    check(data === key)
    this.value = value
  }
}
