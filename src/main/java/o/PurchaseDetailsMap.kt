/*
 * Suspending callback forwarding each MediaRouteState it receives to
 * InClassController.handleMediaRouteController without change.
 */
package o

internal class PurchaseDetailsMap(private val source: InClassController) : suspend (MediaRouteState) -> Unit {
    override suspend operator fun invoke(controller: MediaRouteState) {
        source.handleMediaRouteController(controller)
    }
}
