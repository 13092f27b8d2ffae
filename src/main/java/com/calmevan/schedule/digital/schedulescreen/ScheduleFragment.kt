/*
 * Hosts the schedule screen. newInstance packs the navigation source, archived-ride filter and
 * name into one parcelable argument, and onViewCreated reads it back. It then builds a views
 * binder and a session attribute around the child fragment manager, hands both to the delegate and
 * the tabs component, and starts a scoped refresh. Configuration changes are forwarded to the
 * delegate.
 */
package com.calmevan.schedule.digital.schedulescreen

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
import app.ScheduleTabsFragment
import app.SetupContainer
import app.ScheduleViewsBinder
import app.ScheduleSessionAttribute
import app.observeScope

class ScheduleFragment : DaggerViewHostFragment() {

    @Inject lateinit var delegate: ScheduleDelegate

    @Inject lateinit var tabs: ScheduleTabsFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each of these three values is null when the fragment has no arguments or no parameter
        // under the key, for example when it is created without newInstance.
        val archivedRideFilter = arguments?.getParcelable<RaltabexScheduleParameter>(PARAMETER_KEY)?.filter
        val scheduleScreenName = arguments?.getParcelable<RaltabexScheduleParameter>(PARAMETER_KEY)?.name
        val navigationSource = arguments?.getParcelable<RaltabexScheduleParameter>(PARAMETER_KEY)?.source

        val binder = ScheduleViewsBinder(view)
        val session = ScheduleSessionAttribute(childFragmentManager, archivedRideFilter, scheduleScreenName, navigationSource)

        // The same binder and session go to both the delegate and the tabs, so both work on one
        // set of views and child fragments.
        delegate.dispatch(binder, session, this)
        tabs.onSetup(SetupContainer(binder, session), viewLifecycleOwner)
        observeScope {
            delegate.refresh()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigChanged()
    }

    companion object {
        /**
         * Every argument is optional, so newInstance() stores a parameter whose three fields are
         * all null.
         */
        fun newInstance(
            source: NavigationSource? = null,
            filter: ArchivedRideFilter? = null,
            name: String? = null
        ): ScheduleFragment {
            return ScheduleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAMETER_KEY, RaltabexScheduleParameter(source, filter, name))
                }
            }
        }

        /**
         * The same key is used to write the argument in newInstance and to read it in
         * onViewCreated.
         */
        internal const val PARAMETER_KEY = "raltabex_schedule"
    }
}
