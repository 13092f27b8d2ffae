/*
 * Final class with no members, so it holds no state and has no behavior.
 */
package o;

public final class NullValueFilter {
}
