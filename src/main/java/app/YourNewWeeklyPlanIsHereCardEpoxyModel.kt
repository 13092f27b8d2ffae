/*
 * A card model that inflates a reusable Compose view layout and renders the weekly plan content,
 * passing on the new flag and the optional click, dismiss and shown callbacks.
 */
package app

import androidx.compose.ui.platform.ComposeView

class YourNewWeeklyPlanIsHereCardEpoxyModel(
    id: String = "your_new_weekly_plan_is_here_card",
    private val isNew: Boolean = false,
    private val onClick: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null,
    private val onShown: (() -> Unit)? = null,
) : CaptionedImageCardView<ComposeView>(id) {
    /**
     * Only isNew is exposed as state values; the callbacks are not part of it.
     */
    override val stateValues: Array<Boolean> = arrayOf(isNew)

    override fun layoutResId(): Int = R.layout.reusable_compose_view

    override fun bindView(view: ComposeView) {

        // Each bind replaces the view's composition with content built from this model's values.
        view.setContent {
            ComposeContent {
                WeeklyPlanContent(
                    isNew = isNew,
                    onClick = onClick,
                    onDismiss = onDismiss,
                    onShown = onShown,
                )
            }
        }
    }
}
