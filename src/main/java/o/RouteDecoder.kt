/*
 * Function object that parses message bytes into a RouteByIdRequest.
 */
package o

class RouteDecoder : (ByteArray) -> BaseRouteRequest {
    override fun invoke(bytes: ByteArray): BaseRouteRequest {
        return RouteByIdRequest(RouteProtos.RouteMessage.parseFrom(bytes))
    }
}
