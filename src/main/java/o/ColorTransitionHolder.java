/*
 * A final class with no state and only a public no-argument constructor.
 */
package o;

public final class ColorTransitionHolder {
	public ColorTransitionHolder (){}
}
