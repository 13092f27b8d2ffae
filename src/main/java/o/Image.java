/*
 * Declares an empty final class Image that has no members.
 */
package o;

public final class Image {
}
