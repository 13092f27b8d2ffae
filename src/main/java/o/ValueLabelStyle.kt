/*
 * Sealed base type whose subclasses must share its package and module.
 */
package o

sealed class ValueLabelStyle
