/*
 * Parameterless draw style held as a single shared instance, so every use compares by identity.
 */
package o

object Fill : DrawStyle()
