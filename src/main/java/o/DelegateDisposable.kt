/*
 * Declares a single-method contract for releasing whatever an implementation holds.
 */
package o

interface DelegateDisposable {

    fun dispose()
}
