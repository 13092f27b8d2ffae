/*
 * Lifecycle event callbacks, including overloads of stop and destroy that take a String.
 */
package o

interface LifecycleListener {
    fun onStart()

    fun onStop()

    fun onStop(value: String)

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun onDestroy(value: String)
}
