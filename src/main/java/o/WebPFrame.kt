/*
 * Declares a single shared UserSettingsManagerLambda instance built with a null argument.
 */
package o

object WebPFrame : UserSettingsManagerLambda(null)
