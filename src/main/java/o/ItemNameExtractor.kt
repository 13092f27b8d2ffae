package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Extracts the label of a list item. */
internal object ItemNameExtractor : Lambda<String>(1), Function1<ListItem, String> {
  override fun invoke(item: ListItem): String = extract(item)

  /**
   * Used where a plain function from item to its label is needed.
   */
  fun extract(item: ListItem): String {
    return item.label()
  }
}
