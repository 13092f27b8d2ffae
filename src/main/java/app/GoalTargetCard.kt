/*
 * Card view holder for a goal that supplies string resources for its title, subtitle, remove and
 * edit labels, and forwards its two click actions to a goal delegate taken once from the provider
 * when the card is constructed.
 */
package app

class GoalTargetCard @InjectConstructor constructor(
    delegateProvider: ThrottlingProducer<GoalDelegate>,
    container: Container
) : CardViewHolder(container) {

    @JvmField
    val delegate: GoalDelegate = delegateProvider.get()

    override fun titleRes(): Int? {
        return R.string.remove_goal_modal_title
    }

    override fun subtitleRes(): Int? {
        return R.string.remove_goal_modal_subtitle
    }

    override fun removeGoalRes(): Int? {
        return R.string.remove_goal
    }

    override fun editGoalRes(): Int? {
        return R.string.edit_goal
    }

    /**
     * Each bind first lets the base class bind the item, then installs both click handlers again;
     * they ignore the clicked view.
     */
    override fun bind(item: GoalItem, selection: Selection) {
        super.bind(item, selection)
        setOnFirstClick { _ ->
            delegate.onFirstActionClicked()
        }
        setOnSecondClick { _ ->
            delegate.onSecondActionClicked()
        }
    }
}
