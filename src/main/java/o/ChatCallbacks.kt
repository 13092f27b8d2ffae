/*
 * Declares five callbacks that take no arguments and return nothing, which each implementer must
 * supply.
 */
package o

interface ChatCallbacks {
    fun onStart()
    fun onStop()
    fun onClear()
    fun onReady()
    fun onHead()
}
