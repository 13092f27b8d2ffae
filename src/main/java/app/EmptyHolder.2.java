/*
 * Declares no fields or methods, so it carries no behavior or state.
 */
package app;

public final class EmptyHolder {

}
