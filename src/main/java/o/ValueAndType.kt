/*
 * Closed set of three singleton cases with no data of their own.
 */
package o

sealed class ValueAndType {
    object Cancel : ValueAndType()
    object Value : ValueAndType()
    object Notification : ValueAndType()
}
