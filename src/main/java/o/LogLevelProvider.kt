package o

/**
 * Gives the lowest android.util.Log priority (2 = VERBOSE ... 7 = ASSERT) that a filtered debug
 * tree writes; messages below it are dropped.
 */
fun interface LogLevelProvider {
    fun minPriority(): Int
}
