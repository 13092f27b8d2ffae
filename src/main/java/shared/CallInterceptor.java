/*
 * Declares a generic hook that builds an RPC call from a method, options and a channel.
 */
package shared;

public interface CallInterceptor {
    <ReqT, RespT> RpcCall<ReqT, RespT> intercept(RpcMethod<ReqT, RespT> method, RpcOptions options, RpcChannel channel);
}
