/*
 * A final class with no members, holding no state and defining no behavior.
 */
package o;

public final class MeasurementPlaceholder {
}
