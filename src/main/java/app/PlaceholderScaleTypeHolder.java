/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package app;

public final class PlaceholderScaleTypeHolder {
}
