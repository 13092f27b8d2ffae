/*
 * Configures a goal warning modal from the presenter's warning state and sends its button clicks
 * back to that presenter. The presenter is fetched once at construction, and onCreate reads the
 * state's action and count after base setup. The action picks the title, subtitle and primary
 * label.
 */
package app

import androidx.annotation.StringRes

class PersonalizedPlanGoalWarningModalDelegate @InjectConstructor constructor(presenterProvider: InstanceProvider<PersonalizedPlanGoalWarningPresenter>, private val messageHeaderText: ResourceProvider) : BaseModalDelegate(messageHeaderText) {
    val presenter: PersonalizedPlanGoalWarningPresenter = presenterProvider.get()
    override val secondaryButtonTextRes: Int? = GoalsR.string.button_text_go_back

    override fun onCreate(binding: ModalBinding, factory: ModalFactory) {
        super.onCreate(binding, factory)
        val planName = presenter.getWarningState().getCount()

        @StringRes val titleRes: Int
        @StringRes val subtitleRes: Int
        @StringRes val primaryButtonTextRes: Int
        // UPDATE_GOAL and REMOVE_GOAL share the same plural subtitle and differ only in title and
        // primary button text.
        if (presenter.getWarningState().getAction() == GoalAction.UPDATE_GOAL) {
            titleRes = GoalsR.string.personalized_plan_warning_modal_update_goal_title
            subtitleRes = GoalsR.plurals.personalized_plan_warning_modal_update_goal_subtitle
            primaryButtonTextRes = GoalsR.string.update_goal_button_text
        } else if (presenter.getWarningState().getAction() == GoalAction.REMOVE_GOAL) {
            titleRes = GoalsR.string.remove_goal_modal_title
            subtitleRes = GoalsR.plurals.personalized_plan_warning_modal_update_goal_subtitle
            primaryButtonTextRes = GoalsR.string.remove_goal
        } else {
            titleRes = 0
            subtitleRes = 0
            primaryButtonTextRes = 0
        }
        titleView.setText(messageHeaderText.getString(titleRes))
        // The count is both the plural quantity and the format argument, so with 3 the form for
        // three is chosen and 3 is filled in.
        subtitleView.setText(messageHeaderText.getQuantityString(subtitleRes, planName, planName))
        primaryButton.setText(primaryButtonTextRes)

        // Whatever the action, primary clicks reach the presenter's primary handler and secondary
        // clicks its secondary handler.
        setPrimaryClickListener { onUpdateGoalClicked() }
        setSecondaryClickListener { onRemoveGoalClicked() }
    }

    private fun onUpdateGoalClicked() {
        presenter.onPrimaryButtonClicked()
    }

    private fun onRemoveGoalClicked() {
        presenter.onSecondaryButtonClicked()
    }
}
