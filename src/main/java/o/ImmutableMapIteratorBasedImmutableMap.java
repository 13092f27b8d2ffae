/*
 * Final class with no members that implements the getBASE64annotations interface.
 */
package o;

final class ImmutableMapIteratorBasedImmutableMap implements getBASE64annotations {}
