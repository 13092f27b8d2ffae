/*
 * Null-safe unwrap that returns null for a null receiver and otherwise returns that receiver's
 * unwrap result.
 */
package o

fun ContentWrapper?.unwrapOrNull(): WrappedContent? {
    return this?.unwrap()
}
