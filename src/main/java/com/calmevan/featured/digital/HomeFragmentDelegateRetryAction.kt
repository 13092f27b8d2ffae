/*
 * Retry callback: each invocation asks the delegate's view model to refresh.
 */
package com.calmevan.featured.digital

internal class HomeFragmentDelegateRetryAction(private val `delegate`: HomeFragmentDelegate) : Function0<Unit> {
  override operator fun invoke(): Unit {
    delegate.viewModel().refresh()
  }
}
