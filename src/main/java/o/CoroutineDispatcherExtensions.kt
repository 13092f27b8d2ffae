package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Return the immediate dispatcher variant if the dispatcher is a [MainCoroutineDispatcher],
 * otherwise return itself.
 */
internal val CoroutineDispatcher.toImmediate: CoroutineDispatcher
    get() = (this as? MainCoroutineDispatcher)?.immediate ?: this
