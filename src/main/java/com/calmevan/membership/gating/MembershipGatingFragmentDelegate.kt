/*
 * Hooks the delegate into its owner's lifecycle: attach registers it as an observer and detach
 * removes it, so the callbacks below run between those calls.
 */
package com.calmevan.membership.gating

import o.BaseFragmentDelegate
import o.DelegateHost
import o.ThrottlingProducer
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Delegate for [MembershipGatingFragment] that observes the owner's lifecycle while attached.
 */
class MembershipGatingFragmentDelegate @Inject constructor(
  viewModelFactoryProvider: ThrottlingProducer<MembershipGatingFragmentViewModel>
) : BaseFragmentDelegate(), DefaultLifecycleObserver {

  /**
   * Fetched once from the provider at construction, before any attach.
   */
  private val viewModel: MembershipGatingFragmentViewModel = viewModelFactoryProvider.get()

  override fun attach(
    context: DelegateHost,
    owner: LifecycleOwner
  ) {
    super.attach(context, owner)
    // addObserver replays events up to the owner's current state, so callbacks may run during this
    // call.
    owner.lifecycle.addObserver(this)
  }

  override fun detach(owner: LifecycleOwner) {
    super.detach(owner)
    // Must receive the owner given to attach, or the observer stays registered on that owner.
    owner.lifecycle.removeObserver(this)
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

}
