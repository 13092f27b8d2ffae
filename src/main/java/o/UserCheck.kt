/*
 * Suspending check of a user against an owner under given rules.
 */
package o

interface UserCheck {
    suspend fun check(userId: String, ownerId: String, rules: CheckRules): Boolean
}
