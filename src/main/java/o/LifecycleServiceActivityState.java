/*
 * Declares an empty final class with no fields or methods, so an instance carries no state.
 */
package o;

public final class LifecycleServiceActivityState {

}
