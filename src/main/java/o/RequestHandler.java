/*
 * Adds a handleRequest callback that receives a ModelLayerDsl of the request type.
 */
package o;

public interface RequestHandler<ReqT, RespT> extends ConnectDevicesModalModule<RespT> {
    void handleRequest(ModelLayerDsl< ReqT> coreDsl);
}
