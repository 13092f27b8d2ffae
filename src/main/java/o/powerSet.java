/*
 * A final class with an empty body and no behaviour.
 */
package o;

public final class powerSet {
}
