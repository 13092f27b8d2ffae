/*
 * Builds an Android NetworkRequest by adding each listed capability to a new builder; an empty
 * list adds none.
 */
package o

import android.net.NetworkRequest

class NetworkRequestFactory @Inject constructor() {
    fun createRequest(capabilities: List<Int>): NetworkRequest {
        val builder = NetworkRequest.Builder()
        for (capability in capabilities) {
            builder.addCapability(capability)
        }
        return builder.build()
    }
}
