/*
 * Gates proceeding on a shown flag combined with the adapter's response state.
 */
package o

class TagUrlState @InjectConstructor constructor(
    private val adapter: TagStateSource,
) {
    private var shown = false

    fun canProceed(): Boolean {
        val inResponse = isInResponse(adapter)
        // Proceeding is blocked only when isInResponse holds and markShown ran since the last
        // reset.
        if (!inResponse || !shown) {
            return true
        }

        return false
    }

    fun markShown() {
        shown = true
    }

    fun reset() {
        shown = false
    }
}
