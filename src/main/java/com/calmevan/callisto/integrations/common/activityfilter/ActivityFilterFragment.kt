/*
 * Shows the activity filter as a modal whose Compose content receives this fragment, through which
 * it reaches the injected view model and toast creator.
 */
package com.calmevan.callisto.integrations.common.activityfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.R
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import o.ActivityFilterViewModel
import common.BoundViewModelProvider
import o.OrientationUtils
import shared.ModalTheme as ThemeMode
import o.ThemeUtils
import o.ToastCreator2
import javax.inject.Inject

class ActivityFilterFragment : ModalFragment() {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<ActivityFilterViewModel>

    @Inject
    lateinit var toastCreator: ToastCreator2

    /**
     * Delegates to the bound provider on every read and never stores the result. The provider
     * scopes the instance to this fragment through ViewModelProvider, so repeated reads return the
     * same object. Reading this before injection throws, because boundViewModel is lateinit.
     */
    val viewModel: ActivityFilterViewModel
        get() = boundViewModel.get()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.kinetic_modal_fragment, container, false)
    }

    /**
     * Same rule as the onboarding modal: hidden in landscape, otherwise a bottom sheet themed
     * light or dark from the current context.
     */
    override val modalConfig: ModalConfig get() {
        val isLandscape = OrientationUtils.isLandscape(screenConfiguration().orientation())
        return if (isLandscape) {
            ModalConfig.Hidden
        } else {
            ModalConfig.BottomSheet(themeMode = if (ThemeUtils.isDarkTheme(requireContext())) ThemeMode.DARK else ThemeMode.LIGHT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            // The filter content reads the view model and reports failures through the toast creator.
            ActivityFilterModalContent(this@ActivityFilterFragment)
        }
    }

    companion object
}
