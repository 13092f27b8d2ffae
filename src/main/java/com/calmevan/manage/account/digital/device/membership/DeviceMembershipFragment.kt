/*
 * Hosts the device membership screen. It inflates its layout, then hands the view and the fragment
 * itself to an injected delegate that does the binding. As a modal host it turns the delegate's
 * buttons off while a modal exists and back on when the modal is destroyed. As the switch modal's
 * listener it dismisses that modal, found by tag among child fragments, before passing the chosen
 * id on.
 */
package com.calmevan.manage.account.digital.device.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.manage.R
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.DeviceMembershipFragmentDelegate as FragmentBinder
import o.MembershipState
import shared.ModalFragmentHost

class DeviceMembershipFragment : DaggerViewHostFragment(), ModalFragmentHost, SwitchMembershipFragment.OnMembershipSelectedListener {

    /**
     * This is lateinit, so any call on it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: FragmentBinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has returned the inflated layout, so the delegate gets the
        // real view tree.
        delegate.bindView(view, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_device_membership, container, false)
    }

    /** The switch-membership modal shown over the screen keeps its buttons off until it goes. */
    override fun onModalFragmentCreated() = delegate.setButtonsEnabled(false)

    /**
     * This re-enables what onModalFragmentCreated turned off.
     */
    override fun onModalFragmentDestroyed() = delegate.setButtonsEnabled(true)

    /** The switch modal's choice: the modal closes and the switch is sent. */
    override fun onMembershipSelected(membershipId: String) {
        (childFragmentManager.findFragmentByTag(SwitchMembershipFragment.tag()) as? SwitchMembershipFragment)?.dismiss()
        // The dismiss above is skipped when no fragment has the tag or it is another type, but the
        // id is still passed on.
        delegate.onMembershipSelected(membershipId)
    }

    /**
     * Receives updates of the membership state.
     */
    interface MembershipView {
        fun update()

        fun update(state: MembershipState)
    }

    companion object {
        fun newInstance(): DeviceMembershipFragment = DeviceMembershipFragment()
    }

}
