/*
 * Declares the final class ExactReferences, which has no members.
 */
package app;

public final class ExactReferences {
}
