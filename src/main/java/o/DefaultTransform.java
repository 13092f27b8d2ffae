/*
 * Declares a package-private Transform implementation that adds no members.
 */
package o;

final class DefaultTransform implements Transform {
}
