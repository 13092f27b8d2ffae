/*
 * Builds a new RestClient on each call. A CoroutineScope, a
 * ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release and a Tag
 * come from the receiver, and a store comes from the Context given at construction. The parameters
 * argument is ignored.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class RestClientFactory(private val context: Context) : Function2<AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm, RestClient> {
  override fun invoke(receiver: AntPlusStrideSdmPccIStrideCountReceiver, parameters: EmptyContiguousSetSerializedForm): RestClient = create(receiver, parameters)

  fun create(receiver: AntPlusStrideSdmPccIStrideCountReceiver, @Suppress("UNUSED_PARAMETER") parameters: EmptyContiguousSetSerializedForm): RestClient {
    // The store is derived from the construction-time Context rather than the receiver, and it is
    // fetched again on every call before being passed last.
    val store = ErrorPropertyDescriptor.ProtoBufTypeBuilder(context)
    return RestClient(
        receiver.ProtoBufTypeBuilder(CoroutineScope::class, null, null),
        receiver.ProtoBufTypeBuilder(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release::class, null, null),
        receiver.ProtoBufTypeBuilder(Tag::class, null, null),
        store
    )
  }
}
