/*
 * Builds the homescreen row of active challenges. The base class gets the row width, the pixel
 * width of one ActiveChallengeItem, the challenge count and the row id. bind sets the label, sends
 * label clicks to onViewAllClicked, and turns each challenge, in list order, into an
 * ActiveChallengeItem before handing them to the carousel.
 */
package o

import android.content.Context

import com.calmevan.featured.digital.view.HomescreenRow

class ActiveChallengeRow(id: String, private val resources: ResourceProvider, private val challenges: List<ActiveChallenge>, private val listener: ActiveChallengesListener, private val rowWidth: Int) : HomescreenRowBinding(rowWidth, resources.getDimensionPixelSize(ActiveChallengeItem.itemWidthRes), challenges.size, id) {
    override val diffData: Array<List<ActiveChallenge>> = arrayOf(this.challenges)

    override public fun shouldSaveState(): Boolean {
        return true
    }

    public override fun createView(context: Context): HomescreenRow {
        val row = HomescreenRow(context)
        return row
    }

    public override fun bind(homescreenRow: HomescreenRow) {
        val label: String = resources.getString(R.string.homescreen_active_challenges)
        homescreenRow.setLabel(label)
        homescreenRow.setLabelClickedListener { listener.onViewAllClicked() }
        // Every item in the row shares this one width, which is computed from the bound view.
        val itemWidth: Int = calculateItemWidth(homescreenRow)
        val list: List<ActiveChallenge> = this.challenges
        // The list is presized to the challenge count. An empty challenge list gives an empty
        // carousel.
        val arrayList: ArrayList<ActiveChallengeItem> = ArrayList(list.size)
        val it: Iterator<ActiveChallenge> = list.iterator()
        while (it.hasNext()) {
            arrayList.add(ActiveChallengeItem(it.next(), this.listener, itemWidth))
        }
        homescreenRow.setCarouselModels(arrayList)
    }
}
