/*
 * Declares an empty final class ImageRequestStartTimeMs that has no members.
 */
package o;

public final class ImageRequestStartTimeMs {
}
