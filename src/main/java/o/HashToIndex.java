/*
 * Declares no fields or methods, so it carries no state or behavior.
 */
package o;

public final class HashToIndex {
}
