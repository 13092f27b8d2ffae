/*
 * Sets up the subscription-selection list: once views exist it gives the recycler a horizontal
 * layout and the controller's adapter, then pushes each emission of the view model's subscription
 * data to the controller, which calls back into bindItem to add one clickable model per plan.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner as ScopeOwner
import androidx.lifecycle.lifecycleScope
import common.ViewModelSupplier as InstanceProvider

class SelectSubscriptionDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<SelectSubscriptionFragmentViewModel>
) : ViewDelegate() {
    private val viewModel: SelectSubscriptionFragmentViewModel = viewModelProvider.get()

    private val recycler: RecyclerView by views().bind(
        OnboardingDigitalR.id.select_subscription_recycler,
        RecyclerView::class
    )

    /**
     * The controller holds this delegate so buildModels can call bindItem for each item.
     */
    private val controller = SelectSubscriptionController(this)

    override fun onViewCreated(container: BoundViews, scopeOwner: ScopeOwner) {
        super.onViewCreated(container, scopeOwner)

        recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = controller.adapter
        }

        // Collection runs in the owner's lifecycle scope and stops when it is cancelled; data
        // always arrives wrapped as Success.
        viewModel.subscriptionViewData.onEach { controller.setData(Resource.Success(it)) }.launchIn(scopeOwner.lifecycleScope)
    }

    fun bindView(view: View, owner: ScopeOwner) = bind(common.ViewContainer(view), owner)

    internal fun bindItem(controller: SelectSubscriptionController, item: SelectSubscriptionItem) {
        SelectSubscriptionItemModel(item, View.OnClickListener { viewModel.selectPlan(item) })
            .addTo(controller)
    }
}
