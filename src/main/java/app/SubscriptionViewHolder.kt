/*
 * Abstract list row that shows a subscription's name and, only when an owner name exists, an
 * owned-by line formatted from a string resource.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import o.BaseViewHolder
import o.ViewVisibility

abstract class SubscriptionViewHolder(private val stringProvider: StringProvider) : BaseViewHolder() {

    private val name: TextView by itemViewBinder()
        .bind(R.id.subscription_view_name, TextView::class)
    private val ownedBy: TextView by itemViewBinder()
        .bind(R.id.subscription_view_owned_by, TextView::class)

    fun bind(item: SubscriptionItem) {
        name.text = item.name()
        // A null owner name hides the row's owner line, so a reused holder shows no owner text
        // left over from an earlier item.
        ViewVisibility.setVisible(ownedBy, item.ownerName() != null)
        if (item.ownerName() != null) {
            ownedBy.text = stringProvider.getString(R.string.select_subscription_owned_by, *arrayOf(item.ownerName()))
        }
    }
}
