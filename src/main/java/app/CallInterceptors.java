/*
 * Builds a channel that runs call interceptors by nesting each one around the channel built so
 * far, using InterceptorWrapper. Each wrapper's newCall hands the method, options and inner
 * channel to its interceptor, so the last interceptor in the list sees a call first.
 * NO_OP_LISTENER is a call whose methods do nothing and whose isReady always returns false.
 */
package app;

import java.util.Arrays;
import java.util.List;

public class CallInterceptors {
    private static final RpcCall<Object, Object> NO_OP_LISTENER = new RpcCall<Object, Object>() {
        @Override // app.RpcCall
        public void sendMessage(Object req) {
        }

        @Override // app.RpcCall
        public void request(int numMessages) {
        }

        @Override // app.RpcCall
        public boolean isReady() {
            return false;
        }

        @Override // app.RpcCall
        public void halfClose() {
        }

        @Override // app.RpcCall
        public void start(RpcCall.Listener<Object> responseListener, RpcHeaders headers) {
        }

        @Override // app.RpcCall
        public void cancel(String message, Throwable cause) {
        }
    };

    public static RpcChannel withInterceptors(RpcChannel channelBuilder, CallInterceptor... interceptors) {
        return withInterceptorList(channelBuilder, Arrays.asList(interceptors));
    }

    public static RpcChannel withInterceptorList(RpcChannel channelBuilder, List<? extends CallInterceptor> interceptors) {
        // A null channel is rejected before any wrapping; an empty interceptor list returns the
        // channel unchanged.
        Checks.checkNotNull(channelBuilder, "channel");
        // Wrapping follows list order, so for [a, b] the result is b around a around the channel,
        // and b intercepts first.
        for (CallInterceptor interceptor : interceptors) {
            channelBuilder = new InterceptorWrapper(channelBuilder, interceptor);
        }
        return channelBuilder;
    }

    static class InterceptorWrapper extends RpcChannel {
        private final CallInterceptor interceptor;
        private final RpcChannel next;

        private InterceptorWrapper(RpcChannel next, CallInterceptor interceptor) {
            this.next = next;
            this.interceptor = Checks.checkNotNull(interceptor, "interceptor");
        }

        @Override // app.RpcChannel
        public <ReqT, RespT> RpcCall<ReqT, RespT> newCall(RpcMethod<ReqT, RespT> method, RpcCallOptions callOptions) {
            // The interceptor gets the inner channel, so it can continue the chain by calling
            // next.newCall itself.
            return this.interceptor.interceptCall(method, callOptions, this.next);
        }
    }
}
