/*
 * Declares a single method, detach(), whose effect each implementer defines.
 */
package app

interface Detachable {
    fun detach()
}
