/*
 * Empty final class with no fields and no methods beyond the implicit constructor.
 */
package o;

public final class getShownStateInsets {
}
