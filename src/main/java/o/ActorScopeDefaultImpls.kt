/*
 * Declares an empty interface that has no members of its own.
 */
package o

interface ActorScopeDefaultImpls
