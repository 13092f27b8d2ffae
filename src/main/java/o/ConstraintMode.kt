/*
 * Declares a sealed base type that carries no members of its own.
 */
package o

sealed class ConstraintMode
