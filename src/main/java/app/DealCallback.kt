/*
 * Declares a callback interface with one no-argument, no-result method, onDealsReady.
 */
package app

interface DealCallback {
    fun onDealsReady()
}
