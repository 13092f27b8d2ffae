/*
 * Empty final class with no fields or methods. It cannot be subclassed.
 */
package o;

public final class VideoClip {
}
