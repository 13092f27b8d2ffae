/*
 * A bound one-argument function that takes a `DiskCacheReadProducer$1` value and hands it, with
 * its decoder receiver, to the decoder's static values helper.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity and the name and signature strings are reference metadata for FunctionReferenceImpl;
 * invoke below does not read them.
 */
internal class LocalImagesDecoderAsInterface(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, `DecodeProducer$LocalImagesProgressiveDecoder`::class.java,
    "cancelAll", "cancelAll(Lo/DiskCacheReadProducer$1;)V", 0),
    Function1<`DiskCacheReadProducer$1`, Unit> {
  /**
   * A receiver of another type throws ClassCastException only when this runs.
   */
  override fun invoke(p1: `DiskCacheReadProducer$1`): Unit {
    return `DecodeProducer$LocalImagesProgressiveDecoder`.values(this.receiver as
        `DecodeProducer$LocalImagesProgressiveDecoder`, p1)
  }
}
