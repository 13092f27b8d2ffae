package com.calmevan.featured.digital

import o.HomeEvent

internal class HomeFragmentDelegateCancelHandler(private val `delegate`: HomeFragmentDelegate) : Function1<HomeEvent,
        Unit> {
  override operator fun invoke(it: HomeEvent): Unit {
    // Every other event type is ignored; position 1 becomes index 0 below.
    if (it is HomeEvent.ItemSelected) {
      // shift the one-based position to a zero-based one
      delegate.viewModel().select(false, it.target(), it.position() - 1, it.source())
    }
  }
}
