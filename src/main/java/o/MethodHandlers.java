/*
 * Static helpers wrap method and handler interfaces into paramsFor1 objects, each tagged with a
 * streaming flag: false for UnaryMethod and ClientStreamingHandler, true for ServerStreamingMethod
 * and BidiStreamingHandler. unimplementedMethod checks both arguments with
 * onNewGenericCommand.INotificationSideChannel, then sends responseObserver.onError an error whose
 * message is built from methodDescriptor.valueOf(). unimplementedObserver reports that same error
 * and returns an observer whose onError does nothing.
 */
package o;

public final class MethodHandlers {

  public static <ReqT, RespT> paramsFor1<ReqT, RespT> unaryMethod(UnaryMethod<ReqT, RespT> method) {
    // Between the two method wrappers, the streaming flag is the only difference, separating unary
    // from server streaming.
    return new MethodWrapper<>(method, false);
  }

  public static <ReqT, RespT> paramsFor1<ReqT, RespT> serverStreamingMethod(ServerStreamingMethod<ReqT, RespT> method) {
    return new MethodWrapper<>(method, true);
  }

  public static <ReqT, RespT> paramsFor1<ReqT, RespT> clientStreamingHandler(ClientStreamingHandler<ReqT, RespT> handler) {
    return new HandlerWrapper<>(handler, false);
  }

  public static <ReqT, RespT> paramsFor1<ReqT, RespT> bidiStreamingHandler(BidiStreamingHandler<ReqT, RespT> handler) {
    return new HandlerWrapper<>(handler, true);
  }

  public static void unimplementedMethod(getBoundType<?, ?> methodDescriptor, withCache<?> responseObserver) {
    onNewGenericCommand.INotificationSideChannel(methodDescriptor, "methodDescriptor");
    onNewGenericCommand.INotificationSideChannel(responseObserver, "responseObserver");
    // For example, a descriptor whose valueOf() returns "Echo" gives the message "Method Echo is
    // unimplemented".
    responseObserver.onError(_referenceType.RemoteActionCompatParcelizer.INotificationSideChannel(String.format("Method %s is unimplemented", methodDescriptor.valueOf())).INotificationSideChannel());
  }

  public static <ReqT> withCache<ReqT> unimplementedObserver(getBoundType<?, ?> methodDescriptor, withCache<?> responseObserver) {
    // The error is sent to the response observer before the returned observer exists, so the
    // caller learns of it at once.
    unimplementedMethod(methodDescriptor, responseObserver);
    return new UnimplementedStreamObserver<>();
  }

  public interface ServerStreamingMethod<ReqT, RespT> extends Method<ReqT, RespT> {
  }

  public interface UnaryMethod<ReqT, RespT> extends Method<ReqT, RespT> {
  }

  /**
   * Package-private base types; callers outside the package can only pass the public
   * sub-interfaces to the factory methods.
   */
  interface Method<ReqT, RespT> {
  }

  public interface BidiStreamingHandler<ReqT, RespT> extends Handler<ReqT, RespT> {
  }

  public interface ClientStreamingHandler<ReqT, RespT> extends Handler<ReqT, RespT> {
  }

  interface Handler<ReqT, RespT> {
  }

  static final class HandlerWrapper<ReqT, RespT> implements paramsFor1<ReqT, RespT> {
    private final boolean streaming;
    private final Handler<ReqT, RespT> handler;

    HandlerWrapper(Handler<ReqT, RespT> handler, boolean streaming) {
      this.handler = handler;
      this.streaming = streaming;
    }
  }

  static final class MethodWrapper<ReqT, RespT> implements paramsFor1<ReqT, RespT> {
    private final boolean streaming;
    private final Method<ReqT, RespT> method;

    MethodWrapper(Method<ReqT, RespT> method, boolean streaming) {
      this.method = method;
      this.streaming = streaming;
    }
  }

  /**
   * Returned by unimplementedObserver; errors it receives are dropped because the response side
   * has already been told.
   */
  static class UnimplementedStreamObserver<V> implements withCache<V> {
    @Override
    public void onError(Throwable t) {
    }
  }
}
