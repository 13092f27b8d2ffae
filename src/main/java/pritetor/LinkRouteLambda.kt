/*
 * Decodes Link bytes into a LinkRoute; invoke only forwards to read.
 */
package pritetor

class LinkRouteLambda : Function1<ByteArray, LinkRoute> {
    override fun invoke(p0: ByteArray): LinkRoute {
        return read(p0)
    }
    fun read(like: ByteArray): LinkRoute {
        return LinkRoute(
            RouteMessages.Link.takeFrom(like)
        )
    }
}
