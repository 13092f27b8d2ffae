package o

import javax.inject.Provider as ValueProvider
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows the subscription plans in a horizontal list and forwards plan clicks to the view model.
 */
class PlanListSection @Injected constructor(
    factory: ValueProvider<SelectSubscriptionFragmentViewModel>,
) : SectionBase() {
    /**
     * Resolved once at construction, so plan clicks and the plans flow all use this same view
     * model instance.
     */
    private val viewModel: SelectSubscriptionFragmentViewModel = factory.get()

    private val recycler: RecyclerView by rootHolder.bindView(R.id.select_subscription_recycler, RecyclerView::class)

    private val controller = PlanListController(section = this)

    override fun onBind(holder: SectionHolder, payload: SectionPayload) {
        super.onBind(holder, payload)

        // Configure the RecyclerView.
        recycler.apply {
            // Horizontal and not reversed, so the first plan sits at the start edge.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, /* reverseLayout */ false)
            adapter = controller.adapter
        }

        // Feed every plans state into the controller while the payload's scope is alive.
        viewModel.plansStateFlow.onEach(controller::setData).launchIn(payload.scopeFor())
    }

    /**
     * Adds the model for [plan]; clicking it selects the plan in the view model.
     */
    internal fun bindItem(
        models: ModelSink,
        plan: Plan,
    ) {
        // The listener captures this plan, so a click selects the plan it was built for, even if
        // newer states arrive.
        val lambda = View.OnClickListener { viewModel.selectPlan(plan) }
        PlanItemBinder(plan, lambda).bind(models)
    }
}
