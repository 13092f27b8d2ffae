/*
 * Sealed navigation model whose one variant, Entry, carries an id, label, source and enabled flag.
 */
package app

import com.calmevan.navigation.common.NavigationSource

internal sealed class NavigationItem {
  abstract val id: Int
  abstract val label: String
  abstract val source: NavigationSource
  data class Entry(
    override val label: String,
    override val id: Int,
    override val source: NavigationSource,
    val enabled: Boolean
  ) : NavigationItem()
}
