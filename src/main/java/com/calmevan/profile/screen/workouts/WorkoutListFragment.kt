/*
 * Hosts the workouts screen by inflating its layout and handing the created view and the fragment
 * to an injected delegate, which also serves as the profile aliases. The companion builds
 * instances that carry either the current-user parameter or another user's parameters.
 */
package com.calmevan.profile.screen.workouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.Relationship
import o.BaseProfileFragment
import javax.inject.Inject
import o.ProfileAliases
import o.R
import o.WorkoutListDelegate
import o.attachParameter

class WorkoutListFragment : BaseProfileFragment() {

    @Inject
    lateinit var delegate: WorkoutListDelegate

    /**
     * Reading delegate before injection has set it throws UninitializedPropertyAccessException.
     */
    override fun provideAliases(): ProfileAliases = delegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_workouts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this as Fragment)
    }

    companion object {
        fun newInstance(): WorkoutListFragment =
            WorkoutListFragment().attachParameter(ProfileParameter.CurrentUserParam) as WorkoutListFragment

        /**
         * Every instance built here gets the fixed source label "No Source", and relationship may
         * be null.
         */
        fun newInstance(userId: String, isCurrentUser: Boolean, relationship: Relationship?): WorkoutListFragment =
            WorkoutListFragment()
                .attachParameter(ProfileParameter.OtherUserParam(userId, "No Source", isCurrentUser, relationship)) as WorkoutListFragment
    }
}
