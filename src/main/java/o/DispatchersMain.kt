package o

import common.CoroutineDispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The context the invite link handler launches its lookup in: the main thread's, since a found
 * invite opens a screen (o/Dispatchers.java, another version's service-inactivity task, is kept out).
 */
class Dispatchers @InjectConstructor constructor(private val dispatchers: CoroutineDispatchers) {
    fun coroutineContext(): CoroutineContext = dispatchers.main()
}
