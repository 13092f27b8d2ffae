/*
 * Sealed type whose subclasses test a ValueKey and read its typed value.
 */
package o

import app.ValueKey

sealed class KeyedValues {
    abstract fun matches(`implementation`: ValueKey<*>): Boolean

    abstract fun <T> read(`implementation`: ValueKey<T>): T
  }
