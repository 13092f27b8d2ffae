/*
 * An empty final class that declares no fields or methods.
 */
package o;

public final class ScaleGestures {
}
