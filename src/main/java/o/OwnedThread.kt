package o

/**
 * A named thread that knows its [ThreadOwner], so the owner can be looked up from the thread.
 */
class OwnedThread(
    runnable: Runnable,
    name: String,
    private val threadOwner: ThreadOwner
) : Thread(runnable, name) {

    fun owner(): ThreadOwner = threadOwner
}
