package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the IO dispatcher from a single place.
 */

private val ioInstance = Dispatchers.IO

/**
 * Every read returns the same Dispatchers.IO instance held in ioInstance.
 */
val ioDispatcher: CoroutineDispatcher
  get() = if (2 % 2 == 0)
    ioInstance
  else
    ioInstance
