/*
 * Shows a post's photos enlarged inside a modal. onCreateContentView inflates the modal layout,
 * then onViewCreated puts a Compose screen into its compose_view and feeds it the view model from
 * the injected boundViewModel. Injection must finish before onViewCreated runs, because reading
 * the lateinit field earlier throws.
 */
package com.calmevan.social.team.post.details.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import o.EnlargedPhotoDisplayViewModel
import javax.inject.Inject
import o.StringDecryptor
import common.tagName

/**
 * Modal fragment that shows the photos of a post enlarged.
 */
class EnlargedPhotoDisplayFragment : ModalFragment() {

    init {
        StringDecryptor.decrypt(-9071475358662870360L)
    }

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<EnlargedPhotoDisplayViewModel>

    override val modalConfig: ModalConfig = ModalConfig.Shown

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // boundViewModel.get() sits inside the composable content, so it runs when composition
        // runs, not when setContent is called.
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            EnlargedPhotoDisplayScreen(boundViewModel.get())
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        frame: ViewGroup?
    ): View {
        // attachToRoot is false, so frame only supplies layout parameters and the view is returned
        // unattached.
        return inflater.inflate(R.layout.kinetic_modal_fragment, frame, false)
    }

    companion object {
        init {
            StringDecryptor.decrypt(-9071475358662870360L)
            StringDecryptor.decrypt(-7606452490418518246L)
            StringDecryptor.decrypt(-7606452490418518246L)
        }

        val TAG = EnlargedPhotoDisplayFragment::class.tagName()
    }
}
