/*
 * Initializes the analytics client for fragmentCount as soon as it is constructed, and reads that
 * client's identifier back as a string.
 */
package app

import android.app.Application

class AnalyticsSetup(context: Application, source: String, private val fragmentCount: String) {

    val calculateSnapIntervals: String
        get() = AnalyticsClients.instance(fragmentCount).identifier().toString()

    init {
        AnalyticsClients.instance(fragmentCount).initialize(context, source).attach(context)
    }
}
