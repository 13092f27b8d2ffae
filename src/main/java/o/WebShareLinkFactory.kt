/*
 * Builds a new WebShareLink on each call and ignores parameters. Its AccessToken, HttpRedirect,
 * Savings, CoroutineScope and
 * ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release
 * collaborators each come from the receiver by passing the class and two nulls to
 * ProtoBufTypeBuilder.
 */
package o

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal object WebShareLinkFactory : Function2<AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm, WebShareLink> {
  override fun invoke(receiver: AntPlusStrideSdmPccIStrideCountReceiver, parameters: EmptyContiguousSetSerializedForm): WebShareLink = create(receiver, parameters)

  fun create(receiver: AntPlusStrideSdmPccIStrideCountReceiver, @Suppress("UNUSED_PARAMETER") parameters: EmptyContiguousSetSerializedForm): WebShareLink = WebShareLink(
      receiver.ProtoBufTypeBuilder(AccessToken::class, null, null),
      receiver.ProtoBufTypeBuilder(HttpRedirect::class, null, null),
      receiver.ProtoBufTypeBuilder(Savings::class, null, null),
      receiver.ProtoBufTypeBuilder(CoroutineScope::class, null, null),
      receiver.ProtoBufTypeBuilder(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release::class, null, null)
  )
}
