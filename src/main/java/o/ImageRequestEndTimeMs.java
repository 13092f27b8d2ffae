/*
 * Declares an empty final class ImageRequestEndTimeMs that has no members.
 */
package o;

public final class ImageRequestEndTimeMs {
}
