/*
 * Shows the plans education modal: it inflates the shared modal layout, reads the event details
 * from its arguments, logs one viewed event and then hosts the Compose screen, whose two callbacks
 * both close the modal. The analytics manager must be injected before onViewCreated runs, since
 * the lateinit field is read there.
 */
package com.calmevan.virtualcoach.plans.manageplan.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.virtualcoach.R
import com.calmevan.virtualcoach.common.analytics.events.EducationModalEventDetails
import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import o.EducationModalViewedEvent
import o.KineticModalFragment
import common.TagUtils
import o.VBPAnalyticsManager
import o.BundleArgumentReader as czb
import javax.inject.Inject

class VirtualCoachPlanEducationalModalFragment : KineticModalFragment() {
    @Inject lateinit var analyticsManager: VBPAnalyticsManager

    override fun createContentView(inflater: LayoutInflater, container: FrameLayout): View {
        return inflater.inflate(R.layout.kinetic_modal_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When there are no arguments or the read gives null, DEFAULT is used, so the event below
        // always has details to log.
        val params = arguments?.let {
            czb.getParcelable(it, "boundViewModelParameter", EducationModalEventDetails::class.java)
        } ?: EducationModalEventDetails.DEFAULT

        val tracker = analyticsManager.analyticsTracker
        val source = params.navigationSource.analyticsValue()
        val sourceCta = params.sourceCta
        val event: AnalyticsEvent = EducationModalViewedEvent()
        event.putProperty("Feature", "Personalized Plans")
        event.putProperty("Source", source)
        event.putPropertyIfNotNull("Source CTA", sourceCta)
        // This runs on every onViewCreated, so a view rebuilt after a configuration change logs
        // the event again.
        tracker.trackEvent(event)

        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            VirtualCoachPlanEducationalModalScreen({ dismiss() }, { dismiss() })
        }
    }

    companion object {
        val TAG = TagUtils.tagOf(VirtualCoachPlanEducationalModalFragment::class)
    }
}
