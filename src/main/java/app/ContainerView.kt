package app

/** A view container whose content can be reloaded; [refreshOn] refreshes it on a lifecycle event. */
interface ContainerView {
    suspend fun refresh()
}
