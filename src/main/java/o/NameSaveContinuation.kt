/*
 * Sets the owner's saved flag to true, ignoring the given name.
 */
package o

internal class NameSaveContinuation(private val owner: MembershipTieringRepository) {
    suspend operator fun invoke(name: String) {
        owner.setSaved(true)
    }
}
