/*
 * Wraps one ManageGoalItem as a list row whose key comes from the item's id; bind shows the item
 * and sends taps to onClick.
 */
package app

import android.content.Context
import com.calmevan.goals.selectgoal.ManageGoalsItemView

class ManageGoalsItemModel(
    @JvmField val item: ManageGoalItem,
    private val onClick: () -> Unit
) : ItemModel<ManageGoalsItemView>("manage-goal-${item.id()}") {
    override val items: Array<out Any> = arrayOf<ManageGoalItem>(item)

    override fun createView(context: Context): ManageGoalsItemView = ManageGoalsItemView(context)

    override fun bind(view: ManageGoalsItemView) {
        super.bind(view)
        view.setData(item)
        // Clearing the listener keeps a previously bound view from firing onClick for a
        // NonClickable item.
        if (item is ManageGoalItem.NonClickable) {
            view.setOnClickListener(null)
        } else {
            view.setOnClickListener { handleClick(this) }
        }
    }

    private fun handleClick(model: ManageGoalsItemModel) {
        model.onClick.invoke()
    }

}
