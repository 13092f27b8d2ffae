package o

/** Receives the cancel and confirm clicks of the delete-preload confirmation modal. */
interface DeletePreloadCallbacks {
    fun onCancel()

    fun onConfirm()
}
