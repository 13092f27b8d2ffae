/*
 * Modal fragment that shows post-class celebrations by inflating a layout that holds a ComposeView
 * and filling it with Compose content driven by a view model scoped to this fragment. The modal
 * style is chosen again on each read of modalConfig, from the injected platform type and the
 * current celebration status.
 */
package com.calmevan.postclass.summary.celebrations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import o.CelebrationStatus
import o.CelebrationsViewModel
import o.PlatformType
import o.R
import javax.inject.Provider
import o.isTvPlatform
import javax.inject.Inject

class PostClassCelebrationsFragment : ModalFragment() {
    private val viewModel: CelebrationsViewModel by viewModels()

    /**
     * The Provider is resolved through get() each time modalConfig is read, not once at injection.
     */
    @Inject
    lateinit var platformType: Provider<PlatformType>

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_post_class_celebrations, layout, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            PostClassCelebrationsContent(viewModel)
        }
    }

    override val modalConfig: ModalConfig get() {
        return when {
            // The TV check comes first, so TV always hides the modal whatever the status.
            // Otherwise a CELEBRATED status gives a bottom sheet, and any other status gives a
            // plainly shown modal.
            platformType.get().isTvPlatform() -> ModalConfig.Hidden
            celebrationState().status == CelebrationStatus.CELEBRATED -> {
                ModalConfig.BottomSheet()
            }
            else -> ModalConfig.Shown
        }
    }

    companion object
}
