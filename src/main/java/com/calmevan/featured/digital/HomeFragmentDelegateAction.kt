/*
 * Callback for a home item that records the item's click data with its index, then opens the
 * item's content.
 */
package com.calmevan.featured.digital

import o.HomeItem

internal class HomeFragmentDelegateAction(
  private val delegate: HomeFragmentDelegate,
  private val item: HomeItem,
  private val `index`: Int
) : Function0<Unit> {
  override operator fun invoke(): Unit {
    delegate.viewModel().recordClick(item.clickData(), `index`)
    delegate.viewModel().open(item.content())
  }
}
