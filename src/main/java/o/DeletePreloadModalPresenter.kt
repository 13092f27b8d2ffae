/*
 * Handles the confirm and dismiss actions of a modal for cancelling or deleting preloaded classes.
 * confirm branches on the mode in the presenter parameter, notifies the navigator for a single
 * cancel or delete, updates the repository, then dismisses the view. cancelPreload and
 * deletePreload only forward to the navigator.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.DeletePreloadModalFragmentViewModelParameter
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.raltabex.dto.ClassDetails
import kotlin.collections.listOf

/**
 * Presenter for the DeletePreloadModal
 *
 * This will be used for presenting a modal to cancel or remove a downloaded class from the
 * download queue.
 *
 * Allows the user to cancel a download in progress, remove a class from completed.
 */
open class DeletePreloadModalPresenter @InjectConstructor constructor(
    private val preloadRepository: PreloadRepository,
    private val modalView: ModalView,
    private val navigator: PreloadNavigator
) : BasePresenter<DeletePreloadModalFragmentViewModelParameter>() {

    fun dismiss() = modalView.dismiss()
    open fun confirm() {
        // Each mode subtype gets one branch, and every path then reaches the dismiss below.
        when (val modalMode = parameter().modalMode()) {
            is PreloadModalMode.CancelPreload -> {
                navigator.cancelPreload(parameter().navigationSource(), modalMode.classId())
                preloadRepository.cancelDownload(modalMode.classId())
            }
            is PreloadModalMode.DeletePreload -> {
                // Details and position are read before the removal below, so they describe the
                // entry as it still exists; a missing position becomes 0.
                val repositoryEntry = preloadRepository.findClassDetails(modalMode.classId())
                navigator.deletePreload(
                    classDetails = repositoryEntry,
                    navigationSource = parameter().navigationSource(),
                    adapterCurrentPosition = preloadRepository.findPosition(modalMode.classId()) ?: 0,
                    deleteConverter = DeleteConverter.SingleDelete
                )

                // The single id goes through the same list removal that RemoveMultiple uses.
                preloadRepository.removePreloads(listOf(modalMode.classId()))
            }
            is PreloadModalMode.RemoveAll -> {
                preloadRepository.removeAllPreloads()
            }
            is PreloadModalMode.RemoveMultiple -> {
                preloadRepository.removePreloads(modalMode.classIds())
            }
        }

        // Closing happens only after the chosen repository action has been issued.
        modalView.dismiss()
    }

    /**
     * Only the navigator is called; the repository download is not cancelled here.
     */
    fun cancelPreload(navigationSource: NavigationSource, fragmentKey: String) {
        navigator.cancelPreload(
            navigationSource = navigationSource,
            fragmentKey = fragmentKey
        )
    }

    /**
     * Unlike the DeletePreload branch of confirm, nothing is removed from the repository.
     */
    fun deletePreload(
        classDetails: ClassDetails?,
        navigationSource: NavigationSource,
        adapterCurrentPosition: Long,
        deleteConverter: DeleteConverter
    ) {
        navigator.deletePreload(
            classDetails = classDetails,
            navigationSource = navigationSource,
            adapterCurrentPosition = adapterCurrentPosition,
            deleteConverter = deleteConverter
        )
    }
}
