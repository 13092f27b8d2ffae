/*
 * Shows a performance insight in a modal whose content is a Compose InsightsModal hosted inside an
 * inflated layout. The presentation is chosen each time modalConfig is read: hidden when the
 * host's display mode calls for it, otherwise a bottom sheet themed to the current dark or light
 * setting. The displayed state and the close action both come from a PreferencesNavigator fetched
 * through the injected provider, so injection must finish before onViewCreated runs.
 */
package com.calmevan.insights.performance.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material.Icon
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import o.ModalDisplayUtils
import shared.ModalTheme
import o.R
import o.ThemeUtils
import javax.inject.Inject

/**
 * [ModalFragment] that shows more information about a performance insight.
 */
class InsightModalFragment : ModalFragment() {

    /**
     * Left uninitialized until injection; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var boundViewModel: BoundViewModelProvider<PreferencesNavigator>

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View =
        inflater.inflate(R.layout.bottom_sheet_more_info, layout, false)

    override val modalConfig: ModalConfig get() =
        if (ModalDisplayUtils.isHiddenMode(modalHost().displayMode)) {
            ModalConfig.Hidden
        } else {
            ModalConfig.BottomSheet(
                themeMode = if (ThemeUtils.isDarkTheme(requireContext())) ModalTheme.DARK else ModalTheme.LIGHT
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferenceNavigator = boundViewModel.get()
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            InsightsModal(
                model = preferenceNavigator.summaryState,
                icon = { Icon(painter = painterResource(id = R.drawable.ic_di_icon_close_small), contentDescription = null) },
                onIconClicked = { preferenceNavigator.close(activity) }
            )
        }
    }

    companion object {
        /**
         * Arguments key under which the module reads the InsightModalFragmentParameter.
         */
        internal const val INSIGHT_DATA = "performance_insight_domain_model"
    }
}
