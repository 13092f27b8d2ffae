/*
 * Declares an empty final class ImageFormat that has no members.
 */
package o;

public final class ImageFormat {
}
