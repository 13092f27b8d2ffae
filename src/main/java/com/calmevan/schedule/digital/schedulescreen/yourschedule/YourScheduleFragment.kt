/*
 * Hosts the your-schedule screen: it inflates the layout, then hands the created view and itself
 * to an injected ScheduleDelegate and tells that delegate about configuration changes.
 */
package com.calmevan.schedule.digital.schedulescreen.yourschedule

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.R
import common.ScheduleDelegate
import common.ViewsBoundListener
import javax.inject.Inject

class YourScheduleFragment : DaggerViewHostFragment() {
    @Inject
    lateinit var delegate: ScheduleDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_your_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits for onViewCreated so the delegate gets the inflated view; the delegate
        // must be injected by now, or the lateinit access throws.
        delegate.bind(ViewsBoundListener(view), this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The delegate is only notified here, not rebound.
        delegate.configChange()
    }
}
