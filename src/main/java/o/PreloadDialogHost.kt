package o

/** Closes the delete-preload modal that a screen shows (o.PreloadModalController, over the preloaded classes screen). */
interface PreloadDialogHost {
    fun dismissPreloadDialog()
}
