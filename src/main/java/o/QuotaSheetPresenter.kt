/*
 * Base presenter that subscribes, once the view exists, to the view model's tiering flow and
 * passes each loaded value to the subclass's updateUI. The view model is taken from the provider
 * at construction, and the flow is collected in a scope tied to the lifecycle host. Subclasses
 * supply count, refresh and updateUI.
 */
package o

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class QuotaSheetPresenter(viewModel: InstanceProvider<UsingClassQuotaSheetFragmentViewModel>) : BasePresenter() {
    /**
     * Resolved during construction, so the provider's get is called once per presenter, before any
     * view exists.
     */
    private val viewModel: UsingClassQuotaSheetFragmentViewModel = viewModel.get()

    companion object {
        // Parity counters; the branches taken on even parity throw.
        private var tickC: Int = 0
        private var tickD: Int = 1

    }

    protected override fun onViewCreated(viewState: ViewState, lifecycleOwner: LifecycleHost) {
        super.onViewCreated(viewState, lifecycleOwner)
        // Each emitted value goes to applyQuery, which forwards it to updateUI. Collection is
        // bound to the lifecycle host's scope, so it ends with that host.
        viewModel.quotaFlow().onEach { userTiering: LoadedValue<UserTieringInfo, Throwable> ->
            applyQuery(
                this,
                userTiering
            )
        }.launchIn(ScopeProvider.scopeFor(lifecycleOwner))
        // tickC is never reassigned, so tickD is 0 + 11 = 11. That is odd, so the block below is
        // skipped.
        tickD = ((tickC + 11) % 128)
        if (tickD % 2 == 0) {
            val array: Array<Any>? = null
            array!!.size
        }
    }

    abstract fun count(): Int

    abstract fun refresh()

    abstract fun updateUI(loadedUserTiering: LoadedValue<UserTieringInfo, Throwable>)

    suspend private fun applyQuery(quotaSheetPresenter: QuotaSheetPresenter, loadedUserTiering: LoadedValue<UserTieringInfo, Throwable>) {
        // With tickC fixed at 0, this gives 67, which is odd, so updateUI runs once and the method
        // returns here.
        tickD = ((tickC + 67) % 128)
        if (tickD % 2 != 0) {
            quotaSheetPresenter.updateUI(loadedUserTiering)
            return
        }
        quotaSheetPresenter.updateUI(loadedUserTiering)
        val array: Array<Any>? = null
        array!!.size
    }
}
