/*
 * Fixes ContextAware's context at construction, defaulting to EmptyCoroutineContext; subclasses
 * cannot override it.
 */
package shared

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseContextAware(
    final override val context: CoroutineContext = EmptyCoroutineContext,
) : ContextAware
