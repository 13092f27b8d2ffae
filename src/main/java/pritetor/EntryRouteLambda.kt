/*
 * Decodes Entry bytes into an EntryRoute; invoke only forwards to read.
 */
package pritetor

class EntryRouteLambda : Function1<ByteArray, EntryRoute> {
    override fun invoke(p0: ByteArray): EntryRoute {
        return read(p0)
    }
    fun read(like: ByteArray): EntryRoute {
        return EntryRoute(
            RouteMessages.Entry.takeFrom(like)
        )
    }
}
