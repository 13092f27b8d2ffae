/*
 * Shows the membership details screen: this class inflates the layout and hands all behaviour to
 * an injected delegate once the view exists. onViewCreated binds the delegate to the view and this
 * fragment, then sends back presses to it only when it is also a HostActionHandler. Host actions
 * reach the delegate through the same type check, so a delegate of any other type gets neither.
 */
package com.calmevan.membership.settings.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.HostActionHandler
import common.HostActionListener
import javax.inject.Inject as Injected
import common.R
import common.handleBackPress
import shared.MembershipDetailsFragmentDelegate
import shared.putParameter
import common.tagFor

/**
 * Fragment showing the membership details.
 */
class MembershipDetailsFragment : DaggerViewHostFragment(), HostActionListener {
    /**
     * Must be set by injection before onViewCreated reads it, because reading an unset lateinit
     * property throws.
     */
    @Injected lateinit var delegate: MembershipDetailsFragmentDelegate

    interface Callbacks {
        fun onDone()

        fun onError(message: String)

        fun onRetry()

        fun onNavigate(url: String)

        fun onCancel()

        fun onRefresh()

        fun openCancelMembership(membershipId: String)

        fun openMembershipDetails()

        fun openUpdatePayment(membershipId: String)

        fun openHeader()

        fun openContact()

        fun refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_membership_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this@MembershipDetailsFragment)

        // For a delegate that is not a HostActionHandler, no back handler is registered here.
        if (delegate is HostActionHandler) {
            handleBackPress(
                this@MembershipDetailsFragment
            ) {
                delegate.onBackPressed()
            }
        }
    }

    override fun onHostAction() {
        // Does nothing when the delegate is not a HostActionHandler, and the returned handler is
        // ignored.
        withClickable { delegate.handleHostAction() }
    }

    /** Runs [block] with the delegate if it is a [HostActionHandler]. */
    private fun withClickable(block: (HostActionHandler) -> Unit): HostActionHandler? =
        (delegate as? HostActionHandler)?.also { block(it) }

    companion object {
        /**
         * Uses the no-argument constructor and attaches the parameter through putParameter.
         */
        fun newInstance(parameter: MembershipDetailsFragmentViewModel.Parameter): MembershipDetailsFragment =
            MembershipDetailsFragment().putParameter(parameter)

        /**
         * Computed once, when the companion object is first initialised.
         */
        val tag: String = tagFor(MembershipDetailsFragment::class)
    }
}
