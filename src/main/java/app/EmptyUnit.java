/*
 * Declares nothing beyond its name, so it holds no state and has no behavior.
 */
package app;

public final class EmptyUnit {

}
