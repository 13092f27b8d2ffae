package app

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * An abstract base class holding a [CoroutineContext] and implementing the [ContextOwner] interface.
 *
 * @param context The held context. The default value is `EmptyCoroutineContext`.
 */
abstract class ContextHolder(
  val context: CoroutineContext = EmptyCoroutineContext,
) : ContextOwner
