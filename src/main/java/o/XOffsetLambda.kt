/*
 * Single shared instance of UserSettingsManagerLambda, with no members of its own.
 */
package o

object XOffsetLambda : UserSettingsManagerLambda()
