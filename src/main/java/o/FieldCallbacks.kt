/*
 * Two no-argument hooks with no return value, which implementers supply for callers to invoke.
 */
package o

interface FieldCallbacks {
    fun onRemoteAction()

    fun onReset()
}
