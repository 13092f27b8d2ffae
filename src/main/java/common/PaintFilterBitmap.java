/*
 * Has no members beyond the implicit default constructor.
 */
package common;

public final class PaintFilterBitmap {
}
