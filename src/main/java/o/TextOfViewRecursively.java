/*
 * Declares no members; instances hold no data.
 */
package o;

public final class TextOfViewRecursively {}
