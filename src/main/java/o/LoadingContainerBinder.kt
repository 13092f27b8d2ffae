/*
 * Shows or hides the onboarding loading container from a boolean state flow held by an injected
 * holder. Binding registers the binder as a lifecycle observer and collects the flow in the
 * owner's lifecycle scope, and unbinding removes the observer.
 */
package o

import android.widget.FrameLayout
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadingContainerBinder @Injectable constructor(
    stateHolderProvider: InstanceProvider<LoadingStateHolder>
) : BaseViewBinder(), DefaultHostLifecycleObserver {

    @JvmField
    val stateHolder: LoadingStateHolder = stateHolderProvider.get()

    private val loadingContainer: FrameLayout by views().bindView(
        R.id.membership_onboarding_loading_container,
        FrameLayout::class
    )

    override fun onBind(target: BindTarget, owner: LifecycleHost) {
        super.onBind(target, owner)
        owner.lifecycle.addObserver(this)
        val holder = stateHolder
        // The loading-state flow is obtained through the holder's dispatch entry point
        (LoadingStateHolder.dispatch(
            arrayOf<Any?>(holder),
            -2030146541,
            2030146546,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, holder) as Int
        ) as StateFlow<Boolean>)
            .onEach(::onLoadingStateChange)
            .launchIn(LifecycleScopes.scopeOf(owner))
    }

    override fun onUnbind(owner: LifecycleHost) {
        super.onUnbind(owner)
        owner.lifecycle.removeObserver(this)
    }

    private fun onLoadingStateChange(isLoading: Boolean) {
        ViewExtensions.setVisible(loadingContainer, isLoading)
    }
}
