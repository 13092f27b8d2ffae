/*
 * Wraps one occasion record as a list item that builds an OccasionViewDigital and hands the whole
 * record to it on each update.
 */
package app

import android.content.Context
import com.calmevan.schedule.digital.invitefriends.occasions.OccasionViewDigital

class OccasionItem(private val playerState: OccasionItemData) : ViewItem<OccasionViewDigital>(playerState.getId()) {
    /**
     * The id and content are read once, at construction, and getFields returns this same array
     * every time.
     */
    private val values: Array<Any?> = arrayOf(playerState.getId(), playerState.getContent())

    override fun createView(context: Context) = OccasionViewDigital(context)

    override fun updateView(view: OccasionViewDigital) {
        view.setData(playerState)
    }

    protected override fun getFields(): Array<Any?> = values
}
