/*
 * Wraps one heart-rate connection row as a list item keyed by its device id, exposing that row as
 * its contents and passing it with the click callback to an item view.
 */
package app

import com.calmevan.inclass.common.evvotra.heartrate.connection.ConnectionItemView

class HeartRateConnectionItem(
    private val statsRow: ConnectionItemData,
    private val onClick: () -> Unit
) : ListItem(statsRow.device().id) {

    private val statsRows = arrayOf(statsRow)

    protected open val items: Array<ConnectionItemData>
        get() = statsRows

    override fun contents(): Array<out Any> = items

    protected override val layoutRes: Int
        get() = HeartRateR.layout.item_heart_rate

    fun bindItem(item: ConnectionItemView) {
        item.setData(statsRow, onClick)
    }

    /**
     * The cast is unchecked, so the bound view must be a ConnectionItemView.
     */
    override fun bind(view: Any) {
        bindItem(view as ConnectionItemView)
    }
}
