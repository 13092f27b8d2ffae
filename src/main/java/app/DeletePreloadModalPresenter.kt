/*
 * Closes a preload modal by running the removal or cancellation that the parameter's mode selects,
 * then notifies the completion listener. For a single delete or a cancel, the deleter is called
 * first and the preload actions do the removal afterwards; the other modes go straight to the
 * preload actions.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.DeletePreloadModalFragmentViewModelParameter
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.raltabex.dto.ClassDetails

open class DeletePreloadModalPresenter @InjectedConstructor constructor(
    private val preloadActions: PreloadActions,
    private val completionListener: ModalCompletionListener,
    private val deleter: PreloadDeleter
) : BasePresenter<DeletePreloadModalFragmentViewModelParameter>() {

    open fun handleMode() {
        val modalMode = parameter.mode

        when (modalMode) {
            is PreloadModalMode.RemoveMultiple -> {
                preloadActions.deletePreloads(modalMode.ids)
            }
            is PreloadModalMode.RemoveAll -> {
                preloadActions.removeAll()
            }
            is PreloadModalMode.DeletePreload -> {
                // Details and duration are read before the deletePreloads call below, so the
                // deleter receives the preload as it was before removal.
                val preloadBeforeRemoval = preloadActions.getClassDetails(modalMode.classId)
                // An unknown duration is reported as 0
                deleteWithDetails(
                    preloadBeforeRemoval, parameter.source,
                    preloadActions.getDurationSeconds(modalMode.classId)?.toLong() ?: 0,
                    DeleteMode.SingleDelete
                )
                preloadActions.deletePreloads(listOf(modalMode.classId))
            }
            is PreloadModalMode.CancelPreload -> {
                cancelPreload(parameter.source, modalMode.preloadId)
                // The deleter is informed before the actions cancel the preload, matching the
                // delete branch's order.
                preloadActions.cancelPreload(modalMode.preloadId)
            }
        }
        // Runs after every mode, but only if its actions return without throwing.
        notifyComplete()
    }

    fun notifyComplete() {
        completionListener.onComplete()
    }

    fun cancelPreload(source: NavigationSource, preloadId: String) {
        deleter.cancelPreload(source, preloadId)
    }

    fun deleteWithDetails(
        preload: ClassDetails?,
        source: NavigationSource,
        durationSeconds: Long,
        deleteMode: DeleteMode
    ) {
        deleter.delete(preload, source, durationSeconds, deleteMode)
    }
}
