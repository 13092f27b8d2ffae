/*
 * Shows a Compose error body with a title, subtitle and click action inside a ComposeView, as a
 * list item model.
 */
package o

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource

class PlansErrorItemEpoxyModel(
    private val name: String = "personalized_plans_error",
    private val id: Int = View.NO_ID,
    @StringRes private val titleRes: Int,
    @StringRes private val subtitleRes: Int,
    private val onClick: () -> Unit
) : ViewItemModel<ComposeView>(name) {

    /**
     * Returns the id given at construction, which is View.NO_ID unless a caller passes one.
     */
    override fun viewId(): Int = id

    override fun createView(context: Context): ComposeView = ComposeView(context)

    /**
     * Each bind replaces the view's content, and the resource ids become text only when the
     * composition runs.
     */
    override fun bind(view: ComposeView) = view.setContent {
        PlansErrorContainer {
            PlansErrorBody(
                title = stringResource(titleRes),
                subtitle = stringResource(subtitleRes),
                onClick = onClick
            )
        }
    }
}
