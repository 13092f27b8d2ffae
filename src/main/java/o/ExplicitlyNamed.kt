/*
 * Declares two callbacks that take no arguments and return Unit; implementers must provide both.
 */
package o

interface ExplicitlyNamed {
    fun onCancel()

    fun onValues()
}
