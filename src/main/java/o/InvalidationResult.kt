/*
 * Four invalidation outcomes; ordinals follow declaration order, IGNORED first.
 */
package o

enum class InvalidationResult {
    IGNORED,

    SCHEDULED,

    DEFERRED,

    IMMINENT;
}
