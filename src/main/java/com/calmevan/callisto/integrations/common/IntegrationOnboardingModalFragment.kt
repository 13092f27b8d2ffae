/*
 * Hosts a partner onboarding screen as a modal. The fixed layout's compose_view is filled with
 * IntegrationOnboardingModalContent, which receives this fragment. Every start logs an
 * ExperienceViewedEvent carrying the subclass's experience() string. Subclasses supply only
 * createContent and experience; the modal config, view creation and start hooks are final, so
 * every subclass shares the same presentation and tracking.
 */
package com.calmevan.callisto.integrations.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import o.AnalyticsEvent2
import o.AnalyticsManager
import o.ExperienceViewedEvent
import o.OnboardingContent
import o.OnboardingRequest
import o.OrientationUtils
import shared.ModalTheme as ThemeMode
import o.ThemeUtils
import javax.inject.Inject

/**
 * Base class for integration onboarding modal fragments. Subclasses supply their content through
 * [createContent].
 */
abstract class IntegrationOnboardingModalFragment : ModalFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    abstract fun createContent(request: OnboardingRequest): OnboardingContent

    abstract fun experience(): String

    /**
     * Recomputed on every read: landscape orientation gives ModalConfig.Hidden, otherwise a bottom
     * sheet whose theme follows the context's dark-theme check.
     */
    final override val modalConfig: ModalConfig get() {
        val isLandscape = OrientationUtils.isLandscape(screenConfiguration().orientation())
        return if (isLandscape) {
            ModalConfig.Hidden
        } else {
            ModalConfig.BottomSheet(themeMode = if (ThemeUtils.isDarkTheme(requireContext())) ThemeMode.DARK else ThemeMode.LIGHT)
        }
    }

    final override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.kinetic_modal_fragment, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(R.id.compose_view).apply {
            setContent {
                // The modal content is built around what each subclass returns from createContent.
                IntegrationOnboardingModalContent(this@IntegrationOnboardingModalFragment)
            }
        }
    }

    /**
     * Runs on every start, not only the first, so returning to the modal logs the viewed event
     * again; analyticsManager must be injected before this point or the lateinit access throws.
     */
    final override fun onStart() {
        super.onStart()
        val experience = experience()
        val event: AnalyticsEvent2 = ExperienceViewedEvent()
        event.putProperty("Experience", experience)
        analyticsManager.analytics.trackEvent(event)
    }
}
