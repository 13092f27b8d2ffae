package o

import androidx.compose.ui.platform.ComposeView

/**
 * Epoxy model showing the weekly plan refresh info inside a [ComposeView].
 *
 * @param uniqueId is the id of the model, fixed by default.
 * @param onRefreshClick is a callback for actions on refresh action
 * @param onDismissClick is a callback for actions on dismiss action
 */
class WeeklyPlanRefreshInfoEpoxyModel(
    uniqueId: String = "weekly_plan_refresh_info",
    private val onRefreshClick: (() -> Unit)? = null,
    private val onDismissClick: (() -> Unit)? = null,
) : CompositeEpoxyModel<ComposeView>(uniqueId) {

    override val defaultLayout: Int
        get() = R.layout.reusable_compose_view

    override fun bindContent(view: ComposeView) {
        // Content is replaced on every bind, so a reused view shows this model's callbacks.
        view.setContent {
            RenderContent {
                // Either callback may be null and is passed on as is.
                WeeklyPlanRefreshInfo(
                    onRefreshClick = onRefreshClick,
                    onDismissClick = onDismissClick,
                )
            }
        }
    }
}
