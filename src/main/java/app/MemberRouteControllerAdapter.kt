/*
 * Wraps every controller the delegate creates in a GroupRouteController that shares one
 * GroupState.
 */
package app

class MemberRouteControllerAdapter(private val delegate: RouteController.Factory, private val state: GroupState) :
    RouteController.Factory {
    override fun create(request: RouteController.Params): GroupRouteController {
        return GroupRouteController(delegate.create(request), state)
    }
}
