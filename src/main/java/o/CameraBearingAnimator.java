/*
 * Empty final class with no fields or methods, carrying no behavior.
 */
package o;

public final class CameraBearingAnimator {
}
