/*
 * Builds the Epoxy list for the goal-type screen: a header from two string resources, then one
 * clickable row for each item in the data.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

internal class GoalTypeController(val screen: GoalTypeScreen) : TypedEpoxyController<assert_>() {

    override fun buildModels(data: assert_) {
        val title = screen.serializer.onTransact(R.string.manage_goal_title_text)
        val subtitle = screen.serializer.onTransact(R.string.manage_goal_subtitle_text)
        GateKeeperRuntimeCacheKt(title, subtitle).cancelAll(this)

        // Rows keep the order of data.valueOf(); a click sends that item's cancel() value to the
        // view model.
        data.valueOf().forEach {
            GateKeeper(it) { screen.viewModel.cancel(it.cancel()) }.cancelAll(this)
        }
    }
}
