/*
 * Declares seven no-argument callbacks, none of which returns a value or receives event data.
 */
package o

interface LicenseCallbacks {
    fun onStart()

    fun onStop()

    fun onMessage()

    fun onTransition()

    fun onCertificate()

    fun onPurchase()

    fun onSchedule()
}
