/*
 * Shows the member-selection step of inviting friends. create builds a fragment with no arguments,
 * and onCreateView inflates its layout without attaching it. onViewCreated passes both the view
 * and this fragment to the injected delegate.
 */
package com.calmevan.schedule.digital.invitefriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostSupportFragment
import javax.inject.Inject
import shared.InviteFriendsMemberSelectionDelegateDigital
import shared.R

class InviteFriendsMemberSelectionFragmentDigital : DaggerViewHostSupportFragment<Unit>() {

    /**
     * Must be injected before onViewCreated runs, since bindView reads it there; otherwise access
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: InviteFriendsMemberSelectionDelegateDigital

    companion object {
        private val tag = InviteFriendsMemberSelectionFragmentDigital::class.simpleName!!

        fun className(): String = tag

        fun create(): InviteFriendsMemberSelectionFragmentDigital =
            InviteFriendsMemberSelectionFragmentDigital()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.invite_friends_member_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindView(view, this)
    }
}
