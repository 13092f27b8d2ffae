/*
 * Declares an empty final class that holds no state and no methods.
 */
package o;

public final class TextFormatEscaper1 {
}
