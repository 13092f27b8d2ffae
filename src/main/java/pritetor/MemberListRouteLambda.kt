/*
 * Decodes Session bytes and rebuilds a MemberListRoute through Factory.create; invoke only
 * forwards to read.
 */
package pritetor

class MemberListRouteLambda : Function1<ByteArray, MemberListRoute> {
    override fun invoke(p0: ByteArray): MemberListRoute {
        return read(p0)
    }
    fun read(like: ByteArray): MemberListRoute {
        return MemberListRoute.Factory.create(
            RouteMessages.Session.takeFrom(like)
        )
    }
}
