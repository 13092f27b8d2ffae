/*
 * Final class with no members, so it carries no state and no behavior.
 */
package o;

public final class ImmutableMap {
}
