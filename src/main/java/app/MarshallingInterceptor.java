/*
 * Wraps another interceptor so that it sees the method with this object's marshallers in place of
 * the original ones. interceptCall builds that altered method, passes it to the inner interceptor,
 * and returns a forwarding call that converts messages at the boundary. Outgoing requests are
 * streamed with the original request marshaller and parsed with marshaller. Incoming responses are
 * streamed with methodDescriptor and parsed with the original response marshaller. All three
 * fields are read during interceptCall and during every conversion, so they need to be set before
 * interceptCall runs.
 */
package app;

import java.io.InputStream;

class MarshallingInterceptor implements CallInterceptor {
    RpcMethod.Marshaller methodDescriptor;
    CallInterceptor interceptor;
    RpcMethod.Marshaller marshaller;

    @Override // app.CallInterceptor
    public <ReqT, RespT> RpcCall<ReqT, RespT> interceptCall(RpcMethod<ReqT, RespT> method, RpcCallOptions callOptions, RpcChannel next) {
        // The inner interceptor and the channel behind it only ever see this rebuilt method, not
        // the caller's.
        RpcMethod methodReader = method.toBuilder(this.marshaller, this.methodDescriptor).build();
        final RpcCall call = this.interceptor.interceptCall(methodReader, callOptions, next);
        // The caller gets a call typed with the original ReqT and RespT, while the inner call is
        // raw and carries the replacement message types.
        return new ForwardingCall<ReqT, RespT>() {
            @Override // app.ForwardingCall
            protected RpcCall<?, ?> delegate() {
                return call;
            }

            @Override // app.RpcCall
            public void start(RpcCall.Listener<RespT> responseListener, RpcHeaders headers) {
                // The caller's listener is wrapped so that each response is converted back before
                // responseListener receives it.
                call.start(new ForwardingCallListener() {
                    @Override // app.ForwardingCallListener
                    protected RpcCall.Listener<?> delegate() {
                        return responseListener;
                    }

                    @Override // app.ForwardingCallListener
                    public void onMessage(Object message) {
                        // Re-encode the response with the replacement marshaller and parse it with the original one.
                        InputStream messageIs = MarshallingInterceptor.this.methodDescriptor.stream(message);
                        responseListener.onMessage(method.getResponseMarshaller().parse(messageIs));
                    }
                }, headers);
            }

            @Override // app.RpcCall
            public void sendMessage(ReqT message) {
                // Re-encode the message with the original request marshaller and parse it with the replacement one.
                InputStream messageIs = method.getRequestMarshaller().stream(message);
                Object message2 = MarshallingInterceptor.this.marshaller.parse(messageIs);
                // The inner call receives the object parsed by the replacement marshaller, never
                // the caller's original message.
                call.sendMessage(message2);
            }
        };
    }
}
