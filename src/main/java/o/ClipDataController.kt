/*
 * Builds a store, a sender and a recorder, each given this controller, and hands new clip items to
 * the sender and the store.
 */
package o

class ClipDataController {

    val clipDataStore: ClipDataStore = ClipDataStore(this)
    val clipDataSender: ClipDataSender = ClipDataSender(this)
    private val clipDataRecorder: ClipDataRecorder = ClipDataRecorder(this)

    var clipDataState: ClipDataState = ClipDataStateImpl()
        private set

    fun setClipItems(clipItems: List<ClipItem>, isSensitive: Boolean) {
        // Sends before storing, and only the sender gets the sensitivity flag.
        clipDataSender.send(clipItems, isSensitive)
        clipDataStore.store(clipItems)
    }
}
