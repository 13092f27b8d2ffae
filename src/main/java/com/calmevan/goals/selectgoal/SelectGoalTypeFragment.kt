/*
 * Hosts the goal-type selection screen. newInstance stores the navigation source and the optional
 * goal parameters as the fragment's arguments. onCreateView inflates the layout, and once the view
 * exists it is handed to the injected delegate, which holds the screen's behavior.
 */
package com.calmevan.goals.selectgoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.calmevan.goals.R
import o.loggingTag
import o.withArgs
import javax.inject.Inject

class SelectGoalTypeFragment : DaggerViewHostFragment() {

    companion object {
        private val TAG = loggingTag(SelectGoalTypeFragment::class)
        fun tag() = TAG

        fun newInstance(navigationSource: NavigationSource, setGoalParams: SetGoalParams?) =
            SelectGoalTypeFragment().withArgs(SelectGoalTypeFragmentViewModel.Params(navigationSource, setGoalParams))
    }

    @Inject
    lateinit var delegate: SelectGoalTypeFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            R.layout.fragment_select_goal_type,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here, not in onCreateView, so the delegate receives the view only after
        // it has been created.
        delegate.bind(view, this)
    }
}
