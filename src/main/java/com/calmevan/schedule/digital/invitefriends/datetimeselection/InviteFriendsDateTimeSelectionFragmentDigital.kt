/*
 * Shows the invite-friends date and time selection screen by inflating its layout, then handing
 * the created view and this fragment to an injected binder. Injection must have run before
 * onViewCreated, or reading delegate throws.
 */
package com.calmevan.schedule.digital.invitefriends.datetimeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostSupportFragment
import o.FragmentViewBinder
import javax.inject.Inject
import o.R

class InviteFriendsDateTimeSelectionFragmentDigital : DaggerViewHostSupportFragment<Unit>() {

    /**
     * Set by injection and only read in onViewCreated.
     */
    @Inject lateinit var delegate: FragmentViewBinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.invite_friends_date_time_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding waits until the view exists, so the binder always gets an inflated hierarchy.
        delegate.bindView(view, this)
    }

    companion object {
        /**
         * Holds the class's simple name.
         */
        val tag: String = InviteFriendsDateTimeSelectionFragmentDigital::class.simpleName!!
        fun newInstance() = InviteFriendsDateTimeSelectionFragmentDigital()
    }
}
