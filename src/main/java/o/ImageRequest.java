/*
 * Declares an empty final class ImageRequest that has no members.
 */
package o;

public final class ImageRequest {
}
