/*
 * Base delegate that ties the initial deal screen to its view model through the lifecycle of the
 * owner it receives. notify registers this object as a lifecycle observer and collects the view
 * model's Boolean flow in a scope taken from the owner, passing each value to
 * updateMainButtonState, which subclasses supply; onDestroy unregisters it again.
 */
package com.calmevan.billing.ui.initialdeal.initialdeal

import android.content.res.Configuration
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import o.`$default$withDefaultImpl`
import o.MediaRouteDiscoveryRequest
import javax.inject.Inject
import o.`getCurrentDeviceSessionID$facebook_core_release`
import o.isExifOrientationAllowed
import o.matchViews
import o.nodeToPrettyString
import o.removeGroupMemberId
import o.setDeserializerModifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
abstract class InitialDealFragmentDelegate(
        boundViewModel: isExifOrientationAllowed<matchViews>,
        private val dispatchers: nodeToPrettyString
) : removeGroupMemberId, `$default$withDefaultImpl`() {
    @Inject
    lateinit var initialDealDebugHelper: `getCurrentDeviceSessionID$facebook_core_release`

    /**
     * get() runs once here, so the same instance serves the delegate for its whole life.
     */
    protected val boundViewModel: matchViews = boundViewModel.get()

    override fun notify(view: setDeserializerModifier, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
        // flowOn changes only the operators above it, so the source flow runs on the cancelAll()
        // dispatcher while updateMainButtonState runs on the INotificationSideChannel$Default()
        // one.
        boundViewModel.`INotificationSideChannel$Stub$Proxy`()
                .flowOn(dispatchers.cancelAll())
                .onEach(this::updateMainButtonState)
                .flowOn(dispatchers.`INotificationSideChannel$Default`())
                .launchIn(MediaRouteDiscoveryRequest.cancel(owner))
    }

    override fun onCreate(owner: LifecycleOwner) {
        DefaultLifecycleObserver.cancel(this, owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        DefaultLifecycleObserver.`INotificationSideChannel$Default`(this, owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        boundViewModel.onTransact()
    }

    override fun onPause(owner: LifecycleOwner) {
        DefaultLifecycleObserver.INotificationSideChannel(this, owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        DefaultLifecycleObserver.`INotificationSideChannel$Stub$Proxy`(this, owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Pairs with addObserver in notify, so the lifecycle stops holding this delegate.
        owner.lifecycle.removeObserver(this)
    }

    // Does nothing by default; subclasses may react to configuration changes.
    open fun onConfigurationChanged(newConfig: Configuration) {
    }

    protected abstract fun updateMainButtonState(isEnabled: Boolean)
}
