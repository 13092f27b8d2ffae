/*
 * Builds an Android NetworkRequest that requires every capability in the given list.
 */
package o

import android.net.NetworkRequest

class CapabilityRequestFactory @Injectable constructor() {
    fun toNetworkRequest(capabilities: List<Int>): NetworkRequest {
        val builder = NetworkRequest.Builder()
        // An empty list adds no capabilities to the builder.
        for (cap in capabilities) {
            builder.addCapability(cap)
        }
        return builder.build()
    }
}
