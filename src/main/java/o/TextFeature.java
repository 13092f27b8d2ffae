/*
 * Final class declaring no members; it carries no state.
 */
package o;

public final class TextFeature {}
