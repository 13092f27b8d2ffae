package com.raltabex.workoutmetrics.v1

import com.google.protobuf.Empty
import com.raltabex.workoutmetrics.v1.Tangerine.MetricPacket
import com.raltabex.workoutmetrics.v1.Tangerine.ReceiveMetricsRequest
import io.grpc.StatusException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow
import o.AbstractCoroutineServerImpl
import o.AbstractCoroutineStub
import o.CallOptions
import o.Channel
import o.ClientCalls
import o.Metadata
import o.MethodDescriptor
import o.ServerCalls
import o.ServerServiceDefinition
import o.ServiceDescriptor
import o.Status

/**
 * Holder for Kotlin coroutine-based client and server APIs for MetricsService.
 */
public object MetricsServiceGrpcKt {
  /**
   * Full service name. The UNIMPLEMENTED descriptions below repeat it word for word, so a rename
   * has to change those strings too.
   */
  public const val SERVICE_NAME: String = "com.raltabex.workoutmetrics.v1.MetricsService"

  /**
   * Exposed to Java as a static getter. Nothing is cached here: each read goes to
   * MetricsServiceGrpc.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = MetricsServiceGrpc.getServiceDescriptor()

  /**
   * Unary SendMetric: one MetricPacket in, one Empty back.
   */
  public val sendMetricMethod: MethodDescriptor<MetricPacket, Empty>
    @JvmStatic
    get() = MetricsServiceGrpc.getSendMetricMethod()

  /**
   * Same message types as sendMetricMethod, but client-streaming. Many packets go up in one call
   * and a single Empty answers the whole stream.
   */
  public val sendMetricsMethod: MethodDescriptor<MetricPacket, Empty>
    @JvmStatic
    get() = MetricsServiceGrpc.getSendMetricsMethod()

  /**
   * Server-streaming: one ReceiveMetricsRequest in, any number of MetricPackets back.
   */
  public val receiveMetricsMethod: MethodDescriptor<ReceiveMetricsRequest, MetricPacket>
    @JvmStatic
    get() = MetricsServiceGrpc.getReceiveMetricsMethod()

  /**
   * A stub for issuing RPCs to a(n) MetricsService service as suspending coroutines.
   */
  public class MetricsServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<MetricsServiceCoroutineStub>(channel, callOptions) {
    // Lets the base stub's option-changing calls return this concrete stub type carrying the new
    // channel and options.
    override fun build(channel: Channel, callOptions: CallOptions): MetricsServiceCoroutineStub =
        MetricsServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun sendMetric(request: MetricPacket): Empty = ClientCalls.unaryRpc(
      channel,
      MetricsServiceGrpc.getSendMetricMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Performs a client-streaming RPC and returns the response message.
     *
     * @param requests A [Flow] of request messages
     *
     * @return The single response from the server.
     */
    public suspend fun sendMetrics(requests: Flow<MetricPacket>): Empty = ClientCalls.clientStreamingRpc(
      channel,
      MetricsServiceGrpc.getSendMetricsMethod(),
      requests,
      callOptions,
      Metadata()
    )
    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server.
     *
     * @param request The request message to send to the server.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun receiveMetrics(request: ReceiveMetricsRequest): Flow<MetricPacket> = ClientCalls.serverStreamingRpc(
      channel,
      MetricsServiceGrpc.getReceiveMetricsMethod(),
      request,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the MetricsService service based on Kotlin coroutines.
   */
  public abstract class MetricsServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for MetricsService.SendMetric.
     *
     * Unless overridden, fails with a [StatusException] of status `UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    public open suspend fun sendMetric(request: MetricPacket): Empty = throw StatusException(
      Status.UNIMPLEMENTED.withDescription("Method com.raltabex.workoutmetrics.v1.MetricsService.SendMetric is unimplemented")
    )

    /**
     * Returns the response to an RPC for MetricsService.SendMetrics.
     *
     * Unless overridden, fails with a [StatusException] of status `UNIMPLEMENTED`.
     *
     * @param requests A [Flow] of requests from the client.
     */
    public open suspend fun sendMetrics(requests: Flow<MetricPacket>): Empty = throw StatusException(
      Status.UNIMPLEMENTED.withDescription("Method com.raltabex.workoutmetrics.v1.MetricsService.SendMetrics is unimplemented")
    )

    /**
     * Returns a [Flow] of responses to an RPC for MetricsService.ReceiveMetrics.
     *
     * Unless overridden, fails with a [StatusException] of status `UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    public open fun receiveMetrics(request: ReceiveMetricsRequest): Flow<MetricPacket> = throw StatusException(
      Status.UNIMPLEMENTED.withDescription("Method com.raltabex.workoutmetrics.v1.MetricsService.ReceiveMetrics is unimplemented")
    )

    /**
     * Final, so subclasses only override the three handlers. Every method is registered, even
     * unoverridden ones, which then answer UNIMPLEMENTED. All handlers run in the coroutine
     * context given to the constructor. The references are bound to this instance, so overrides
     * are what get dispatched. A new RPC needs its own addMethod here, or it will not be served.
     */
    final override fun bindService(): ServerServiceDefinition
        = ServerServiceDefinition.builder(MetricsServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = MetricsServiceGrpc.getSendMetricMethod(),
      implementation = ::sendMetric
    ))
      .addMethod(ServerCalls.clientStreamingServerMethodDefinition(
      context = this.context,
      descriptor = MetricsServiceGrpc.getSendMetricsMethod(),
      implementation = ::sendMetrics
    ))
      .addMethod(ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = MetricsServiceGrpc.getReceiveMetricsMethod(),
      implementation = ::receiveMetrics
    ))
      .build()
  }
}
