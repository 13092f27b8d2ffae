/*
 * Package-private ImageTransition that declares no members of its own.
 */
package o;

final class CrossFadeTransition implements ImageTransition {}
