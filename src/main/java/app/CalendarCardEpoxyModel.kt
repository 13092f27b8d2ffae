package app

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView

/**
 * Shows one calendar card in a ComposeView; the data and both callbacks go unchanged to
 * OverviewCalendarCard.
 */
class CalendarCardEpoxyModel(
    modelId: String,
    private val creator: CalendarCardData,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit
) : ViewItemModel<ComposeView>(modelId) {

    override fun bindView(v: ComposeView) {
        bind(v)
    }

    override fun createView(context: Context): View {
        return createComposeView(context)
    }

    override fun props(): Array<out CalendarCardData> {
        return creators()
    }

    fun bind(view: ComposeView) {
        // setContent replaces whatever a reused view showed before, so each bind draws only this
        // model's card.
        view.setContent {
            AppTheme {
                OverviewCalendarCard(creator, firstAction, secondAction)
            }
        }
    }

    fun createComposeView(context: Context): ComposeView {
        return ComposeView(context).apply {
            // Every view this model creates gets the same fixed id.
            id = R.id.overview_calendar_card
        }
    }

    // The card data is the only state that tells two models apart.
    protected fun creators(): Array<CalendarCardData> {
        return creatorArray
    }

    /**
     * Built once at construction, so props returns this same one-element array on every call.
     */
    private val creatorArray = arrayOf(creator)
}
