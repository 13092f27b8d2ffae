/*
 * Callback with two no-argument notifications, onStart and onReady, returning nothing.
 */
package o

interface StartCallback {
    fun onStart()
    fun onReady()
}
