/*
 * Declares three callbacks that take no arguments and return Unit; implementers must provide all
 * three.
 */
package o

interface ArrayStartListener {
    fun onCancelAll()
    fun onValueOf()
    fun onValues()
}
