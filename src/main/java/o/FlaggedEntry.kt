/*
 * Sealed base for entries built with BaseEntry's first argument set to true and its second to
 * null.
 */
package o

sealed class FlaggedEntry : BaseEntry(
    true,
    null
)
