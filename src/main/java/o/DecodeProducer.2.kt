/*
 * Two consumers that each pass the value they accept, together with the function they hold, to a
 * static helper on `DecodeProducer$LocalImagesProgressiveDecoder`; the outer class calls cancelAll
 * and the nested class calls values.
 */
package o

import kotlin.jvm.functions.Function1

// Adapts a Kotlin function to a ByteBufferBackedOutputStream consumer.
public class DecodeProducer(@JvmField public val valueOf: Function1<*, *>) : ByteBufferBackedOutputStream {
  /**
   * The argument is passed on exactly as received, typed Any?, with no null check at this level.
   */
  override fun accept(localImagesProgressiveDecoder: Any?) {
    `DecodeProducer$LocalImagesProgressiveDecoder`.cancelAll(valueOf, localImagesProgressiveDecoder)
  }

  public class NetworkImagesProgressiveDecoder(@JvmField public val function: Function1<*, *>) : ByteBufferBackedOutputStream {
    override fun accept(networkImagesProgressiveDecoder: Any?) {
      `DecodeProducer$LocalImagesProgressiveDecoder`.values(function, networkImagesProgressiveDecoder)
    }
  }
}
