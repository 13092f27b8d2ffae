/*
 * Empty final class with no fields or methods, so it holds no header data itself.
 */
package o;

public final class WebpHeader {
}
