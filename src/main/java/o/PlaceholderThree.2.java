/*
 * Final class with no members, holding no state or behaviour.
 */
package o;

public final class PlaceholderThree {
}
