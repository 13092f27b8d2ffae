/*
 * Declares an empty final class MTensor$Companion with no fields or methods.
 */
package o;

public final class MTensor$Companion {
}
