package app

/**
 * A [Task] that calls [complete] unless [TagAdapterChecks.isAvailable] holds for its [TagAdapter].
 */
class ExpandingUpdateHead(private val tagAdapter: TagAdapter) : Task() {

    override fun run() {
        // While the adapter is available, run returns without calling complete.
        if (TagAdapterChecks.isAvailable(tagAdapter)) return

        complete()
    }
}
