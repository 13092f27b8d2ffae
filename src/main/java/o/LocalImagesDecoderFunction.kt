/*
 * A lambda that flattens an upstream ReactiveStream by mapping each item through a
 * LocalImagesDecoderPollCachedImageUri built from the held decoder.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class LocalImagesDecoderFunction(private val decoder: `DecodeProducer$LocalImagesProgressiveDecoder`) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * A non-ReactiveStream argument throws ClassCastException; the flatMap result is then cast to
   * ReactiveSource for the caller.
   */
  override fun invoke(p1: Any?): ReactiveSource<*> =
      (p1 as ReactiveStream<Any>).flatMap(LocalImagesDecoderPollCachedImageUri(decoder)) as ReactiveSource<*>

  companion object {
    // Maps every upstream item to the decoder's source.
    private fun valueOf(decoder: `DecodeProducer$LocalImagesProgressiveDecoder`, item: Any): ReactiveSource<*> =
        `DecodeProducer$LocalImagesProgressiveDecoder`.values(decoder) as ReactiveSource<*>

    // The static entry point to the private valueOf; the item is accepted but unused, so the
    // result depends only on the decoder passed in.
    @JvmStatic
    fun sourceFor(decoder: `DecodeProducer$LocalImagesProgressiveDecoder`, item: Any): ReactiveSource<*> =
        valueOf(decoder, item)
  }
}
