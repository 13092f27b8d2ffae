/*
 * Empty final class with no members and no declared behavior.
 */
package o;

public final class ValidReferenceCleaner {
}
