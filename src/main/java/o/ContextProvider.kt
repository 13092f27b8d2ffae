/*
 * Returns the Context given at construction on every call and ignores both arguments, so every
 * caller gets that same instance. invoke forwards to provide.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function2

internal class ContextProvider(private val context: Context) : Function2<AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm, Context> {
  override fun invoke(receiver: AntPlusStrideSdmPccIStrideCountReceiver, parameters: EmptyContiguousSetSerializedForm): Context = provide(receiver, parameters)

  fun provide(@Suppress("UNUSED_PARAMETER") receiver: AntPlusStrideSdmPccIStrideCountReceiver, @Suppress("UNUSED_PARAMETER") parameters: EmptyContiguousSetSerializedForm): Context = context
}
