/*
 * Creates a new EnumHolder on every call and ignores both arguments, so callers never share an
 * instance. invoke forwards to create.
 */
package o

import kotlin.jvm.functions.Function2

internal object EnumFactory : Function2<AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm, EnumHolder> {
  override fun invoke(receiver: AntPlusStrideSdmPccIStrideCountReceiver, parameters: EmptyContiguousSetSerializedForm): EnumHolder = create(receiver, parameters)

  fun create(@Suppress("UNUSED_PARAMETER") receiver: AntPlusStrideSdmPccIStrideCountReceiver, @Suppress("UNUSED_PARAMETER") parameters: EmptyContiguousSetSerializedForm): EnumHolder = EnumHolder()
}
