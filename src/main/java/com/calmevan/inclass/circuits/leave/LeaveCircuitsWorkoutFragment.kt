/*
 * Shows the leave-workout screen and hands the view and back presses to an injected
 * LeaveWorkoutDelegate. Callers build it through newInstance, which attaches a parameter holding
 * the parent workout id, the two times, the round number and the start time. Injection must finish
 * before onViewCreated, because the view is bound to the delegate there. The back-press handler is
 * set up later, in onActivityCreated.
 */
package com.calmevan.inclass.circuits.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.cloneWithContext
import javax.inject.Inject as Injected
import common.LeaveWorkoutDelegate
import common.R
import common.handleBackPress
import common.tagOf
import common.FragmentArguments.withParameter
import org.joda.time.DateTime

public class LeaveCircuitsWorkoutFragment : DaggerViewHostFragment() {

    /**
     * Filled by field injection; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: LeaveWorkoutDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the themed copy, not the inflater Android passed in.
        val themeInflater = inflater.cloneWithContext()

        return themeInflater.inflate(
            R.layout.fragment_leave_non_instructed_workout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, so the inflated view exists, and passes this fragment along with the
        // view.
        delegate.bindView(view, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The first argument is left at its default value.
        handleBackPress {
            delegate.onBackPressed()
        }
    }

    public companion object {

        /**
         * Computed once, from the class reference, when the companion object is initialized.
         */
        public val TAG: String = tagOf(LeaveCircuitsWorkoutFragment::class)

        public fun newInstance(
            parentWorkoutId: String,
            totalTime: Int,
            currentTime: Int,
            roundNumber: Long,
            startTime: DateTime
        ): LeaveCircuitsWorkoutFragment {
            // The cast gives back the concrete fragment type from the result of withParameter, and
            // throws ClassCastException if that result is anything else.
            return withParameter(
                LeaveCircuitsWorkoutFragment(),
                LeaveCircuitsWorkoutFragmentParameter(
                    parentWorkoutId,
                    totalTime,
                    currentTime,
                    roundNumber,
                    startTime
                )
            ) as LeaveCircuitsWorkoutFragment
        }
    }
}
