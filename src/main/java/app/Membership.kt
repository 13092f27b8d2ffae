/*
 * A membership is either paid, carrying its type string, or free.
 */
package app

internal sealed class Membership {
    data class PaidMembership(
        val membershipType: String
    ) : Membership()

    data object FreeMembership : Membership()
}
