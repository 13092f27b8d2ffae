/*
 * Epoxy model for one selectable goal option: it creates the view themed with themeResId at the
 * content width, binds label, subtitle, selection and click, and clears the click listener on
 * unbind.
 */
package app

import android.content.Context
import android.view.ContextThemeWrapper
import com.calmevan.goals.selectgoal.SelectGoalOptionView

/**
 * The id is label and subtitle joined by a dash, so a null subtitle gives "label-null".
 */
class SelectGoalOptionViewEpoxyModel(
    val label: String,
    private val onClick: () -> Unit,
    private val subtitle: String? = null,
    private val themeResId: Int = GoalsR.style.SelectGoalTargetOptionStyle,
    val isSelected: Boolean = false
) : BaseEpoxyModel<SelectGoalOptionView>("$label-$subtitle") {

    /**
     * onClick is left out, so a new lambda alone does not make two models unequal.
     */
    private val values: Array<Any?> = arrayOf(label, subtitle, themeResId, isSelected)

    override fun equalityFields(): Array<Any?> {
        return values
    }

    override fun createView(context: Context): SelectGoalOptionView {
        return SelectGoalOptionView(
            ContextThemeWrapper(context, themeResId)
        ).apply {
            setLayoutWidth(context.resources.getDimensionPixelSize(GoalsR.dimen.manage_goal_content_width))
        }
    }

    override fun bind(view: SelectGoalOptionView) {
        super.bind(view)
        view.setData(label, subtitle)
        view.setOnClickListener {
            onClick()
        }
        view.setIsSelected(isSelected)
    }

    override fun unbind(view: SelectGoalOptionView) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
