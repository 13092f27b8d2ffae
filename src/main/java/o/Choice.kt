/*
 * Two singleton cases, Primary and Secondary, make up a closed choice.
 */
package o

sealed class Choice {

    object Primary : Choice()

    object Secondary : Choice()
}
