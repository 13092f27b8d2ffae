package o

/**
 * The highest rollout value that counts as on in this app: an experiment whose value is not -1
 * and at most this is enabled.
 */
fun interface TogglePriorityProvider {
    fun maxPriority(): Int
}
