package o

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import com.calmevan.preload.platform.digital.DeletePreloadModalFragmentViewModelParameter
import com.calmevan.preload.platform.digital.PreloadModalMode
import common.BaseViewModel
import javax.inject.Inject

/**
 * The delete-preload modal's answers. Cancel closes the modal; confirm removes the preloads its mode
 * names (one class, the chosen classes or all of them, or the download in progress) from the
 * download index where the preload manager keeps the device's downloads (media3's database), then
 * closes the modal.
 */
class DeletePreloadModalCallbacks @Inject constructor(
    private val fragment: DeletePreloadModalFragment,
) : DeletePreloadCallbacks {

    override fun onCancel() {
        fragment.dismiss()
    }

    override fun onConfirm() {
        val parameter = fragment.arguments
            ?.getParcelable<DeletePreloadModalFragmentViewModelParameter>(BaseViewModel.PARAMETER_KEY)
        if (parameter != null) {
            val databaseProvider = StandaloneDatabaseProvider(fragment.requireContext())
            try {
                val index = DefaultDownloadIndex(databaseProvider)
                classIds(parameter.mode).forEach { index.removeDownload(it) }
            } finally {
                databaseProvider.close()
            }
        }
        fragment.dismiss()
    }

    private fun classIds(mode: PreloadModalMode): List<String> = when (mode) {
        is PreloadModalMode.CancelPreload -> listOf(mode.classId)
        is PreloadModalMode.DeletePreload -> listOf(mode.classId)
        is PreloadModalMode.RemoveMultiple -> mode.classes
        is PreloadModalMode.RemoveAll -> mode.classes
    }
}
