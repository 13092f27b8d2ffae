/*
 * Adapter that passes the flag, string, navigation source and integer, in order, straight to the
 * delegate's cancelAll.
 */
package com.calmevan.featured.digital

import com.calmevan.navigation.common.NavigationSource

internal class HomeFragmentFlagCancelRef(private val receiver: HomeFragmentDelegate) : Function4<Boolean, String, NavigationSource, Int, Unit> {
  override operator fun invoke(p1: Boolean, p2: String, p3: NavigationSource, p4: Int): Unit {
    receiver.cancelAll(p1, p2, p3, p4)
  }
}
