/*
 * An empty final class; it adds nothing to Object.
 */
package app;

public final class Reference {
}
