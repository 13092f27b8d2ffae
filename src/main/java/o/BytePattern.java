/*
 * A final class with no members, carrying no state or behaviour.
 */
package o;

public final class BytePattern {
}
