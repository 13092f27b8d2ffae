/*
 * Declares the final class CharacterIterators, which has no members.
 */
package app;

public final class CharacterIterators {
}
