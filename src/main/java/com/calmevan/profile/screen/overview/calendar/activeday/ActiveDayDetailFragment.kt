/*
 * Bottom-sheet fragment that shows the active day detail as Compose content inside an inflated
 * layout. Its modal configuration hides the sheet on TV and otherwise themes it after the current
 * night mode. In onViewCreated it takes the view model from the injected BoundViewModelProvider
 * and hands it, with the fragment itself, to ActiveDayDetailContent.
 */
package com.calmevan.profile.screen.overview.calendar.activeday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import common.DeviceInfo
import common.DeviceType
import com.calmevan.ui.common.modal.ModalFragment as BaseBottomSheetFragment
import common.BoundViewModelProvider
import javax.inject.Inject
import o.PerformanceMonitorRequest
import com.calmevan.app.performance.PerformanceMonitorUtil
import o.PerformanceMonitorFactory as PerformanceMonitorUtilFactory
import com.calmevan.profile.R
import shared.ModalTheme as ThemeMode
import ui.isNightMode
import o.ActiveDayDetailViewModel

class ActiveDayDetailFragment :
    BaseBottomSheetFragment() {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<ActiveDayDetailViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorUtilFactory

    val isExpandable = true

    /**
     * This is recomputed on every read and calls requireContext, so it is only valid while the
     * fragment is attached.
     */
    override val modalConfig: ModalConfig get() {
        return if (DeviceInfo(requireContext()).getDeviceType(requireContext()) == DeviceType.Tv) {
            ModalConfig.Hidden
        } else {
            ModalConfig.BottomSheet(
                themeMode = if (isNightMode(requireContext())) {
                    ThemeMode.DARK
                } else {
                    ThemeMode.LIGHT
                },
            )
        }
    }

    /**
     * Each call builds a new monitor, tagged with the fragment's name.
     */
    fun createPerformanceMonitorUtil(): PerformanceMonitorUtil {
        return performanceMonitorUtilFactory.create(
            PerformanceMonitorRequest.create("ActiveDayDetailFragment"),
        )
    }

    /**
     * attachToRoot is false, so the view takes its layout params from layout but is returned
     * unattached.
     */
    override fun onCreateContentView(
        inflater: LayoutInflater,
        layout: ViewGroup?,
    ): View = inflater.inflate(R.layout.bottom_sheet_total_distance_info, layout, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must have set boundViewModel before this point, or lateinit access throws. The
        // model is fetched outside setContent so that recompositions reuse the same instance.
        val viewModel = boundViewModel.get()
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            ActiveDayDetailContent(
                viewModel = viewModel,
                fragment = this,
            )
        }
    }

    companion object
}
