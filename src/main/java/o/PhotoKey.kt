/*
 * Resolves the OAUTH resolver key afresh on every read of key.
 */
package o

class PhotoKey @InjectConstructor constructor(private val shareUrl: PhotoResolver) {
    val key: String
        get() {
            val token = shareUrl.resolve(ResolverKeys.OAUTH as ResolverKey)
            return token
        }

}
