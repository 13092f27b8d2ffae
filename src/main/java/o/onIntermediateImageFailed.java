/*
 * Empty final class with no members; it can only be instantiated or used as a type.
 */
package o;

public final class onIntermediateImageFailed {
}
