/*
 * Model for a high-five chip holding one count, used as its id, its saved state and the value
 * bound to the view.
 */
package o

import android.content.Context
import com.calmevan.useractivityfeed.core.notifications.postdetail.epoxy.highfivechip.HighFiveChipView

/**
 * The id is the count as text, so a count of 3 gives id "3", and two chips with equal counts share
 * an id.
 */
class HighFiveChipItem(private val highFiveCount: Int) : EpoxyBaseModel<HighFiveChipView>(highFiveCount.toString()) {
    private val highFiveCounts = arrayOf(highFiveCount)

    override fun getSavedState(): Array<out Any?>? {
        return getCounts()
    }

    override fun getDefaultLayout(): Int {
        return ActivityFeedResources.layout.view_high_five_chip
    }

    override fun bind(v: HighFiveChipView) {
        bindHighFiveChip(v)
    }

    override fun createView(context: Context): HighFiveChipView? {
        return createHighFiveChipView(context)
    }

    fun bindHighFiveChip(v: HighFiveChipView) {
        v.setHighFiveCount(highFiveCount)
    }

    protected fun getCounts(): Array<Int> {
        return highFiveCounts
    }

    fun createHighFiveChipView(context: Context): HighFiveChipView? {
        return HighFiveChipView(context)
    }
}
