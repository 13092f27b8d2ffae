/*
 * Wraps one addSharedUser API call, with both string arguments fixed, as a suspend invokable.
 */
package o

internal class AsBinderInvokeLambda(private val duration: RemoteAddSharedUserRepository, private val first: String, private val second: String) {
    suspend operator fun invoke() = RemoteAddSharedUserRepository.getApi(duration).addSharedUser(first, second)
}
