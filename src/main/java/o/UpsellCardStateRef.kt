/*
 * Forwards upsell card state changes to the ConnectivityController unchanged.
 */
package o

class UpsellCardStateRef(private val receiver: ConnectivityController) {

    suspend fun onUpsellCardStateChange(state: ClassesUpsellCardState) {
        receiver.onUpsellCardStateChange(state)
    }
}
