/*
 * An empty final class: no fields, no methods, no declared constructor.
 */
package app;

public final class EmptyShell {
}
