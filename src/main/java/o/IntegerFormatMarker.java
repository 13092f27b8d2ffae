/*
 * Empty final class with no members besides the default constructor.
 */
package o;

public final class IntegerFormatMarker {
}
