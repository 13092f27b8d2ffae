/*
 * Adapts the view model's `INotificationSideChannel$Stub$Proxy` method into a no-argument
 * callback, discarding its result.
 */
package com.calmevan.featured.digital

import o.HomeViewModel

internal class HomeFragmentDelegateStubProxyRef(private val receiver: HomeViewModel) : Function0<Unit> {
  override operator fun invoke(): Unit {
    receiver.`INotificationSideChannel$Stub$Proxy`()
  }
}
