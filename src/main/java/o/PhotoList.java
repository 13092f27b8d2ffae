/*
 * A final class with no members besides its implicit default constructor.
 */
package o;

public final class PhotoList {
}
