/*
 * Exposes the coroutine IO dispatcher through a read-only top-level property.
 */
@file:JvmName("IoDispatchers")

package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

val io: CoroutineDispatcher
    get() = ioDispatcher
