/*
 * Binds one Membership to a settings card, using membership.id() as the card's id and exposing
 * that membership as its only contents. bind runs bindCardViews on the layout, which fills the
 * title, detail and owner lines. It also styles and wires the card according to whether the
 * membership is active.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.membership.common.data.Membership

public class MembershipCard(
    private val membership: Membership,
    private val onClickListener: View.OnClickListener?,
    private val detail: String?,
    private val ownerText: String?
) : CardItem<ViewGroup>(
    membership.id()
) {

    private val memberships: Array<Membership> = arrayOf(membership)

    override fun bind(view: ViewGroup) {
        view.bindCardViews()
    }

    override fun contents(): Array<out Any> = memberships

    override fun layoutId(): Int = R.layout.membership_settings_membership_card

    private fun View.bindCardViews() {
        findViewById<ConstraintLayout>(R.id.membership_settings_membership_card).apply {
            // Inactive memberships are drawn at 40% opacity. The same isActive check also hides
            // the redirect icon and drops the click listener below, so all three stay in step.
            alpha = if (membership.isActive()) 1f else .4f
        }

        findViewById<TextView>(R.id.membership_settings_membership_title).run {
            text = membership.displayName()
        }

        findViewById<TextView>(R.id.membership_settings_membership_detail).setTextOrHide(detail)

        findViewById<TextView>(R.id.membership_settings_membership_owner_or_shared_with_others).run {
            // The owner line appears only when ownerText is non-null; otherwise it is hidden.
            shown = ownerText != null
            text = ownerText
        }

        findViewById<View>(R.id.membership_settings_redirect_icon).run {
            shown = membership.isActive()
        }

        // Returning early keeps an inactive card unclickable even when a listener was supplied.
        // null is set explicitly so that no listener set earlier on this view stays active.
        if (!membership.isActive()) {
            setOnClickListener(null)
            return
        }
        // A null listener clears whatever listener the view already had.
        setOnClickListener(onClickListener)
    }
}
