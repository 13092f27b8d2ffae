package onboarding

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView
import common.ViewContainer
import common.ViewModelSupplier
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews
import o.R
import o.ViewDelegate
import shared.SubscriptionViewData

/**
 * Binds the select-subscription screen to SelectSubscriptionFragmentViewModel: one
 * SubscriptionView row a plan, whose click selects that plan.
 */
class SelectSubscriptionFragmentDelegate @Inject constructor(
    viewModelProvider: ViewModelSupplier<SelectSubscriptionFragmentViewModel>
) : ViewDelegate() {

    private val viewModel: SelectSubscriptionFragmentViewModel = viewModelProvider.get()

    private val recycler: RecyclerView by delegatedViewFinder.bindView(R.id.select_subscription_recycler, RecyclerView::class)

    private val controller = PlansAdapter()

    fun bindView(view: android.view.View, owner: LifecycleOwner) = bind(ViewContainer(view), owner)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = controller
        viewModel.subscriptionViewData.onEach { controller.setPlans(it) }.launchIn(owner.lifecycleScope)
        viewModel.observeSubscriptions()
    }

    inner class PlansAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var plans: List<SubscriptionViewData> = emptyList()

        fun setPlans(plans: List<SubscriptionViewData>) {
            this.plans = plans
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(SubscriptionView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val plan = plans[position]
            val view = holder.itemView as SubscriptionView
            view.setSubscription(plan)
            view.setOnClickListener { viewModel.selectPlan(plan) }
        }
    }
}
