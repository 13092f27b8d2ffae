/*
 * Shows the goal-setting screen: the fragment inflates its layout, then binds an injected
 * GoalPresenter to that view and passes itself as the ScreenGate.
 */
package com.calmevan.justworkout.platform.digital.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.GoalPresenter
import javax.inject.Inject
import common.R
import common.ScreenGate
import common.ViewCallback
import common.tagFor

class GoalSettingFragment : DaggerViewHostFragment(), ScreenGate {
    @Inject lateinit var delegate: GoalPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_goal_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has returned, so the view wrapped in ViewCallback already
        // holds the inflated layout.
        delegate.bind(ViewCallback(view), this)
    }

    companion object {
        @JvmField
        val TAG = GoalSettingFragment::class.tagFor()
    }
}
