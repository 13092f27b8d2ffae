/*
 * Hosts a dismissable modal whose inflated layout holds a Compose view filled with the learn-more
 * screen. When the view is created, the injected platform provider decides the TV flag and whether
 * the fallback is shown, and both are passed to the screen. The modal config is worked out from
 * the same platform check on every read.
 */
package com.calmevan.trainingprograms.digital.landing.programsv3migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import o.PlatformChecks
import o.PlatformType
import o.R
import o.TrainingProgramsNavigator
import javax.inject.Provider
import javax.inject.Inject

class ProgramsV3LearnMoreModalFragment : ModalFragment() {

    @Inject
    lateinit var platformType: Provider<PlatformType>

    @Inject
    lateinit var trainingProgramsNavigator: TrainingProgramsNavigator

    override fun isDismissAllowed(): Boolean = true

    /**
     * Only read in onViewCreated, so it must be set before the view is created to reach the
     * screen.
     */
    var fallbackAllowed: Boolean = true

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        return inflater.inflate(
            R.layout.modal_programsv3_learn_more,
            layout,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isTvPlatform = PlatformChecks.isTvPlatform(platformType.get())
        // TV always gets the fallback; elsewhere fallbackAllowed decides, so false on a phone
        // hides it.
        val showFallback = if (isTvPlatform) true else fallbackAllowed
        view.findViewById<ComposeView>(R.id.programsv3_learn_more_compose_view).setContent {
            ProgramsV3LearnMoreScreen(this@ProgramsV3LearnMoreModalFragment, showFallback, isTvPlatform)
        }
    }

    /**
     * Calls the provider again on each read rather than caching the platform.
     */
    override val modalConfig: ModalConfig get() {
        return when {
            PlatformChecks.isTvPlatform(platformType.get()) -> ModalConfig.Shown
            else -> ModalConfig.Hidden
        }
    }

    companion object
}
