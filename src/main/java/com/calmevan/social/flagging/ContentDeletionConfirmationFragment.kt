/*
 * Shows a modal confirmation dialog whose content is ContentDeletionContent, rendered in a
 * ComposeView. On view creation it wires up three paths. Dismissal requests from the view model
 * close the dialog. The view model's result flow is forwarded to the parent fragment manager
 * through fragmentResultSetter. A back press also dismisses the dialog. In portrait the dialog is
 * a bottom sheet without a drag handle; in landscape the modal config is Hidden. Result lists the
 * two outcomes a caller can receive.
 */
package com.calmevan.social.flagging

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import common.BoundViewModelProvider as BoundProvider
import common.Dismissible
import app.FragmentResultSetter
import javax.inject.Inject
import app.InitMarker
import app.asScope
import app.isLandscape
import app.observeBackPresses
import app.qualifiedName

class ContentDeletionConfirmationFragment : ModalFragment(), Dismissible {
    init {
        InitMarker.mark(4197730525456183027L)
    }

    @Inject
    lateinit var boundViewModel: BoundProvider<ContentDeletionConfirmationViewModel>

    @Inject
    lateinit var fragmentResultSetter: FragmentResultSetter

    /**
     * This is always true, so isDismissAllowed never blocks dismissal.
     */
    private val dismissible = true

    val viewModel: ContentDeletionConfirmationViewModel
        get() = boundViewModel.get()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ContentDeletionContent(viewModel)
            }
        }
    }

    fun isFullscreen() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This collects in the view lifecycle's scope. Each dismissal request
        // from the view model closes the dialog.
        viewModel.dismissalEvents.onEach { dismiss() }
                .launchIn(viewLifecycleOwner.lifecycle.asScope())

        // Collected in the fragment's lifecycle scope rather than the view lifecycle scope, unlike
        // the dismissal collector above.
        fragmentResultSetter.observe(
                viewModel.resultFlow,
                parentFragmentManager,
                lifecycle.asScope()
        )

        observeBackPresses {
            dismiss()
        }
    }

    override fun isDismissAllowed(): Boolean = dismissible

    /**
     * Re-evaluated on every read, so the choice follows the orientation at the moment it is
     * requested.
     */
    override val modalConfig: ModalConfig get() {
        val displayProperties = deviceInfo().displayProperties()
        return if (!displayProperties.isLandscape) {
            ModalConfig.BottomSheet(
                    showsDragHandle = false
            )
        } else {
            ModalConfig.Hidden
        }
    }

    /**
     * Parcelable so it can travel as a fragment result. The view model sends one of these under
     * BAN_USER_RESULT_KEY.
     */
    sealed class Result : Parcelable {
        init {
            InitMarker.mark(-7971813916255312281L)
            InitMarker.mark(-7971813916255312281L)
        }

        @Parcelize
        data object BanOfContentAuthorWasRequested : Result() {
            init {
                InitMarker.mark(4133174840787062318L)
                InitMarker.mark(4133174840787062318L)
            }
        }

        @Parcelize
        data object DialogDismissedWithoutBanRequest : Result() {
            init {
                InitMarker.mark(-132555649990327179L)
                InitMarker.mark(-132555649990327179L)
            }
        }
    }

    companion object {
        init {
            InitMarker.mark(4197730525456183027L)
            InitMarker.mark(-7465230919644175347L)
            InitMarker.mark(-7465230919644175347L)
        }

        /**
         * Holds the class's qualified name, usable as a fragment tag.
         */
        val TAG = ContentDeletionConfirmationFragment::class.qualifiedName()
    }
}
