/*
 * Hosts the scheduled-class details screen. newInstance packs the title, schedule type, optional
 * invite id, navigation tracker and invite classes into a
 * SchedulingModalParameters.ScheduledClassDetails and stores it as the fragment arguments through
 * BundleFactory. onCreateView inflates the container layout, then onViewCreated passes a
 * ViewBinder over that view, plus the fragment itself, to the injected delegate. All three
 * lateinit fields must be set before onViewCreated, since reading one earlier throws.
 */
package com.calmevan.digital.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.raltabex.dto.ScheduleType
import shared.BundleFactory
import javax.inject.Inject as Injected
import shared.ModalNavigator
import shared.PlatformChecks
import shared.PlatformTypeProvider
import shared.R
import shared.ScheduledClassDetailsDelegate
import shared.ViewBinder

class ScheduledClassDetailsFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: ScheduledClassDetailsDelegate

    @Injected
    lateinit var modalNavigator: ModalNavigator

    @Injected
    lateinit var platformType: PlatformTypeProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.scheduled_class_details_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until here because the inflated view now exists.
        delegate.bind(ViewBinder(view), this)
        // The navigator dispatch runs only when PlatformChecks accepts the injected platform type;
        // otherwise only the binding happens.
        if (PlatformChecks.isSupported(platformType)) {
            val navigator = modalNavigator
            // Passes the navigator in a one-element array, two constants that are negations of
            // each other, and the navigator's identity hash.
            ModalNavigator.dispatch(
                arrayOf<Any?>(navigator),
                1348893982,
                -1348893982,
                System.identityHashCode(navigator)
            )
        }
    }

    companion object {
        /**
         * simpleName is null only for anonymous or local classes, so the !! cannot throw for this
         * named class.
         */
        val TAG: String = ScheduledClassDetailsFragment::class.simpleName!!

        /**
         * classId may be null and is passed through unchanged.
         */
        fun newInstance(
            title: String,
            classId: InviteId?,
            scheduleType: ScheduleType,
            navigationTracker: NavigationTracker,
            inviteClasses: List<ScheduleItem.InviteClass>
        ) = ScheduledClassDetailsFragment().apply {
            // Storing the parameters as arguments keeps them when the platform recreates the
            // fragment.
            arguments = BundleFactory.toBundle(
                SchedulingModalParameters.ScheduledClassDetails(
                    title,
                    scheduleType,
                    classId,
                    navigationTracker,
                    classes = inviteClasses
                )
            )
        }
    }
}
