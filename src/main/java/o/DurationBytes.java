/*
 * Declares an empty public class that cannot be extended and has no members of its own.
 */
package o;

public final class DurationBytes {
}
