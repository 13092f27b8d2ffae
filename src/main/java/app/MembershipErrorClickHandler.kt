package app

import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import com.calmevan.membership.gating.membershiperror.`MembershipErrorFragmentDelegate$$ExternalSyntheticLambda0`
import javax.inject.Inject

/**
 * View logic of the membership error screen (fragment_membership_error; the fragment names it
 * o.MembershipErrorBinder): its refresh button takes the focus, and a click hands the retry to the
 * screen's host (MembershipErrorFragment.Callback: the parent screen, else the activity).
 */
class MembershipErrorClickHandler @Inject constructor() {
    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<View>(o.R.id.membership_error_refresh_cta).apply {
            setOnClickListener(`MembershipErrorFragmentDelegate$$ExternalSyntheticLambda0`(this@MembershipErrorClickHandler))
            requestFocus()
        }
    }

    fun onRefreshClicked() {
        val host = fragment ?: return
        (host.parentFragment as? MembershipErrorFragment.Callback
            ?: host.activity as? MembershipErrorFragment.Callback)?.onCallback()
    }

    companion object {
        @JvmStatic
        fun handleClick(handler: MembershipErrorClickHandler, view: View) = handler.onRefreshClicked()
    }
}
