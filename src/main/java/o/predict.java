/*
 * A final class with no members and no behaviour of its own.
 */
package o;

public final class predict {
}
