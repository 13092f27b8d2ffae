package com.raltabex.emissary.v1

import io.grpc.MethodDescriptor
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for raltabex.emissary.v1.Emissary.
 */
object EmissaryGrpcKt {
  /**
   * A compile-time constant, so callers hold a copy of the string and must be recompiled if it
   * changes.
   */
  const val SERVICE_NAME: String = EmissaryGrpc.SERVICE_NAME

  /**
   * Lets Java call EmissaryGrpcKt.getServiceDescriptor() directly; each read delegates to
   * EmissaryGrpc and nothing is cached here.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = EmissaryGrpc.getServiceDescriptor()

  @JvmStatic
  val subscribeChannelsMethod: MethodDescriptor<SubscribeChannelsRequest, EmissaryMessage>
    /**
     * Fixes the Java getter name to match the one on EmissaryGrpc.
     */
    @JvmName("getSubscribeChannelsMethod")
    get() = EmissaryGrpc.getSubscribeChannelsMethod()

  /**
   * A stub for issuing RPCs to a(n) raltabex.emissary.v1.Emissary service as suspending coroutines.
   */
  class EmissaryCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<EmissaryCoroutineStub>(channel, callOptions) {
    // Called by the base stub whenever a copy with new call options is made, so the copy keeps
    // this type.
    override fun build(channel: Channel, callOptions: CallOptions): EmissaryCoroutineStub =
        EmissaryCoroutineStub(channel, callOptions)

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][io.grpc.Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * @param request The request message to send to the server.
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun subscribeChannels(request: SubscribeChannelsRequest): Flow<EmissaryMessage> =
        ClientCalls.serverStreamingRpc(
            channel,
            EmissaryGrpc.getSubscribeChannelsMethod(),
            request,
            callOptions,
            Metadata()
        )
  }

  /**
   * Skeletal implementation of the raltabex.emissary.v1.Emissary service based on Kotlin coroutines.
   */
  abstract class EmissaryCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns a [Flow] of responses to an RPC for raltabex.emissary.v1.Emissary.SubscribeChannels.
     *
     * If creating or collecting the returned flow fails with a [StatusException], the RPC
     * will fail with the corresponding [io.grpc.Status].  If it fails with a
     * [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If creating
     * or collecting the returned flow fails for any other reason, the RPC will fail with
     * `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open fun subscribeChannels(request: SubscribeChannelsRequest): Flow<EmissaryMessage> =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method raltabex.emissary.v1.Emissary.SubscribeChannels is unimplemented"))

    /**
     * Final so subclasses cannot change how the service is registered; they override
     * subscribeChannels instead. The method reference dispatches to that override, and without one
     * each call fails with UNIMPLEMENTED. The context given to the constructor becomes the
     * coroutine context for each call.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(EmissaryGrpc.getServiceDescriptor())
          .addMethod(ServerCalls.serverStreamingServerMethodDefinition(
            context = this.context,
            descriptor = EmissaryGrpc.getSubscribeChannelsMethod(),
            implementation = ::subscribeChannels
          ))
          .build()
  }
}
