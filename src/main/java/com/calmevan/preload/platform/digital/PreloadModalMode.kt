package com.calmevan.preload.platform.digital

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the delete-preload modal asks the member to confirm: cancelling or deleting one class's
 * preload, or removing several or all of the preloaded classes. Carried in the modal's fragment
 * arguments, so it is Parcelable.
 */
sealed class PreloadModalMode : Parcelable {
    @Parcelize
    data class CancelPreload(val classId: String) : PreloadModalMode()

    @Parcelize
    data class DeletePreload(val classId: String) : PreloadModalMode()

    /** The selected classes' ids; the modal's title counts them. */
    @Parcelize
    data class RemoveMultiple(val classes: List<String>) : PreloadModalMode()

    @Parcelize
    data class RemoveAll(val classes: List<String>) : PreloadModalMode()
}
