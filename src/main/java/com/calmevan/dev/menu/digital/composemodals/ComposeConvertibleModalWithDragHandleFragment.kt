/*
 * Shows a Compose UI inside a modal for the dev menu. The modal inflates a layout holding a
 * ComposeView and fills it with ComposeContent once the view exists. The modal style is chosen
 * from the injected platform type each time modalConfig is read.
 */
package com.calmevan.dev.menu.digital.composemodals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import shared.ComposeContent
import javax.inject.Inject
import shared.PlatformType
import javax.inject.Provider
import shared.isPlatform
import common.tagFor

/**
 * Demo of a native compose view shown in a modal. On platform devices a custom modal
 * is used, otherwise the hidden configuration.
 */
class ComposeConvertibleModalWithDragHandleFragment : ModalFragment() {

    /**
     * Held as a Provider, so the platform type is fetched again on every modalConfig read instead
     * of once at injection.
     */
    @Inject
    lateinit var platformType: Provider<PlatformType>

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        // attachToRoot is false, so the view is returned to the caller rather than added to the
        // given layout here.
        return inflater.inflate(R.layout.compose_view_dev_fragment, layout, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a ComposeView with this id; setContent runs only after
        // super.onViewCreated has finished.
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            ComposeContent()
        }
    }

    /**
     * A getter with no backing field, so the choice between BottomSheet and Hidden is made anew on
     * every access.
     */
    override val modalConfig: ModalConfig get() {
        return if (platformType.get().isPlatform()) {
            ModalConfig.BottomSheet()
        } else {
            ModalConfig.Hidden
        }
    }

    companion object {
        val TAG = tagFor(ComposeConvertibleModalWithDragHandleFragment::class)
    }
}
