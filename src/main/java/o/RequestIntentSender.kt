package o

/**
 * Sends the home screen's request for a browse category; the free-classes action passes "Free".
 */
interface RequestIntentSender {
    fun cancelWith(category: String)
}
