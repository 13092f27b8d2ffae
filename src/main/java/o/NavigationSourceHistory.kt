/*
 * Keeps a private mutable list of navigation sources that clear() empties.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class NavigationSourceHistory @InjectConstructor constructor() {
  private val sources = mutableListOf<NavigationSource>()

  fun clear() {
    sources.clear()
  }
}
