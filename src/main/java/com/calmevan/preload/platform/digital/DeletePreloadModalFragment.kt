/*
 * Shows a modal that asks the user to confirm deleting a preload. newInstance packs the requested
 * mode and the navigation source into the fragment's arguments. After the layout is inflated,
 * onViewCreated binds the view to the injected presenter and then passes it the mode read back
 * from those arguments.
 */
package com.calmevan.preload.platform.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.PreloadModalPresenter
import shared.R
import shared.ViewBinderImpl
import shared.putArguments

class DeletePreloadModalFragment : ModalFragment() {

    @Inject
    lateinit var delegate: PreloadModalPresenter

    private val modalStyle: ModalStyle = ModalStyle.Default

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.delete_preload_confirmation_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(ViewBinderImpl(view), this)

        // If the arguments or the parameter under this key are missing, setMode is not called.
        arguments?.getParcelable<DeletePreloadModalFragmentViewModelParameter>("boundViewModelParameter")?.let {
            delegate.setMode(it.mode)
        }
    }

    override fun getModalStyle(): ModalStyle = modalStyle

    companion object {
        /**
         * The source is stored next to the mode, but onViewCreated reads only the mode.
         */
        fun newInstance(requestState: PreloadModalMode, source: NavigationSource): DeletePreloadModalFragment =
            DeletePreloadModalFragment().apply {
                putArguments(
                    DeletePreloadModalFragmentViewModelParameter(
                        requestState,
                        source
                    )
                )
            }
    }
}
