/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package common;

public final class PaddingDp {
}
