/*
 * Shows one workout summary as a browse card in a list, keyed by the workout id. buildView makes
 * the card. bind fills it with the header and dismiss action, the click action, the carousel
 * scroll listener and the movement groups. unbind removes the click listener so a reused card no
 * longer calls onClick.
 */
package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.circuits.browse.epoxy.BrowseCardWithMultipleMovementGroups
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

class WorkoutSummaryCardModel(
    private val workout: CircuitsWorkoutSummaryData,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val scrollListener: RecyclerView.OnScrollListener
) : BaseCardModel(workout.id) {

    /**
     * The workout is the model's only item, and getItemsArray returns it.
     */
    protected val items = arrayOf(workout)

    override fun getItemsArray(): Array<out Any>? = items

    override fun bind(view: Any) {
        bindCard(view as BrowseCardWithMultipleMovementGroups)
    }

    override fun unbind(view: Any) {
        clearClick(view as BrowseCardWithMultipleMovementGroups)
    }

    override fun buildView(context: Context): View = createCard(context)

    fun createCard(context: Context) = BrowseCardWithMultipleMovementGroups(context)

    fun bindCard(card: BrowseCardWithMultipleMovementGroups) {
        card.setHeaderData(workout.headerData(), onDismiss)
        card.setOnClickListener { onClick() }
        card.setBrowseCardCarouselScrollListener(scrollListener)
        card.setMovementGroupsData(workout.movementGroups)
    }

    /**
     * Only the click listener is cleared; the header, scroll listener and groups stay until the
     * next bind sets them again.
     */
    fun clearClick(card: BrowseCardWithMultipleMovementGroups) = card.setOnClickListener(null)
}
