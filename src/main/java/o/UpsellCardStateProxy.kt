/*
 * Forwards each upsell card state change unchanged to the wrapped controller.
 */
package o

internal class UpsellCardStateProxy(private val channel: ClassListController) {
    suspend fun onUpsellCardStateChange(newState: ClassesUpsellCardState) {
        channel.onUpsellCardStateChange(newState)
    }
}
