/*
 * Empty final class; it declares nothing beyond the implicit public constructor.
 */
package o;

public final class ScaleX {
}
