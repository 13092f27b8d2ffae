package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

// Prefers the immediate variant when this is a main dispatcher
fun CoroutineDispatcher.immediateDispatcher(): CoroutineDispatcher = (this as? MainCoroutineDispatcher)?.immediate ?: this
