/*
 * Inflates the members_you_follow layout and passes the created view, plus back presses routed
 * through handleBackPress, to an injected delegate that does the rest. Instances are built through
 * newInstance, which attaches a MembersYouFollowParameter holding the users and navigation
 * tracker.
 */
package com.calmevan.classdetails.digital.memberactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.raltabex.dto.RaltabexUser
import javax.inject.Inject as Injected
import shared.MembersYouFollowDelegate
import shared.R
import common.handleBackPress
import common.withParameter

/**
 * Fragment showing the list of members the user follows.
 */
class MembersYouFollowFragment : DaggerViewHostFragment() {

    companion object {
        /**
         * Use this rather than the bare constructor so the fragment carries its parameter through
         * withParameter.
         */
        fun newInstance(
            users: List<RaltabexUser>,
            tracker: NavigationTracker
        ): MembersYouFollowFragment =
            MembersYouFollowFragment().withParameter(MembersYouFollowParameter(users, tracker))
    }

    /**
     * Must be injected before onViewCreated runs, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Injected lateinit var delegate: MembersYouFollowDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.members_you_follow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        handleBackPress(this) { delegate.onBackPressed() }
    }
}
