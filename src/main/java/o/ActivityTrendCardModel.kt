/*
 * Presents one ActivityTrendData as a card. buildView creates the view, and bind fills it and
 * sends clicks to onClick.
 */
package o

import android.content.Context
import com.calmevan.featured.digital.activitytrends.ActivityTrendCardView

class ActivityTrendCardModel(
    private val data: ActivityTrendData,
    private val onClick: () -> Unit,
    id: String
) : BaseCardModel<ActivityTrendCardView>(id) {

    override val viewType = -2

    override val items = arrayOf(data)

    override fun buildView(context: Context) = ActivityTrendCardView(context)

    override fun bind(view: ActivityTrendCardView) {
        view.setData(data)
        // Rebinding replaces the click listener rather than adding another.
        view.setOnClickListener { onClick() }
    }
}
