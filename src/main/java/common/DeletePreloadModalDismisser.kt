package common

/** Closes the delete-preload modal that a screen shows (common.ClassDetailsModalHelper, over the class details). */
interface DeletePreloadModalDismisser {
    fun dismissDeletePreloadModal()
}
