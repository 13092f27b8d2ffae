package common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmevan.manage.account.digital.ManageAccountFragment
import com.calmevan.manage.account.digital.account.AccountFragment
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment
import javax.inject.Inject

/**
 * View logic of the manage-account modal: a side nav whose entries show the account screen
 * (AccountFragment, the first section on open), the device membership screen (DeviceMembershipFragment, as
 * app.SideNavNavigator.showDeviceMembership shows it) and the help-and-support screen (TermsAndPoliciesFragment)
 * in the modal's side_nav_fragment_container; the close
 * button closes the modal, and its dismissal releases the side nav.
 */
class ManageAccountDelegate @Inject constructor(private val fragment: ManageAccountFragment) {

    private var accountNavLabel: View? = null
    private var membershipNavLabel: View? = null
    private var termsNavLabel: View? = null
    private var dismissObserved = false

    /** The side nav entry that holds the focus highlight, or [NO_POSITION]. */
    var focusHighlightPosition: Int = NO_POSITION
        private set

    fun bindViews(views: SimpleViewHost, callbacks: ModalCallbacks) {
        accountNavLabel = views.requireView(R.id.account_nav_label, View::class).apply {
            setOnClickListener { showAccount() }
        }
        membershipNavLabel = views.requireView(R.id.membership_nav_label, View::class).apply {
            setOnClickListener { showDeviceMembership() }
        }
        termsNavLabel = views.requireView(R.id.terms_policies_nav_label, View::class).apply {
            setOnClickListener { showTermsAndPolicies() }
        }
        views.requireView(R.id.close_button, View::class).setOnClickListener { callbacks.onCloseClicked() }
        if (!dismissObserved) {
            dismissObserved = true
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = callbacks.onModalDismissed()
            })
        }
        if (fragment.childFragmentManager.findFragmentById(R.id.side_nav_fragment_container) == null) {
            showAccount()
        }
    }

    fun showAccount() = showSection(AccountFragment(), ACCOUNT_POSITION)

    fun showDeviceMembership() = showSection(DeviceMembershipFragment.newInstance(), MEMBERSHIP_POSITION)

    fun showTermsAndPolicies() = showSection(TermsAndPoliciesFragment(), TERMS_POSITION)

    private fun showSection(section: Fragment, position: Int) {
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.side_nav_fragment_container, section)
            .commit()
        updateFocusHighlightPosition(position)
    }

    fun updateFocusHighlightPosition(position: Int) {
        focusHighlightPosition = position
        accountNavLabel?.isSelected = position == ACCOUNT_POSITION
        membershipNavLabel?.isSelected = position == MEMBERSHIP_POSITION
        termsNavLabel?.isSelected = position == TERMS_POSITION
    }

    fun handleClose() {
        fragment.dismiss()
    }

    fun handleDismiss() {
        accountNavLabel = null
        membershipNavLabel = null
        termsNavLabel = null
    }

    companion object {
        const val NO_POSITION = -1
        const val ACCOUNT_POSITION = 0
        const val TERMS_POSITION = 1
        const val MEMBERSHIP_POSITION = 2

        /** The close click's dispatcher (args[0] is the delegate): the side nav loses its focus highlight. */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, check: Int, hash: Int): Any? {
            (args[0] as ManageAccountDelegate).updateFocusHighlightPosition(NO_POSITION)
            return null
        }
    }
}
