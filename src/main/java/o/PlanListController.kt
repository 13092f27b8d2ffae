package o

import com.airbnb.epoxy.TypedEpoxyController

/**
 * Builds the plan list models from the current plans state.
 * @param section the section that binds each plan.
 */
class PlanListController(
    private val section: PlanListSection,
) : TypedEpoxyController<PlansState<List<Plan>, Throwable>>() {
    /**
     * Each new state rebuilds the whole list: Loading shows the loading model, and Success adds
     * one model per plan.
     */
    override fun buildModels(data: PlansState<List<Plan>, Throwable>) {
        when (data) {
            is PlansState.Loading -> showLoading(this)
            // A failure builds no models.
            is PlansState.Failure -> Unit
            is PlansState.Success ->
                for (plan in data.plans) {
                    // Plans are added in list order; an empty list builds no models.
                    section.bindItem(this, plan)
                }
        }
    }
}
