/*
 * Callback that records the holder's click data at its index with the view model, and does nothing
 * else.
 */
package com.calmevan.featured.digital

import o.SingletonHolder

internal class HomeFragmentDelegateDismissAction(
  private val delegate: HomeFragmentDelegate,
  private val holder: SingletonHolder,
  private val `index`: Int
) : Function0<Unit> {
  override operator fun invoke(): Unit {
    delegate.viewModel().recordClick(holder.clickData(), `index`)
  }
}
