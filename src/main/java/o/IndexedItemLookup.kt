package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Returns a lookup function that transforms a list item at the given index using the provided
 * [transform].
 */
class IndexedItemLookup(
  private val transform: Function1<ListItem, Any?>,
  private val items: kotlin.collections.List<ListItem>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = lookup(index)

  fun lookup(index:Int): Any? {
    // An out-of-range index throws. The transform's result, null included, is returned as is.
    return transform.invoke(items[index])
  }
}
