/*
 * Client and server bindings for a gRPC metrics service with three calls. SendMetric sends one
 * MetricPacket and gets an Empty back. SendMetrics streams many packets from the client and gets
 * one Empty. ReceiveMetrics takes one ReceiveMetricsRequest and streams packets back. Each call's
 * MethodDescriptor is built lazily under the class lock and cached, and getServiceDescriptor
 * bundles all three. Clients get async, blocking or future stubs over a Channel. Servers subclass
 * MetricsServiceImplBase, whose bindService pairs each descriptor with a MethodHandlers whose
 * numeric id routes incoming calls back to the overridden method.
 */
package com.raltabex.workoutmetrics.v1;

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

/**
 * Holds only static members; the private constructor below keeps it from being instantiated, and
 * every stub and descriptor is reached through its static factories and getters.
 */
public final class MetricsServiceGrpc {
  private static int guardCounter = 1;
  private static int guardState;

  private MetricsServiceGrpc() {}

  /**
   * The same string literal is repeated inside each descriptor builder and in
   * getServiceDescriptor. Changing it here alone would not change the name the calls use on the
   * wire.
   */
  public static final String SERVICE_NAME = "com.raltabex.workoutmetrics.v1.MetricsService";

  /**
   * Cached descriptor for the unary call. It is volatile so that a thread reading it outside the
   * lock in the getter sees a fully built object, not a half-published one.
   */
  private static volatile MethodDescriptor<Tangerine.MetricPacket,
      com.google.protobuf.Empty> getSendMetricMethod;

  /**
   * Double-checked lazy init. The first null check skips the lock once the descriptor exists. The
   * second check, under the class lock, makes sure that racing threads publish only one
   * descriptor.
   */
  public static MethodDescriptor<Tangerine.MetricPacket,
      com.google.protobuf.Empty> getSendMetricMethod() {
    MethodDescriptor<Tangerine.MetricPacket, com.google.protobuf.Empty> getSendMetricMethod;
    if ((getSendMetricMethod = MetricsServiceGrpc.getSendMetricMethod) == null) {
      synchronized (MetricsServiceGrpc.class) {
        if ((getSendMetricMethod = MetricsServiceGrpc.getSendMetricMethod) == null) {
          // Assigns both the static field and the local, so the value returned below comes from
          // the local and the volatile field is not read again.
          MetricsServiceGrpc.getSendMetricMethod = getSendMetricMethod =
              MethodDescriptor.<Tangerine.MetricPacket, com.google.protobuf.Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.raltabex.workoutmetrics.v1.MetricsService", "SendMetric"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Tangerine.MetricPacket.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new MetricsServiceMethodDescriptorSupplier("SendMetric"))
              .build();
        }
      }
    }
    return getSendMetricMethod;
  }

  /**
   * Cached descriptor for the client-streaming call; it is read and published the same way as the
   * unary one.
   */
  private static volatile MethodDescriptor<Tangerine.MetricPacket,
      com.google.protobuf.Empty> getSendMetricsMethod;

  /**
   * Same double-checked pattern. CLIENT_STREAMING means the caller sends any number of
   * MetricPackets and the server answers once with Empty when the stream ends.
   */
  public static MethodDescriptor<Tangerine.MetricPacket,
      com.google.protobuf.Empty> getSendMetricsMethod() {
    MethodDescriptor<Tangerine.MetricPacket, com.google.protobuf.Empty> getSendMetricsMethod;
    if ((getSendMetricsMethod = MetricsServiceGrpc.getSendMetricsMethod) == null) {
      synchronized (MetricsServiceGrpc.class) {
        if ((getSendMetricsMethod = MetricsServiceGrpc.getSendMetricsMethod) == null) {
          MetricsServiceGrpc.getSendMetricsMethod = getSendMetricsMethod =
              MethodDescriptor.<Tangerine.MetricPacket, com.google.protobuf.Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.raltabex.workoutmetrics.v1.MetricsService", "SendMetrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Tangerine.MetricPacket.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new MetricsServiceMethodDescriptorSupplier("SendMetrics"))
              .build();
        }
      }
    }
    return getSendMetricsMethod;
  }

  /**
   * Cached descriptor for the server-streaming call, where request and response types are swapped
   * compared with the two send calls.
   */
  private static volatile MethodDescriptor<Tangerine.ReceiveMetricsRequest,
      Tangerine.MetricPacket> getReceiveMetricsMethod;

  /**
   * SERVER_STREAMING: one ReceiveMetricsRequest in, a sequence of MetricPackets out. The schema
   * supplier is keyed by "ReceiveMetrics", which must match the method name in the proto file
   * descriptor.
   */
  public static MethodDescriptor<Tangerine.ReceiveMetricsRequest,
      Tangerine.MetricPacket> getReceiveMetricsMethod() {
    MethodDescriptor<Tangerine.ReceiveMetricsRequest, Tangerine.MetricPacket> getReceiveMetricsMethod;
    if ((getReceiveMetricsMethod = MetricsServiceGrpc.getReceiveMetricsMethod) == null) {
      synchronized (MetricsServiceGrpc.class) {
        if ((getReceiveMetricsMethod = MetricsServiceGrpc.getReceiveMetricsMethod) == null) {
          MetricsServiceGrpc.getReceiveMetricsMethod = getReceiveMetricsMethod =
              MethodDescriptor.<Tangerine.ReceiveMetricsRequest, Tangerine.MetricPacket>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.raltabex.workoutmetrics.v1.MetricsService", "ReceiveMetrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Tangerine.ReceiveMetricsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Tangerine.MetricPacket.getDefaultInstance()))
              .setSchemaDescriptor(new MetricsServiceMethodDescriptorSupplier("ReceiveMetrics"))
              .build();
        }
      }
    }
    return getReceiveMetricsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MetricsServiceStub newStub(Channel channel) {
    if (2 % 2 != 0);
    // The anonymous factory lets the stub base class create the first MetricsServiceStub from the
    // channel and the call options it passes in; the private constructor is reachable only from
    // inside this outer class.
    MetricsServiceStub metricsServiceStub2 = MetricsServiceStub.newStub(new AbstractStub.StubFactory() {
      private static int stateOne = 1;
      private static int stateTwo;
      @java.lang.Override
      public AbstractStub newStub(Channel channel, CallOptions callOptions) {
        if (2 % 2 != 0);
        int stateTwo2 = stateTwo + 69;
        stateOne = (stateTwo2 % 128);
        int i = stateTwo2 % 2;
        MetricsServiceStub createStub = createStub(channel, callOptions);
        if (i == 0) {
          int i2 = 63 / 0;
        }
        int stateOne2 = stateOne + 27;
        stateTwo = (stateOne2 % 128);
        if ((stateOne2 % 2) == 0) {
          return createStub;
        }
        throw null;
      }

      // Builds the stub directly through the private constructor, so the factory is the only
      // outside route to a new async stub.
      public MetricsServiceStub createStub(Channel channel, CallOptions callOptions) {
        if (2 % 2 != 0);
        MetricsServiceStub metricsServiceStub = new MetricsServiceStub(channel, callOptions);
        int stateOne2 = stateTwo + 109;
        stateOne = (stateOne2 % 128);
        int i = stateOne2 % 2;
        return metricsServiceStub;
      }
    }, channel);
    int stateTwo2 = guardCounter + 9;
    guardState = (stateTwo2 % 128);
    if ((stateTwo2 % 2) != 0) {
      int i = 18 / 0;
    }
    return metricsServiceStub2;
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MetricsServiceBlockingStub newBlockingStub(
      Channel channel) {
    if (2 % 2 != 0);
    // Same factory pattern as newStub, but it produces a MetricsServiceBlockingStub.
    MetricsServiceBlockingStub metricsServiceBlockingStub2 = MetricsServiceBlockingStub.newStub(new AbstractStub.StubFactory() {
      private static int stateTwo = 1;
      private static int stateOne;
      @java.lang.Override

      public AbstractStub newStub(Channel channel, CallOptions callOptions) {
        if (2 % 2 != 0);
        int stateOne2 = stateOne + 109;
        stateTwo = (stateOne2 % 128);
        int i = stateOne2 % 2;
        MetricsServiceBlockingStub createStub = createStub(channel, callOptions);
        if (i == 0) {
          int i2 = 80 / 0;
        }
        return createStub;
      }

      // Constructs the blocking stub through its private constructor for the factory above.
      public MetricsServiceBlockingStub createStub(Channel channel, CallOptions callOptions) {
        if (2 % 2 != 0);
        MetricsServiceBlockingStub metricsServiceBlockingStub = new MetricsServiceBlockingStub(channel, callOptions);
        int stateOne2 = stateTwo + 21;
        stateOne = (stateOne2 % 128);
        if ((stateOne2 % 2) == 0) {
          return metricsServiceBlockingStub;
        }
        throw null;
      }
    }, channel);
    int stateOne2 = guardCounter + 55;
    guardState = (stateOne2 % 128);
    int i = stateOne2 % 2;
    return metricsServiceBlockingStub2;
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MetricsServiceFutureStub newFutureStub(
      Channel channel) {
    if (2 % 2 != 0);
    // Same factory pattern again, producing the future stub, which exposes only the unary call.
    MetricsServiceFutureStub metricsServiceFutureStub2 = MetricsServiceFutureStub.newStub(new AbstractStub.StubFactory() {
      private static int stateTwo;
      private static int stateOne = 1;
      @java.lang.Override
      public AbstractStub newStub(Channel channel, CallOptions callOptions) {
        if (2 % 2 != 0);
        int stateOne2 = stateTwo + 93;
        stateOne = (stateOne2 % 128);
        int i = stateOne2 % 2;
        MetricsServiceFutureStub createStub = createStub(channel, callOptions);
        int stateOne3 = stateOne + 11;
        stateTwo = (stateOne3 % 128);
        int i2 = stateOne3 % 2;
        return createStub;
      }

      // Constructs the future stub through its private constructor for the factory above.
      public MetricsServiceFutureStub createStub(Channel channel, CallOptions callOptions) {
        if (2 % 2 != 0);
        MetricsServiceFutureStub metricsServiceFutureStub = new MetricsServiceFutureStub(channel, callOptions);
        int stateOne2 = stateTwo + 89;
        stateOne = (stateOne2 % 128);
        int i = stateOne2 % 2;
        return metricsServiceFutureStub;
      }
    }, channel);
    int stateOne2 = guardCounter + 9;
    guardState = (stateOne2 % 128);
    if ((stateOne2 % 2) != 0) {
      int i = 57 / 0;
    }
    return metricsServiceFutureStub2;
  }

  /**
   * Lazily built descriptor covering all three methods; volatile for the same publication reason
   * as the method descriptor fields.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Copies the field into a local before and after taking the lock, so the fast path reads the
   * volatile only once. The three getters called inside take the same class lock again, which Java
   * allows because intrinsic locks are reentrant.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MetricsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers the unary, client-streaming and server-streaming descriptors. Each getter
          // builds its descriptor on demand, so this also forces all three into their caches.
          result = ServiceDescriptor.newBuilder("com.raltabex.workoutmetrics.v1.MetricsService").setSchemaDescriptor(new MetricsServiceFileDescriptorSupplier()).addMethod(getSendMetricMethod()).addMethod(getSendMetricsMethod()).addMethod(getReceiveMetricsMethod()).build();
          serviceDescriptor = result;
        }
      }
    }
    return result;
  }

  /**
   * Base class for server implementations. A subclass overrides whichever of the three calls it
   * supports, and each call it leaves alone answers the client with an unimplemented status
   * through ServerCalls.
   */
  public static abstract class MetricsServiceImplBase implements BindableService {
    private static int stateB = 1;
    private static int stateA;

    /**
     * Default unary handler: tells the caller the method is unimplemented through
     * responseObserver, without reading request.
     */
    public void sendMetric(Tangerine.MetricPacket request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      if (2 % 2 != 0);
      int stateB2 = stateA + 119;
      stateB = (stateB2 % 128);
      if ((stateB2 % 2) == 0) {
        ServerCalls.asyncUnimplementedUnaryCall(MetricsServiceGrpc.getSendMetricMethod(), responseObserver);
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      ServerCalls.asyncUnimplementedUnaryCall(MetricsServiceGrpc.getSendMetricMethod(), responseObserver);
      int stateA2 = stateB + 47;
      stateA = (stateA2 % 128);
      int i = stateA2 % 2;
    }

    /**
     * Default client-streaming handler. The returned observer is what the server runtime feeds
     * incoming packets into; here it comes from ServerCalls and reports the call as unimplemented.
     */
    public StreamObserver<Tangerine.MetricPacket> sendMetrics(
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      if (2 % 2 != 0);
      int stateA2 = stateB + 35;
      stateA = (stateA2 % 128);
      int i = stateA2 % 2;
      StreamObserver<Tangerine.MetricPacket> asyncUnimplementedStreamingCall = ServerCalls.asyncUnimplementedStreamingCall(MetricsServiceGrpc.getSendMetricsMethod(), responseObserver);
      int stateA3 = stateB + 9;
      stateA = (stateA3 % 128);
      int i2 = stateA3 % 2;
      return asyncUnimplementedStreamingCall;
    }

    /**
     * Default server-streaming handler: reports the method as unimplemented on responseObserver,
     * without reading request.
     */
    public void receiveMetrics(Tangerine.ReceiveMetricsRequest request,
        StreamObserver<Tangerine.MetricPacket> responseObserver) {
      if (2 % 2 != 0);
      int stateB2 = stateA + 57;
      stateB = (stateB2 % 128);
      int i = stateB2 % 2;
      ServerCalls.asyncUnimplementedUnaryCall(MetricsServiceGrpc.getReceiveMetricsMethod(), responseObserver);
      int stateB3 = stateA + 93;
      stateB = (stateB3 % 128);
      if ((stateB3 % 2) == 0) {
        throw null;
      }
    }

    /**
     * Final, so subclasses cannot break the wiring. Each descriptor is paired with a
     * MethodHandlers whose id must agree with the dispatch in MethodHandlers.invoke: 0 for the
     * unary call, 2 for client streaming, 1 for server streaming.
     */
    public final ServerServiceDefinition bindService() {
      if (2 % 2 != 0);
      ServerServiceDefinition build = ServerServiceDefinition.builder(MetricsServiceGrpc.getServiceDescriptor()).addMethod(MetricsServiceGrpc.getSendMetricMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 0))).addMethod(MetricsServiceGrpc.getSendMetricsMethod(), ServerCalls.asyncClientStreamingCall(new MethodHandlers(this, 2))).addMethod(MetricsServiceGrpc.getReceiveMetricsMethod(), ServerCalls.asyncServerStreamingCall(new MethodHandlers(this, 1))).build();
      int stateA2 = stateB + 13;
      stateA = (stateA2 % 128);
      if ((stateA2 % 2) != 0) {
        throw null;
      }
      return build;
    }
  }

  /**
   * Async stub offering all three calls. Results arrive through StreamObserver callbacks, not
   * return values.
   */
  public static final class MetricsServiceStub extends AbstractAsyncStub {
    private static int stateB = 1;
    private static int stateA;
    @java.lang.Override
    public AbstractStub build(Channel channel, CallOptions callOptions) {
      if (2 % 2 != 0);
      int stateA2 = stateA + 3;
      stateB = (stateA2 % 128);
      if ((stateA2 % 2) == 0) {
        AbstractStub build2 = buildInstance(channel, callOptions);
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      AbstractStub buildInstance = buildInstance(channel, callOptions);
      int stateB2 = stateB + 83;
      stateA = (stateB2 % 128);
      int i = stateB2 % 2;
      return buildInstance;
    }

    /**
     * Private, so async stubs are created only through newStub's factory or build.
     */
    private MetricsServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new MetricsServiceStub sharing the given channel and options; the stub calling it
     * is left unchanged.
     */
    protected MetricsServiceStub buildInstance(Channel channel, CallOptions callOptions) {
      if (2 % 2 != 0);
      MetricsServiceStub metricsServiceStub = new MetricsServiceStub(channel, callOptions);
      int stateB2 = stateA + 55;
      stateB = (stateB2 % 128);
      int i = stateB2 % 2;
      return metricsServiceStub;
    }

    /**
     * Opens a new call on the channel with this stub's current call options for each invocation.
     * The single Empty reply, or an error, is delivered to responseObserver.
     */
    public void sendMetric(Tangerine.MetricPacket request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      if (2 % 2 != 0);
      int stateA2 = stateB + 7;
      stateA = (stateA2 % 128);
      int i = stateA2 % 2;
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendMetricMethod(), getCallOptions()), request, responseObserver);
      int stateB2 = stateA + 27;
      stateB = (stateB2 % 128);
      if ((stateB2 % 2) == 0) {
        int i2 = 33 / 0;
      }
    }

    /**
     * The returned observer is the client's sending side: each onNext sends one packet, and
     * onCompleted ends the stream so the server can answer with Empty on responseObserver.
     */
    public StreamObserver<Tangerine.MetricPacket> sendMetrics(
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      if (2 % 2 != 0);
      int stateA2 = stateA + 103;
      stateB = (stateA2 % 128);
      int i = stateA2 % 2;
      StreamObserver<Tangerine.MetricPacket> asyncClientStreamingCall = ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getSendMetricsMethod(), getCallOptions()), responseObserver);
      int stateB3 = stateA + 79;
      stateB = (stateB3 % 128);
      if ((stateB3 % 2) == 0) {
        int i2 = 66 / 0;
      }
      return asyncClientStreamingCall;
    }

    /**
     * Sends the one request and delivers every streamed MetricPacket to responseObserver, followed
     * by completion or an error.
     */
    public void receiveMetrics(Tangerine.ReceiveMetricsRequest request,
        StreamObserver<Tangerine.MetricPacket> responseObserver) {
      if (2 % 2 != 0);
      int stateA2 = stateB + 5;
      stateA = (stateA2 % 128);
      if ((stateA2 % 2) != 0) {
        ClientCalls.asyncServerStreamingCall(
            getChannel().newCall(getReceiveMetricsMethod(), getCallOptions()), request, responseObserver);
        throw null;
      }
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getReceiveMetricsMethod(), getCallOptions()), request, responseObserver);
      int stateB2 = stateB + 3;
      stateA = (stateB2 % 128);
      int i = stateB2 % 2;
    }
  }

  /**
   * Blocking stub. It has no sendMetrics because a client-streaming call needs an observer to push
   * requests into, which a blocking call cannot provide.
   */
  public static final class MetricsServiceBlockingStub extends AbstractBlockingStub {
    private static int stateB = 1;
    private static int stateA;
    @java.lang.Override
    public AbstractStub build(Channel channel, CallOptions callOptions) {
      if (2 % 2 != 0);
      int stateA2 = stateA + 87;
      stateB = (stateA2 % 128);
      if ((stateA2 % 2) == 0) {
        AbstractStub build2 = buildInstance(channel, callOptions);
        throw null;
      }
      AbstractStub buildInstance = buildInstance(channel, callOptions);
      int stateB2 = stateB + 105;
      stateA = (stateB2 % 128);
      if ((stateB2 % 2) != 0) {
        throw null;
      }
      return buildInstance;
    }

    /**
     * Private, so blocking stubs come only from newBlockingStub or build.
     */
    private MetricsServiceBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub bound to the given channel and options.
     */
    protected MetricsServiceBlockingStub buildInstance(
        Channel channel, CallOptions callOptions) {
      if (2 % 2 != 0);
      MetricsServiceBlockingStub metricsServiceBlockingStub = new MetricsServiceBlockingStub(channel, callOptions);
      int stateB2 = stateA + 23;
      stateB = (stateB2 % 128);
      if ((stateB2 % 2) == 0) {
        int i = 80 / 0;
      }
      return metricsServiceBlockingStub;
    }

    /**
     * Waits on the calling thread until the server answers with Empty or the call fails.
     */
    public com.google.protobuf.Empty sendMetric(Tangerine.MetricPacket request) {
      if (2 % 2 != 0);
      int stateB2 = stateA + 57;
      stateB = (stateB2 % 128);
      int i = stateB2 % 2;
      com.google.protobuf.Empty empty = ClientCalls.blockingUnaryCall(
          getChannel(), getSendMetricMethod(), getCallOptions(), request);
      int stateB3 = stateA + 105;
      stateB = (stateB3 % 128);
      if ((stateB3 % 2) == 0) {
        int i2 = 38 / 0;
      }
      return empty;
    }

    /**
     * The iterator pulls MetricPackets as they arrive, so hasNext and next can block until the
     * next packet or the end of the stream.
     */
    public java.util.Iterator<Tangerine.MetricPacket> receiveMetrics(
        Tangerine.ReceiveMetricsRequest request) {
      if (2 % 2 != 0);
      int stateB2 = stateA + 111;
      stateB = (stateB2 % 128);
      int i = stateB2 % 2;
      java.util.Iterator<Tangerine.MetricPacket> blockingServerStreamingCall = ClientCalls.blockingServerStreamingCall(
          getChannel(), getReceiveMetricsMethod(), getCallOptions(), request);
      int stateB3 = stateA + 11;
      stateB = (stateB3 % 128);
      if ((stateB3 % 2) == 0) {
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      return blockingServerStreamingCall;
    }
  }

  /**
   * Future stub. It exposes only the unary call, because each streaming call produces more than
   * one value on one side and cannot be represented as a single future.
   */
  public static final class MetricsServiceFutureStub extends AbstractFutureStub {
    private static int stateB = 1;
    private static int stateA;
    @java.lang.Override
    public AbstractStub build(Channel channel, CallOptions callOptions) {
      if (2 % 2 != 0);
      int stateB2 = stateB + 53;
      stateA = (stateB2 % 128);
      int i = stateB2 % 2;
      MetricsServiceFutureStub buildInstance = buildInstance(channel, callOptions);
      int stateB3 = stateB + 121;
      stateA = (stateB3 % 128);
      int i2 = stateB3 % 2;
      return buildInstance;
    }

    /**
     * Private, so future stubs come only from newFutureStub or build.
     */
    private MetricsServiceFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub bound to the given channel and options.
     */
    protected MetricsServiceFutureStub buildInstance(
        Channel channel, CallOptions callOptions) {
      if (2 % 2 != 0);
      MetricsServiceFutureStub metricsServiceFutureStub = new MetricsServiceFutureStub(channel, callOptions);
      int stateB2 = stateB + 93;
      stateA = (stateB2 % 128);
      if ((stateB2 % 2) != 0) {
        throw null;
      }
      return metricsServiceFutureStub;
    }

    /**
     * Starts the call and returns at once. The ListenableFuture completes with the Empty reply, or
     * fails with the call's error.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> sendMetric(
        Tangerine.MetricPacket request) {
      if (2 % 2 != 0);
      int stateB2 = stateB + 35;
      stateA = (stateB2 % 128);
      if ((stateB2 % 2) != 0) {
        Object futureUnaryCall = ClientCalls.futureUnaryCall(
            getChannel().newCall(getSendMetricMethod(), getCallOptions()), request);
        throw null;
      }
      com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> futureUnaryCall2 = ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendMetricMethod(), getCallOptions()), request);
      int stateB3 = stateA + 65;
      stateB = (stateB3 % 128);
      if ((stateB3 % 2) == 0) {
        throw null;
      }
      return futureUnaryCall2;
    }
  }

  /**
   * Ids that bindService hands to MethodHandlers; the numbering follows neither the order of the
   * getters nor the order in the service descriptor. Renumbering them means changing bindService
   * and both invoke methods together.
   */
  private static final int METHODID_SEND_METRIC = 0;
  private static final int METHODID_RECEIVE_METRICS = 1;
  private static final int METHODID_SEND_METRICS = 2;

  /**
   * One handler class implements every ServerCalls handler shape, so the same type can be passed
   * to asyncUnaryCall, asyncServerStreamingCall and asyncClientStreamingCall. The methodId fixed
   * at construction selects which service method runs.
   */
  static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private static int stateB;
    private static int stateA = 1;
    /**
     * The user's service object that the calls are forwarded to.
     */
    private final MetricsServiceImplBase serviceImpl;
    /**
     * Chooses the target method; it is one of the ids declared above.
     */
    private final int methodId;

    MethodHandlers(MetricsServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point shared by unary and server-streaming calls. Id 0 goes to sendMetric and id 1
     * goes to receiveMetrics. The unchecked casts rely on the descriptor's marshallers having
     * produced the matching request type.
     */
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      if (2 % 2 != 0);
      int stateB2 = stateA + 67;
      stateB = (stateB2 % 128);
      if ((stateB2 % 2) != 0) {
        int i = methodId;
        int i2 = 68 / 0;
        if (i == 0) {
          MetricsServiceImplBase metricsServiceImplBase = serviceImpl;
          metricsServiceImplBase.sendMetric((Tangerine.MetricPacket) request, (StreamObserver<com.google.protobuf.Empty>) responseObserver);
          int stateB3 = stateA + 43;
          stateB = (stateB3 % 128);
          int i3 = stateB3 % 2;
          return;
        }
      } else if (methodId == 0) {
        MetricsServiceImplBase metricsServiceImplBase2 = serviceImpl;
        metricsServiceImplBase2.sendMetric((Tangerine.MetricPacket) request, (StreamObserver<com.google.protobuf.Empty>) responseObserver);
        int stateB4 = stateA + 43;
        stateB = (stateB4 % 128);
        int i3 = stateB4 % 2;
        return;
      }
      // Reached when the id is not 0. Only the server-streaming id 1 is handled past this point.
      int i4 = methodId;
      if (i4 == 1) {
        MetricsServiceImplBase metricsServiceImplBase3 = serviceImpl;
        metricsServiceImplBase3.receiveMetrics((Tangerine.ReceiveMetricsRequest) request, (StreamObserver<Tangerine.MetricPacket>) responseObserver);
        int stateB5 = stateA + 89;
        stateB = (stateB5 % 128);
        int i5 = stateB5 % 2;
        int stateB6 = stateA + 43;
        stateB = (stateB6 % 128);
        int i6 = stateB6 % 2;
        return;
      }
      // Any other id, such as the client-streaming 2, is not valid for this overload.
      throw new AssertionError();
    }

    /**
     * Entry point for client-streaming calls. bindService registers it only with id 2. It returns
     * the observer produced by sendMetrics, into which the runtime pushes each incoming
     * MetricPacket.
     */
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      if (2 % 2 != 0);
      int stateA2 = stateA;
      int stateB2 = stateA2 + 85;
      stateB = (stateB2 % 128);
      if ((stateB2 % 2) != 0 ? methodId != 4 : methodId != 2) {
        throw new AssertionError();
      }
      stateA2 += 97;
      stateB = (stateA2 % 128);
      int i = stateA2 % 2;
      StreamObserver requestObserver = serviceImpl.sendMetrics((StreamObserver<com.google.protobuf.Empty>) responseObserver);
      int stateB3 = stateA + 97;
      stateB = (stateB3 % 128);
      if ((stateB3 % 2) != 0) {
        int i2 = 61 / 0;
      }
      return requestObserver;
    }
  }

  /**
   * Links the gRPC descriptors to protobuf reflection. The file descriptor comes from Tangerine,
   * and the service is found inside it by its simple name.
   */
  abstract static class MetricsServiceBaseDescriptorSupplier {
    private static int stateB = 1;
    private static int stateA;
    MetricsServiceBaseDescriptorSupplier() {
    }

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      if (2 % 2 != 0);
      int stateA2 = stateB + 103;
      stateA = (stateA2 % 128);
      int i = stateA2 % 2;
      // The generated Tangerine holder supplies the FileDescriptor that the service and its
      // methods are looked up in.
      com.google.protobuf.Descriptors.FileDescriptor descriptor = Tangerine.getDescriptor();
      int stateA3 = stateB + 95;
      stateA = (stateA3 % 128);
      int i2 = stateA3 % 2;
      return descriptor;
    }

    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      if (2 % 2 != 0);
      int stateA2 = stateB + 107;
      stateA = (stateA2 % 128);
      int i = stateA2 % 2;
      // The lookup is by the simple name "MetricsService", not SERVICE_NAME. Protobuf's
      // findServiceByName returns null if the file has no service by that name.
      com.google.protobuf.Descriptors.ServiceDescriptor findServiceByName2 = getFileDescriptor().findServiceByName("MetricsService");
      int stateA3 = stateB + 117;
      stateA = (stateA3 % 128);
      int i2 = stateA3 % 2;
      return findServiceByName2;
    }
  }

  /**
   * Supplier attached to the whole-service descriptor; it adds nothing to the base lookups.
   */
  static final class MetricsServiceFileDescriptorSupplier
      extends MetricsServiceBaseDescriptorSupplier {
    MetricsServiceFileDescriptorSupplier() {}
  }

  /**
   * Supplier attached to each method descriptor, remembering which method it describes.
   */
  static final class MetricsServiceMethodDescriptorSupplier
      extends MetricsServiceBaseDescriptorSupplier {
    /**
     * Holds one of "SendMetric", "SendMetrics" or "ReceiveMetrics", as passed by the descriptor
     * getters.
     */
    private final String methodName;
    private static int stateB;
    private static int stateA = 1;
    MetricsServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    /**
     * Resolves the protobuf method descriptor by finding the service, then the method by
     * methodName. Protobuf's findMethodByName returns null when the name is absent from the
     * service.
     */
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      if (2 % 2 != 0);
      int stateA2 = stateB + 97;
      stateA = (stateA2 % 128);
      if ((stateA2 % 2) == 0) {
        Object findMethodByName = getServiceDescriptor().findMethodByName(methodName);
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      com.google.protobuf.Descriptors.MethodDescriptor findMethodByName2 = getServiceDescriptor().findMethodByName(methodName);
      int stateA3 = stateA + 37;
      stateB = (stateA3 % 128);
      int i = stateA3 % 2;
      return findMethodByName2;
    }
  }
}
