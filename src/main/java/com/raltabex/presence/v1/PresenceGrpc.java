/*
 * Defines the client and server bindings for the Presence service, whose single StreamWindow
 * method streams WindowRequest messages in one direction and WindowResponse messages in the other.
 * The method descriptor and the service descriptor are each built lazily once and cached in
 * volatile static fields, and the service descriptor includes the method descriptor. Clients get a
 * PresenceStub from newStub and call streamWindow, which opens a call on the channel with that
 * descriptor. Servers subclass PresenceImplBase, and bindService registers a MethodHandlers object
 * that routes each incoming stream back to the subclass's streamWindow by method id.
 */
package com.raltabex.presence.v1;

import o.AbstractAsyncStub;
import o.AbstractBlockingStub;
import o.AbstractFutureStub;
import o.AbstractStub;
import o.BindableService;
import o.CallOptions;
import o.Channel;
import o.ClientCalls;
import o.MethodDescriptor;
import o.ProtoUtils;
import o.ServerCalls;
import o.ServerServiceDefinition;
import o.ServiceDescriptor;
import o.StreamObserver;

public final class PresenceGrpc {

  private PresenceGrpc() {}

  public static final String SERVICE_NAME = "raltabex.presence.v1.Presence";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<com.raltabex.presence.v1.PresenceServiceProto.WindowRequest,
      com.raltabex.presence.v1.PresenceServiceProto.WindowResponse> getStreamWindowMethod;

  public static MethodDescriptor<com.raltabex.presence.v1.PresenceServiceProto.WindowRequest,
      com.raltabex.presence.v1.PresenceServiceProto.WindowResponse> getStreamWindowMethod() {
    MethodDescriptor<com.raltabex.presence.v1.PresenceServiceProto.WindowRequest, com.raltabex.presence.v1.PresenceServiceProto.WindowResponse> getStreamWindowMethod;
    // Double-checked locking: the unsynchronized read serves the cached case, the second read
    // inside the lock keeps two threads from both building a descriptor, and the volatile field
    // makes the finished object visible to other threads.
    if ((getStreamWindowMethod = PresenceGrpc.getStreamWindowMethod) == null) {
      synchronized (PresenceGrpc.class) {
        if ((getStreamWindowMethod = PresenceGrpc.getStreamWindowMethod) == null) {
          // Sets the local and the static field together, so the method returns the new descriptor
          // without a second volatile read. The full name joins the service name with
          // "StreamWindow", and each marshaller is built from its message type's default instance.
          PresenceGrpc.getStreamWindowMethod = getStreamWindowMethod = 
              MethodDescriptor.<com.raltabex.presence.v1.PresenceServiceProto.WindowRequest, com.raltabex.presence.v1.PresenceServiceProto.WindowResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "raltabex.presence.v1.Presence", "StreamWindow"))
              .ProtoBufTypeBuilder(true)
              .setRequestMarshaller(ProtoUtils.BuiltInFictitiousFunctionClassFactory(
                  com.raltabex.presence.v1.PresenceServiceProto.WindowRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.BuiltInFictitiousFunctionClassFactory(
                  com.raltabex.presence.v1.PresenceServiceProto.WindowResponse.getDefaultInstance()))
              .setSchemaDescriptor(new PresenceMethodDescriptorSupplier("StreamWindow"))
              .build();
        }
      }
    }
    return getStreamWindowMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PresenceStub newStub(Channel channel) {
    // The anonymous factory lets the base stub class build a PresenceStub for any channel and call
    // options through its private constructor.
    return PresenceStub.newStub(new AbstractStub.StubFactory<PresenceStub>() {
        @java.lang.Override
        public PresenceStub newStub(Channel channel, CallOptions callOptions) {
          return new PresenceStub(channel, callOptions);
        }
      }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PresenceBlockingStub newBlockingStub(
      Channel channel) {
    return PresenceBlockingStub.newStub(new AbstractStub.StubFactory<PresenceBlockingStub>() {
        @java.lang.Override
        public PresenceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new PresenceBlockingStub(channel, callOptions);
        }
      }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PresenceFutureStub newFutureStub(
      Channel channel) {
    return PresenceFutureStub.newStub(new AbstractStub.StubFactory<PresenceFutureStub>() {
        @java.lang.Override
        public PresenceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new PresenceFutureStub(channel, callOptions);
        }
      }, channel);
  }

  /**
   * Server-side base class that subclasses override streamWindow on. The default body hands the
   * method descriptor and the observer to ServerCalls.BuiltInFictitiousFunctionClassFactory
   * instead of handling the stream itself.
   */
  public static abstract class PresenceImplBase implements BindableService {

    /**
     * Bidirectional stream of window requests and window responses.
     */
    public StreamObserver<com.raltabex.presence.v1.PresenceServiceProto.WindowRequest> streamWindow(
        StreamObserver<com.raltabex.presence.v1.PresenceServiceProto.WindowResponse> responseObserver) {
      return ServerCalls.BuiltInFictitiousFunctionClassFactory(getStreamWindowMethod(), responseObserver);
    }

    /**
     * Final, so every subclass is registered the same way: under the service descriptor, with one
     * handler that carries this instance and METHODID_STREAM_WINDOW, wrapped by
     * ServerCalls.ProtoBufTypeBuilder.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getStreamWindowMethod(),
            ServerCalls.ProtoBufTypeBuilder(
              new MethodHandlers<
                com.raltabex.presence.v1.PresenceServiceProto.WindowRequest,
                com.raltabex.presence.v1.PresenceServiceProto.WindowResponse>(
                  this, METHODID_STREAM_WINDOW)))
          .build();
    }
  }

  public static final class PresenceStub extends AbstractAsyncStub<PresenceStub> {
    private PresenceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PresenceStub build(
        Channel channel, CallOptions callOptions) {
      return new PresenceStub(channel, callOptions);
    }

    /**
     * Bidirectional stream of window requests and window responses.
     */
    public StreamObserver<com.raltabex.presence.v1.PresenceServiceProto.WindowRequest> streamWindow(
        StreamObserver<com.raltabex.presence.v1.PresenceServiceProto.WindowResponse> responseObserver) {
      // Opens a new call on this stub's channel with its current call options. It returns the
      // observer that takes outgoing WindowRequest messages, while WindowResponse messages are
      // delivered to responseObserver.
      return ClientCalls.ProtoBufTypeBuilder(
          getChannel().newCall(getStreamWindowMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Declares no Presence calls of its own and only overrides build, so it can be created and
   * copied but not used to call StreamWindow.
   */
  public static final class PresenceBlockingStub extends AbstractBlockingStub<PresenceBlockingStub> {
    private PresenceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PresenceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new PresenceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Like the blocking stub, it overrides only build and exposes no StreamWindow call.
   */
  public static final class PresenceFutureStub extends AbstractFutureStub<PresenceFutureStub> {
    private PresenceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PresenceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new PresenceFutureStub(channel, callOptions);
    }
  }

  /**
   * MethodHandlers switches on this id, so it must match the value that bindService passes; any
   * other value ends in the AssertionError branch.
   */
  private static final int METHODID_STREAM_WINDOW = 0;

  /**
   * One handler object implements all four ServerCalls handler interfaces. The two invoke
   * overloads decide whether a single request or a request stream is handled.
   */
  static final class MethodHandlers<Req, Resp> implements
      ServerCalls.getCertificatePinner<Req, Resp>,
      ServerCalls.accessgetALLcp<Req, Resp>,
      ServerCalls.setIconSize<Req, Resp>,
      ServerCalls.BuiltInFictitiousFunctionClassFactory<Req, Resp> {
    private final PresenceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PresenceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // No method id here maps to the single-request form, so it always throws AssertionError.
      throw new AssertionError();
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // Only METHODID_STREAM_WINDOW (0) is handled. The casts are unchecked because Req and Resp
      // are erased, and they hold because bindService pairs this id with the WindowRequest and
      // WindowResponse types.
      switch (methodId) {
        case METHODID_STREAM_WINDOW:
          return (StreamObserver<Req>) serviceImpl.streamWindow(
              (StreamObserver<com.raltabex.presence.v1.PresenceServiceProto.WindowResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Common base for the descriptor suppliers, resolving the Presence service from the file
   * descriptor that PresenceServiceProto returns.
   */
  abstract static class PresenceBaseDescriptorSupplier {
    PresenceBaseDescriptorSupplier() {}

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.raltabex.presence.v1.PresenceServiceProto.getDescriptor();
    }

    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Uses the short name "Presence" rather than SERVICE_NAME, because the protobuf lookup works
      // within the file's own package scope.
      return getFileDescriptor().findServiceByName("Presence");
    }
  }

  /**
   * Attached to the service descriptor in getServiceDescriptor and adds nothing to the base
   * lookups.
   */
  static final class PresenceFileDescriptorSupplier
      extends PresenceBaseDescriptorSupplier {
    PresenceFileDescriptorSupplier() {}
  }

  static final class PresenceMethodDescriptorSupplier
      extends PresenceBaseDescriptorSupplier {
    private final String methodName;

    PresenceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the name given by getStreamWindowMethod, "StreamWindow", within the Presence
      // service; protobuf returns null for a name the service lacks.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as getStreamWindowMethod. Building the descriptor calls
   * that method while the class lock is held, which works because Java monitors are reentrant, and
   * it also caches the method descriptor if it was not cached yet.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PresenceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PresenceFileDescriptorSupplier())
              .addMethod(getStreamWindowMethod())
              .build();
        }
      }
    }
    return result;
  }
}
