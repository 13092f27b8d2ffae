package app

import kotlinx.coroutines.flow.StateFlow

public class ItemStateHolder @InjectConstructor constructor(
  private val source: ItemStore,
  private val sink: ItemSink,
) : BaseStateHolder() {

  private val flow: StateFlow<List<StoredItem>> = source.itemsFlow()

  public val items: StateFlow<List<StoredItem>>
    get() {
          val test = flow
    return test
      }

  /**
   * Adds the item to the source, then passes it to the sink.
   */
  public fun resolve(item: StoredItem) {

        // The store is updated before the sink sees the item; if add throws, the sink is never
        // called.
        source.add(item)
      push(item)
    return
      }

  private fun push(item: StoredItem) {

        sink.accept(item)
    return
      }
}
