/*
 * Wraps two booleans into HeadState.Flags in argument order; invoke delegates to update, so
 * instances serve as suspend functions.
 */
package o

internal class HeadUpdater : suspend (Boolean, Boolean) -> HeadState.Flags {
      override suspend fun invoke(newLimit: Boolean, oldRule: Boolean): HeadState.Flags {
          return update(newLimit, oldRule)
      }

      suspend fun update(newLimit: Boolean,oldRule:Boolean): HeadState.Flags {
          return HeadState.Flags(newLimit,oldRule)
    }
}
