/*
 * Builds an AccessToken whose implementation depends on the TokenSource that sourceProvider
 * reports at the moment of the call. invoke forwards to accessToken, so the selector works
 * wherever a function of receiver and parameters is expected. Each branch gets its collaborators
 * from the receiver by passing a class and two nulls to ProtoBufTypeBuilder, and parameters is
 * ignored.
 */
package o

import android.content.ContentResolver
import com.calmevan.network.http.serialization.JsonHelper
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class AccessTokenSelector(private val sourceProvider: SourceProvider) : Function2<AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm, AccessToken> {
  override fun invoke(receiver: AntPlusStrideSdmPccIStrideCountReceiver, parameters: EmptyContiguousSetSerializedForm) = accessToken(receiver, parameters)

  /**
   * source() is read on every call, so the reported source decides the type of each new token.
   * This when has no else branch, so it must cover every TokenSource value, and adding a value
   * requires a new branch here.
   */
  fun accessToken(receiver: AntPlusStrideSdmPccIStrideCountReceiver, @Suppress("UNUSED_PARAMETER") parameters: EmptyContiguousSetSerializedForm): AccessToken = when (sourceProvider.source()) {
    // REMOTE and SERVER build the same token. Only this branch adds a
    // KotshiWorkoutShareResponseJsonAdapter, which it creates directly instead of getting it from
    // the receiver.
    TokenSource.REMOTE, TokenSource.SERVER -> {
      RemoteAccessToken(
          receiver.ProtoBufTypeBuilder(SourceProvider::class, null, null),
          receiver.ProtoBufTypeBuilder(ContentResolver::class, null, null),
          receiver.ProtoBufTypeBuilder(JsonHelper::class, null, null),
          receiver.ProtoBufTypeBuilder(CoroutineScope::class, null, null),
          receiver.ProtoBufTypeBuilder(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release::class, null, null),
          KotshiWorkoutShareResponseJsonAdapter()
      )
    }
    TokenSource.LOCAL -> {
      LocalAccessToken(
          receiver.ProtoBufTypeBuilder(SourceProvider::class, null, null),
          receiver.ProtoBufTypeBuilder(EnumHolder::class, null, null),
          receiver.ProtoBufTypeBuilder(Listeners::class, null, null),
          receiver.ProtoBufTypeBuilder(CoroutineScope::class, null, null),
          receiver.ProtoBufTypeBuilder(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release::class, null, null)
      )
    }
  }
}
