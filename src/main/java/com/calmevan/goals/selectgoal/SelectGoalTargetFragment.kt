/*
 * Shows the goal target screen by inflating its layout and handing the view to an injected
 * presenter, then forwards results sent by other fragments to that presenter. In onCreate it
 * registers three listeners: one for goal acceptance and two that each carry an Int, for hours and
 * for minutes. Binding waits for onViewCreated, so the presenter receives a view that already
 * exists.
 */
package com.calmevan.goals.selectgoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.FragmentResultBridge
import javax.inject.Inject as Injected
import common.R
import common.SelectGoalTargetPresenter
import common.tagFor
import common.withViewModelParams

class SelectGoalTargetFragment : DaggerViewHostFragment() {
    @Injected
    lateinit var delegate: SelectGoalTargetPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment framework, while the container
        // still supplies its layout params.
        return inflater.inflate(R.layout.fragment_select_goal_target, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, not in onViewCreated, sets each listener up once per fragment instance
        // rather than once per view.
        listenGoalAccepted(this) { delegate.onGoalAccepted() }
        listenHours(this) { value: Int -> delegate.setHours(value) }
        listenMinutes(this) { value: Int -> delegate.setMinutes(value) }
    }

    private fun listenGoalAccepted(fragment: Fragment, callback: () -> Unit) {
        FragmentResultBridge.listen(fragment, "extreme-goal-accepted") { _, _ -> callback() }
    }

    // The selected value is delivered in the result bundle under the request key itself.
    private fun listenHours(fragment: Fragment, callback: (Int) -> Unit) {
        FragmentResultBridge.listen(fragment, "hours-value-selected") { _, bundle ->
            callback(bundle.getInt("hours-value-selected"))
        }
    }

    private fun listenMinutes(fragment: Fragment, callback: (Int) -> Unit) {
        // Bundle.getInt returns 0 when the key is absent, so a result sent without a minutes entry
        // sets minutes to 0.
        FragmentResultBridge.listen(fragment, "minutes-value-selected") { _, bundle ->
            callback(bundle.getInt("minutes-value-selected"))
        }
    }

    companion object {
        val tag: String = tagFor(SelectGoalTargetFragment::class)

        /**
         * Build the fragment through this factory so the params are attached by
         * withViewModelParams.
         */
        fun create(viewModelParams: SelectGoalTargetViewModelParams): SelectGoalTargetFragment {
            return SelectGoalTargetFragment().withViewModelParams(viewModelParams)
        }
    }
}
