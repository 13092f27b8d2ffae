package com.raltabex.presence.v1

import com.raltabex.presence.v1.PresenceServiceProto.WindowRequest
import com.raltabex.presence.v1.PresenceServiceProto.WindowResponse
import io.grpc.StatusException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import shaded.CallOptions
import shaded.Channel
import shaded.ClientCalls
import shaded.CoroutineServerImpl
import shaded.CoroutineStubBase
import shaded.MethodDescriptor
import shaded.Metadata
import shaded.ServerCalls
import shaded.ServerServiceDefinition
import shaded.ServiceDescriptor
import shaded.Status

/**
 * Holder for Kotlin coroutine-based client and server APIs for raltabex.presence.v1.Presence.
 */
public object PresenceGrpcKt {
  /**
   * Fully qualified proto service name, matching the name in the method error text below.
   */
  public const val SERVICE_NAME: String = "raltabex.presence.v1.Presence"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = PresenceGrpc.getServiceDescriptor()

  public val streamWindowMethod: MethodDescriptor<WindowRequest, WindowResponse>
    /**
     * Read from PresenceGrpc on each access; no copy is held here.
     */
    @JvmStatic
    get() = PresenceGrpc.getStreamWindowMethod()

  /**
   * A stub for issuing RPCs to a(n) raltabex.presence.v1.Presence service as coroutines.
   */
  public class PresenceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : CoroutineStubBase<PresenceCoroutineStub>(channel, callOptions) {
    // Returns a new stub on the given channel and options rather than changing this one.
    override fun build(channel: Channel, callOptions: CallOptions): PresenceCoroutineStub =
        PresenceCoroutineStub(channel, callOptions)

    /**
     * Returns a [Flow] that, when collected, executes this bidirectional streaming RPC on the
     * stub's channel with its call options, sending [requests] and emitting the server's
     * responses.
     */
    public fun streamWindow(requests: Flow<WindowRequest>): Flow<WindowResponse> =
        ClientCalls.bidiStreamingRpc(
          channel,
          PresenceGrpc.getStreamWindowMethod(),
          requests,
          callOptions,
          Metadata()
        )
  }

  /**
   * Skeletal implementation of the raltabex.presence.v1.Presence service based on Kotlin coroutines.
   */
  public abstract class PresenceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : CoroutineServerImpl(coroutineContext) {
    /**
     * Returns a [Flow] of responses to an RPC for raltabex.presence.v1.Presence.StreamWindow.
     * Unless overridden, fails with an UNIMPLEMENTED [StatusException].
     *
     * @param requests A [Flow] of requests from the client.
     */
    public open fun streamWindow(requests: Flow<WindowRequest>): Flow<WindowResponse> = throw
        /**
         * The throw happens when streamWindow is invoked, before any Flow exists, so an
         * unoverridden service fails each call with UNIMPLEMENTED.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method raltabex.presence.v1.Presence.StreamWindow is unimplemented"))

    /**
     * Final so subclasses cannot change the wiring; every StreamWindow call is routed to this
     * instance's streamWindow override and run with the context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(PresenceGrpc.getServiceDescriptor())
          .addMethod(ServerCalls.bidiStreamingServerMethodDefinition(
            context = this.context,
            descriptor = PresenceGrpc.getStreamWindowMethod(),
            implementation = ::streamWindow
          )).build()
  }
}
