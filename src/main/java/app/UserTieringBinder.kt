/*
 * Base binder that reads its view model from the provider once, at construction. On bind, after
 * the superclass bind, it collects the view model's tiering info flow in the host's lifecycle
 * scope and passes each value to updateUI. Subclasses supply update, resourceId and updateUI.
 */
package app

import o.LoadedValue
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Provider as ValueProvider

abstract class UserTieringBinder(
    provider: ValueProvider<UsingClassQuotaSheetFragmentViewModel>
) : LifecycleBinder() {

    private val viewModel: UsingClassQuotaSheetFragmentViewModel = provider.get()

    override fun bind(view: BoundView, host: LifecycleHost) {
        super.bind(view, host)
        // Refresh the UI whenever the tiering info changes
        viewModel.tieringInfo().onEach(::updateUI).launchIn(lifecycleScopeOf(host))
    }

    abstract fun update()

    abstract fun resourceId(): Int

    abstract fun updateUI(
        objectAnimator: LoadedValue<UserTieringInfo, out Throwable>
    )
}
