/*
 * Plain function value that calls get_supertypes on the session and discards any result.
 */
package o

internal class GetSupertypesReference(private val receiver: InClassSession) :
    () -> Unit {
    override fun invoke() {
        receiver.get_supertypes()
    }
}
