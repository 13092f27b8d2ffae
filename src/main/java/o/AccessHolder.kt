/*
 * Wraps a single AccessKind accessor as a value-equal AccessResult.
 */
package o

data class AccessHolder(val accessor: AccessKind) : AccessResult
