/*
 * Shows a high-five count in a HighFiveChipView. The count's string form is passed to the parent,
 * the count is the single content value, and bind pushes it into the chip.
 */
package o

import android.content.Context

import com.calmevan.useractivityfeed.core.notifications.postdetail.epoxy.highfivechip.HighFiveChipView

class HighFiveChipModel(
    private val highFiveCount: Int,
) : ViewItemModel<HighFiveChipView>(highFiveCount.toString()) {

    override fun contentValues(): Array<Int> = countValues

    protected val countValues: Array<Int> = arrayOf(highFiveCount)

    override fun createView(context: Context): HighFiveChipView = HighFiveChipView(context)

    override fun layoutRes(): Int = R.layout.view_high_five_chip

    override fun bind(chip: HighFiveChipView) {
        chip.setHighFiveCount(highFiveCount)
    }
}
