/*
 * Confirmation modal for removing a goal, with fixed string resources for its title, subtitle and
 * button labels. The primary button dismisses the modal and then passes the removal handler and
 * its identity hash to a static dispatch call. The secondary button, labelled as edit, only
 * dismisses.
 */
package app

class RemoveGoalModalPresenter @InjectConstructor constructor(
    target: InstanceProvider<GoalRemovalHandler>,
    button: ModalHost,
    presenter: ModalController
) : BaseModalDelegate(button) {
    /**
     * Resolved once at construction, so every click uses the same handler instance.
     */
    val target: GoalRemovalHandler = target.get()
    private val delegate: ModalController = presenter

    private val titleRes: Int = GoalsR.string.remove_goal_modal_title
    private val subtitleRes: Int = GoalsR.string.remove_goal_modal_subtitle
    private val removeGoalRes: Int? = GoalsR.string.remove_goal
    private val editGoalRes: Int? = GoalsR.string.edit_goal

    override fun title(): Int? = titleRes

    override fun subtitle(): Int? = subtitleRes

    override fun onViewsBound(views: ModalViews, state: ModalState) {
        super.onViewsBound(views, state)

        setPrimaryClickListener {
            // Dismissal happens before the dispatch call, so the modal is already closing when
            // removal starts.
            delegate.dismiss()
            // invokes the handler through its static dispatch entry
            GoalRemovalHandler.dispatch(
                arrayOf<Any>(target),
                2048590969,
                -2048590962,
                System.identityHashCode(target)
            )
        }
        setSecondaryClickListener {
            delegate.dismiss()
        }
    }

    override fun secondaryButtonText(): Int? = editGoalRes

    override fun primaryButtonText(): Int? = removeGoalRes
}
