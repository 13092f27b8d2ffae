/*
 * Builds a new HttpRedirect on each call from six collaborators. Each one comes from the receiver
 * by passing its class and two nulls to ProtoBufTypeBuilder, in the order the constructor takes
 * them. The parameters argument is ignored, and invoke forwards to create.
 */
package o

import kotlin.jvm.functions.Function2

internal object HttpRedirectFactory : Function2<AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm, HttpRedirect> {
  override fun invoke(receiver: AntPlusStrideSdmPccIStrideCountReceiver, parameters: EmptyContiguousSetSerializedForm): HttpRedirect = create(receiver, parameters)

  fun create(receiver: AntPlusStrideSdmPccIStrideCountReceiver, @Suppress("UNUSED_PARAMETER") parameters: EmptyContiguousSetSerializedForm): HttpRedirect = HttpRedirect(
      receiver.ProtoBufTypeBuilder(Tag::class, null, null),
      receiver.ProtoBufTypeBuilder(SourceProvider::class, null, null),
      receiver.ProtoBufTypeBuilder(RedirectSettings::class, null, null),
      receiver.ProtoBufTypeBuilder(Savings::class, null, null),
      receiver.ProtoBufTypeBuilder(AccessToken::class, null, null),
      receiver.ProtoBufTypeBuilder(DrawerCallback::class, null, null)
  )
}
