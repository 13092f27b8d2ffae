/*
 * Declares an empty abstract generic base whose first type parameter is bounded by Base.
 */
package o;

public abstract class PlayerJsonAdapterFactory<ContainingType extends Base, Type> {
}
