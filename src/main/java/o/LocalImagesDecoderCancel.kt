/*
 * A bound one-argument function that forwards a subscribeTaskForRequestCancellation value, with
 * its `DecodeProducer$LocalImagesProgressiveDecoder` receiver, to the decoder's static cancelAll
 * helper.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings only describe the reference; the call target is fixed by the body
 * of invoke.
 */
internal class LocalImagesDecoderCancel(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, `DecodeProducer$LocalImagesProgressiveDecoder`::class.java,
    "valueOf", "valueOf(Lo/subscribeTaskForRequestCancellation;)V", 0),
    Function1<subscribeTaskForRequestCancellation, Unit> {
  /**
   * The receiver is cast on each call, so a wrongly typed receiver fails here with
   * ClassCastException.
   */
  override fun invoke(p1: subscribeTaskForRequestCancellation): Unit {
    return `DecodeProducer$LocalImagesProgressiveDecoder`.cancelAll(this.receiver as
        `DecodeProducer$LocalImagesProgressiveDecoder`, p1)
  }
}
