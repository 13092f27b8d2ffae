/*
 * Binds one membership to a settings card row whose list identity is the membership id. An active
 * membership gets full opacity, the redirect icon and the supplied click listener. An inactive one
 * is dimmed to 0.4 opacity, hides the icon and has its listener cleared. The detail and owner
 * lines are hidden when their text is null.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.membership.common.data.Membership
import o.ViewVisibility.setVisible

class MembershipCardBinder(
    private val membership: Membership,
    private val onClickListener: View.OnClickListener?,
    private val detailText: String?,
    private val ownerText: String?
) : ListItem(membership.id) {

    override val contents: Array<Membership> = arrayOf(membership)

    override fun getItemType(): Int {
        return R.layout.membership_settings_membership_card
    }

    override fun bind(view: Any) {
        // Throws ClassCastException if the row view is not a ViewGroup.
        bind(view as ViewGroup)
    }

    fun bind(container: ViewGroup) {
        container.findViewById<ConstraintLayout>(R.id.membership_settings_membership_card).alpha = if (membership.isActive) 1f else 0.4f
        container.findViewById<TextView>(R.id.membership_settings_membership_title).text = membership.longName
        setTextOrGone(
            container.findViewById<TextView>(R.id.membership_settings_membership_detail),
            detailText
        )
        // Visibility follows ownerText being non-null, and the text is assigned even when hidden.
        container.findViewById<TextView>(R.id.membership_settings_membership_owner_or_shared_with_others).apply {
            setVisible(this, ownerText != null)
            text = ownerText
        }
        setVisible(
            container.findViewById<View>(R.id.membership_settings_redirect_icon),
            membership.isActive
        )
        if (membership.isActive) {
            container.setOnClickListener(onClickListener)
        } else {
            // Passing null explicitly replaces any listener left on this view by an earlier bind.
            container.setOnClickListener(null)
        }
    }
}
