/*
 * Declares an empty final class ImageDrawTimeMs that has no members.
 */
package o;

public final class ImageDrawTimeMs {
}
