/*
 * Hosts the schedule screen as a fragment. newInstance packs the filter, navigation source and
 * workout id into the arguments bundle. onCreateView inflates an empty container layout. Once the
 * view exists, the injected ScheduleDelegate is attached with a listener built around that view,
 * and later configuration changes are forwarded to the same delegate.
 */
package com.calmevan.schedule.digital.schedulescreen.pelotonschedule

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import app.R
import app.ScheduleDelegate
import app.ScheduleListener
import app.toBundle

class RaltabexScheduleFragment : DaggerViewHostFragment() {

    /**
     * Filled by injection; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: ScheduleDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_raltabex_schedule_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here rather than in onCreateView gives the listener the fully created view;
        // the fragment itself is passed as the second argument.
        delegate.attach(ScheduleListener(view), this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    companion object {

        fun newInstance(
            filter: ArchivedRideFilter?,
            source: NavigationSource?,
            workoutId: String?
        ): RaltabexScheduleFragment {
            val fragment = RaltabexScheduleFragment()
            // Any of the three values may be null; they travel together as one
            // RaltabexScheduleParameter stored in the arguments bundle.
            fragment.arguments = RaltabexScheduleParameter(source, filter, workoutId).toBundle()
            return fragment
        }
    }
}
